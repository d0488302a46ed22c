/*
 * View binding of the fragment_edit_profile layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Gives typed references to the three required views of the fragment_edit_profile layout. inflate
 * inflates the layout and passes its root to bind. bind checks edit_profile_function, iv_head and
 * multiply in that order, then builds the binding or throws naming the first missing id.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout editProfileFunction;
    public final ImageView ivHead;
    public final MultipleStateLayout multiply;

    public FragmentEditProfileBinding(ConstraintLayout rootView, LinearLayout editProfileFunction, ImageView ivHead, MultipleStateLayout multiply) {
        this.rootView = rootView;
        this.editProfileFunction = editProfileFunction;
        this.ivHead = ivHead;
        this.multiply = multiply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent by hand only when attachToParent is true, which then requires a
     * non-null parent.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, since the return casts it. id tracks
     * the current lookup: for example, if iv_head is missing after edit_profile_function was
     * found, the message names iv_head.
     */
    public static FragmentEditProfileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.edit_profile_function;
            LinearLayout editProfileFunction = ViewBindings.findChildViewById(rootView, id);
            if (editProfileFunction == null) {
                break missingId;
            }
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            return new FragmentEditProfileBinding((ConstraintLayout) rootView, editProfileFunction, ivHead, multiply);
        }
        // Reached only by a break. Converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
