/*
 * View binding of the fragment_profile_set layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentProfileSetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final ConstraintLayout avatarLayout;
    public final ImageView back;
    public final TextView confirm;
    public final ConstraintLayout container;
    public final TextView editText;
    public final TextView f;
    public final EditText inputNickname;
    public final TextView requireContext;
    public final View rod;
    public final View skip;

    public FragmentProfileSetBinding(ConstraintLayout rootView, ImageView avatar, ConstraintLayout avatarLayout, ImageView back, TextView confirm, ConstraintLayout container, TextView editText, TextView f, EditText inputNickname, TextView requireContext, View rod, View skip) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.back = back;
        this.confirm = confirm;
        this.container = container;
        this.editText = editText;
        this.f = f;
        this.inputNickname = inputNickname;
        this.requireContext = requireContext;
        this.rod = rod;
        this.skip = skip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentProfileSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileSetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.avatar_layout;
            ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.edit_text;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.input_nickname;
            EditText inputNickname = ViewBindings.findChildViewById(rootView, id);
            if (inputNickname == null) {
                break missingId;
            }
            id = R.id.require_context;
            TextView requireContext = ViewBindings.findChildViewById(rootView, id);
            if (requireContext == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.skip;
            View skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }
            return new FragmentProfileSetBinding((ConstraintLayout) rootView, avatar, avatarLayout, back, confirm, container, editText, f, inputNickname, requireContext, rod, skip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
