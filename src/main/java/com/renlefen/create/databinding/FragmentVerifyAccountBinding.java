/*
 * View binding of the fragment_verify_account layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the fragment_verify_account layout, whose only required child is the confirm
 * AppCompatButton. bind checks for that button and throws a NullPointerException naming it if it
 * is absent; otherwise bind casts the root to ConstraintLayout and stores both references.
 */
public final class FragmentVerifyAccountBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirm;

    public FragmentVerifyAccountBinding(ConstraintLayout rootView, AppCompatButton confirm) {
        this.rootView = rootView;
        this.confirm = confirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. parent is still passed with attach set to false
     * so the root gets layout params from it.
     */
    public static FragmentVerifyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, the thrown message can only name confirm.
     */
    public static FragmentVerifyAccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentVerifyAccountBinding((ConstraintLayout) rootView, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
