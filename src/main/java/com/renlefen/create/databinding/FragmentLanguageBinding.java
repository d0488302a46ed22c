/*
 * View binding of the fragment_language layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds fragment_language's ConstraintLayout root with a LinearLayoutCompat list container and a
 * toolbar.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat languageList;
    public final ToolbarView toolbar;

    /**
     * Stores both views and the root unchecked.
     */
    public FragmentLanguageBinding(ConstraintLayout rootView, LinearLayoutCompat languageList, ToolbarView toolbar) {
        this.rootView = rootView;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller attaches the root.
     */
    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives layout params only. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguageBinding bind(View rootView) {
        // Holds whichever ID is being looked up.
        int id;
        missingId: {
            id = R.id.language_list;
            // Looked up before the toolbar, so if both are absent, language_list is the one
            // reported.
            LinearLayoutCompat languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Both views were found. The root must be a ConstraintLayout for the cast.
            return new FragmentLanguageBinding((ConstraintLayout) rootView, languageList, toolbar);
        }
        // Turns the missing ID into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
