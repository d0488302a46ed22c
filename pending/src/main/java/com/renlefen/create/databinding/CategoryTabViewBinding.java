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

public final class CategoryTabViewBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TabLayout tabLayout;
    public final ImageView tabIcon;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The constructor takes tabIcon before tabLayout, the reverse of the field order, and stores
     * each one unchanged.
     */
    public CategoryTabViewBinding(LinearLayoutCompat rootView, ImageView tabIcon, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabIcon = tabIcon;
        this.tabLayout = tabLayout;
    }
}
