/*
 * View binding of the activity_change_nick_name layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.ToolbarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlefen.create.R;

public final class ActivityChangeNickNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;

    public ActivityChangeNickNameBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // toolbar is looked up in the constructor rather than checked in bind, so it is null when
        // the layout has no R.id.toolbar instead of raising an error.
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The one-argument form passes a null parent, so the root's own layout attributes have no
     * parent to be resolved against.
     */
    public static ActivityChangeNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No ids are checked here; the cast throws ClassCastException when rootView is not a
     * ConstraintLayout.
     */
    public static ActivityChangeNickNameBinding bind(View rootView) {
        return new ActivityChangeNickNameBinding((ConstraintLayout) rootView);
    }
}
