/*
 * Holds a LinearLayoutCompat root with a Material TabLayout and an ImageView beside it; all three
 * are plain final references.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class CategoryTabViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TabLayout tabLayout;
    public final ImageView tabIcon;
    public final TabLayout categoryTabLayout;
    public final ImageView categoryIcon;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The constructor takes tabIcon before tabLayout, the reverse of the field order, and stores
     * each one unchanged.
     */
    public CategoryTabViewBinding(LinearLayoutCompat rootView, ImageView tabIcon, TabLayout tabLayout, TabLayout categoryTabLayout, ImageView categoryIcon) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabLayout = tabLayout;
        this.categoryTabLayout = categoryTabLayout;
        this.categoryIcon = categoryIcon;
    }

    public static CategoryTabViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryTabViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab_icon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new CategoryTabViewBinding((LinearLayoutCompat) rootView, tabIcon, tabLayout, ViewBindings.findChildViewById(rootView, R.id.category_tab_layout), ViewBindings.findChildViewById(rootView, R.id.category_icon));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
