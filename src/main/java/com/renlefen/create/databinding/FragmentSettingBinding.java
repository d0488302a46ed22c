/*
 * View binding of the fragment_setting layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the four fragment_setting views that callers reach by id, alongside the root.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat settingLayout;
    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View signOut;
    public final LinearLayout socialMediaLayout;
    public final ToolbarView toolbar;

    public FragmentSettingBinding(ConstraintLayout rootView, LinearLayoutCompat settingLayout, View signOut, LinearLayout socialMediaLayout, ToolbarView toolbar) {
        this.rootView = rootView;
        this.settingLayout = settingLayout;
        this.signOut = signOut;
        this.socialMediaLayout = socialMediaLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation rather than by the inflater, so parent may be
     * null only when attachToParent is false.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks setting_layout, sign_out, social_media_layout and toolbar in that order, and throws
     * for the first one that is absent.
     */
    public static FragmentSettingBinding bind(View rootView) {
        // Declared outside the labeled block so its last value survives the break and can name the
        // missing view.
        int id;
        missingId: {
            id = R.id.setting_layout;
            LinearLayoutCompat settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }
            id = R.id.sign_out;
            View signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }
            id = R.id.social_media_layout;
            LinearLayout socialMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws before any binding
            // is returned.
            return new FragmentSettingBinding((ConstraintLayout) rootView, settingLayout, signOut, socialMediaLayout, toolbar);
        }
        // Turns the failing numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
