/*
 * View binding of the fragment_profile_set layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Turns an inflated profile-setup view tree into one object with typed references, so callers
 * reach the avatar, nickname input, confirm, skip, back and rod views without searching for them.
 * Both inflate overloads end in bind. bind looks up every required id in turn and passes the
 * results to the eight-argument constructor. A second constructor takes the first six views and
 * fills back and rod with a plain findViewById on the root. The root must be a ConstraintLayout,
 * because bind casts it.
 */
public final class FragmentProfileSetBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; every other field points at a view inside it.
     */
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final RelativeLayout avatarLayout;
    public final View confirm;
    public final AppCompatEditText inputNickname;
    public final TextView skip;
    public final ImageView back;
    public final View rod;

    /**
     * This is the constructor bind uses, and bind has already checked that each argument is
     * non-null.
     */
    public FragmentProfileSetBinding(ConstraintLayout rootView, ImageView avatar, RelativeLayout avatarLayout, View confirm, AppCompatEditText inputNickname, TextView skip, ImageView back, View rod) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.confirm = confirm;
        this.inputNickname = inputNickname;
        this.skip = skip;
        this.back = back;
        this.rod = rod;
    }

    /**
     * back and rod come from findViewById on the root, so either one is null when the tree passed
     * in has no view with that id.
     */
    public FragmentProfileSetBinding(ConstraintLayout rootView, ImageView avatar, RelativeLayout avatarLayout, View confirm, AppCompatEditText inputNickname, TextView skip) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.confirm = confirm;
        this.inputNickname = inputNickname;
        this.skip = skip;
        this.back = rootView.findViewById(R.id.back);
        this.rod = rootView.findViewById(R.id.rod);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static FragmentProfileSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attach. When attachToParent is true the root is added
     * afterwards, which needs a non-null parent.
     */
    public static FragmentProfileSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileSetBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // view not found. Lookups run in field order, and later ids are not checked.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_layout;
            RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }
            id = R.id.confirm;
            View confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.input_nickname;
            AppCompatEditText inputNickname = ViewBindings.findChildViewById(rootView, id);
            if (inputNickname == null) {
                break missingId;
            }
            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new FragmentProfileSetBinding((ConstraintLayout) rootView, avatar, avatarLayout, confirm, inputNickname, skip, back, rod);
        }
        // getResourceName gives the full name, for example package:id/rod when rod is the first
        // missing view, so the message says which id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
