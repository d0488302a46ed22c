/*
 * View binding of the activity_change_bind layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.create.R;

/**
 * Only the root is exposed: no child views are looked up, so a caller that needs one must find it
 * on rootView itself.
 */
public final class ActivityChangeBindBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityChangeBindBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so parent only supplies layout params; when
     * attachToParent is true the root is added with addView, which throws NullPointerException if
     * parent is null.
     */
    public static ActivityChangeBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeBindBinding bind(View rootView) {
        return new ActivityChangeBindBinding((ConstraintLayout) rootView);
    }
}
