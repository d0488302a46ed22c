/*
 * View binding of the activity_message layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity_message root and its three child views. A binding built by bind, directly or
 * through inflate, holds no null view, because bind throws before construction if any lookup
 * fails.
 */
public final class ActivityMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView messageList;
    public final MultipleStateLayout multiply;
    public final SmartRefreshLayout refresh;

    public ActivityMessageBinding(ConstraintLayout rootView, RecyclerView messageList, MultipleStateLayout multiply, SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.multiply = multiply;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout_ attributes get no LayoutParams from a parent
     * and nothing is attached.
     */
    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the root itself when attachToParent is true. A null parent with attachToParent true fails at
     * addView with a NullPointerException.
     */
    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up message_list, multiply and refresh in that fixed order. id always holds the last id
     * tried, so breaking out of the labelled block reports the first view not found. A root that
     * is not a ConstraintLayout throws ClassCastException at the cast.
     */
    public static ActivityMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            return new ActivityMessageBinding((ConstraintLayout) rootView, messageList, multiply, refresh);
        }
        // getResourceName turns the numeric id into its package:type/name form. If only the
        // refresh lookup returned null, id still equals R.id.refresh, and the message ends in
        // id/refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
