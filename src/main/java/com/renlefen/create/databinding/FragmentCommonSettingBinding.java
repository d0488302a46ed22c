/*
 * View binding of the fragment_common_setting layout: its root and the views callers reach by id.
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

/**
 * Holds the root of the common-settings screen, two LinearLayoutCompat rows and a nested binding
 * for the included language-setting row; bind fills every field or throws.
 */
public final class FragmentCommonSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Not a view but the binding of an included layout, built from the view found under
     * language_setting_layout, so its own fields reach into that row.
     */
    public final EditProfileFunctionItemBinding languageSettingLayout;
    public final LinearLayoutCompat networkSettingLayout;
    public final LinearLayoutCompat systemNotifyLayout;

    public FragmentCommonSettingBinding(ConstraintLayout rootView, EditProfileFunctionItemBinding languageSettingLayout, LinearLayoutCompat networkSettingLayout, LinearLayoutCompat systemNotifyLayout) {
        this.rootView = rootView;
        this.languageSettingLayout = languageSettingLayout;
        this.networkSettingLayout = networkSettingLayout;
        this.systemNotifyLayout = systemNotifyLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCommonSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent for layout params only; the root is added with addView when
     * attachToParent is true, so parent must be non-null in that case.
     */
    public static FragmentCommonSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the three required entries in order: the included row first, then
     * network_setting_layout, then system_notify_layout.
     */
    public static FragmentCommonSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.language_setting_layout;
            View languageSettingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (languageSettingLayoutView == null) {
                break missingId;
            }
            // The included view is handed to that layout's own bind once it has been found, so the
            // nested binding is created before the next lookup runs; id has not been changed yet
            // at this point.
            EditProfileFunctionItemBinding languageSettingLayout = EditProfileFunctionItemBinding.bind(languageSettingLayoutView);
            id = R.id.network_setting_layout;
            LinearLayoutCompat networkSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkSettingLayout == null) {
                break missingId;
            }
            id = R.id.system_notify_layout;
            LinearLayoutCompat systemNotifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (systemNotifyLayout == null) {
                break missingId;
            }
            // All three lookups succeeded; the root cast to ConstraintLayout throws
            // ClassCastException for any other root type.
            return new FragmentCommonSettingBinding((ConstraintLayout) rootView, languageSettingLayout, networkSettingLayout, systemNotifyLayout);
        }
        // Only a null lookup reaches this line; the stored id is turned into a resource name, e.g.
        // a layout missing network_setting_layout reports that id after the included row was
        // bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
