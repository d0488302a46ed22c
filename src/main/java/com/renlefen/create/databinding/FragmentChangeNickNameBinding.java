/*
 * View binding of the fragment_change_nick_name layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the root ConstraintLayout and the three child views of the nickname screen; inflate and
 * bind build an instance only after all three have been found, so no field is ever null.
 */
public final class FragmentChangeNickNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText clearInput;
    public final EditText nicknameInput;
    public final ToolbarView toolbar;

    public FragmentChangeNickNameBinding(ConstraintLayout rootView, EditText clearInput, EditText nicknameInput, ToolbarView toolbar) {
        this.rootView = rootView;
        this.clearInput = clearInput;
        this.nicknameInput = nicknameInput;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root takes no layout params from a
     * container and the caller must add it to a view tree.
     */
    public static FragmentChangeNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false gives the root layout params from parent without adding it;
     * addView then adds it only when asked. A true attachToParent needs a non-null parent, because
     * addView is called on it.
     */
    public static FragmentChangeNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChangeNickNameBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this labelled block leaves
        // id naming the first view not found; lookups run clear_input, nickname_input, toolbar.
        missingId: {
            id = R.id.clear_input;
            EditText clearInput = ViewBindings.findChildViewById(rootView, id);
            if (clearInput == null) {
                break missingId;
            }
            id = R.id.nickname_input;
            EditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentChangeNickNameBinding((ConstraintLayout) rootView, clearInput, nicknameInput, toolbar);
        }
        // Converts the numeric id to its resource name for the message. For example, a layout that
        // has both EditTexts but no toolbar breaks at the third check, and the message names the
        // toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
