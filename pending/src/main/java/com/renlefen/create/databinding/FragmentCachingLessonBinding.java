/*
 * View binding of the fragment_caching_lesson layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

public final class FragmentCachingLessonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final ImageView ivAllSelect;
    public final MultipleStateLayout multiply;
    public final TextView submit;
    public final TextView tvDelete;
    public final TextView tvSelectInfo;

    public FragmentCachingLessonBinding(ConstraintLayout rootView, TextView cancel, ImageView ivAllSelect, MultipleStateLayout multiply, TextView submit, TextView tvDelete, TextView tvSelectInfo) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ivAllSelect = ivAllSelect;
        this.multiply = multiply;
        this.submit = submit;
        this.tvDelete = tvDelete;
        this.tvSelectInfo = tvSelectInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCachingLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCachingLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_caching_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCachingLessonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.ivAllSelect;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            return new FragmentCachingLessonBinding((ConstraintLayout) rootView, cancel, ivAllSelect, multiply, submit, tvDelete, tvSelectInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
