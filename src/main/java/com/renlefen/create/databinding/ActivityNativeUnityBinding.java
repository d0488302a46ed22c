/*
 * Holds the ConstraintLayout root and one Group from it; the constructor stores both references
 * unchanged.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import android.widget.ImageView;

public final class ActivityNativeUnityBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides all of them together.
     */
    public final Group group;
    public final ConstraintLayout rootView;
    public final ImageView logo;

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public ActivityNativeUnityBinding(ConstraintLayout rootView, Group group, ImageView logo) {
        this.rootView = rootView;
        this.group = group;
        this.logo = logo;
    }

    public static ActivityNativeUnityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNativeUnityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_native_unity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNativeUnityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }
            return new ActivityNativeUnityBinding((ConstraintLayout) rootView, group, ViewBindings.findChildViewById(rootView, R.id.logo));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
