/*
 * Binding of the main screen's layout: the tab pager, the bottom tab bar with the red dot on the
 * Mine tab, and the side pane that hosts screens on a tablet.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.DrawerFrameLayout;

/**
 * Unlike the sibling bindings, this class has no bind method and no check for missing views. Any
 * of its four view fields can be null if the layout lacks that id.
 */
public final class ActivityIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final AppCompatImageView mineRedDot;
    public final DrawerFrameLayout drawerFrameLayout;

    public ActivityIndexBinding(ConstraintLayout rootView, ViewPager2 viewPager, TabLayout tabLayout,
            AppCompatImageView mineRedDot, DrawerFrameLayout drawerFrameLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.mineRedDot = mineRedDot;
        this.drawerFrameLayout = drawerFrameLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches. The root is cast straight to ConstraintLayout,
     * which throws ClassCastException for any other root type.
     */
    public static ActivityIndexBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_index, null, false);
        // Each lookup result goes into the constructor unchecked. A missing id gives a null field,
        // and its first use throws, rather than failing here.
        return new ActivityIndexBinding((ConstraintLayout) root,
                ViewBindings.findChildViewById(root, R.id.view_pager),
                ViewBindings.findChildViewById(root, R.id.tab_layout),
                ViewBindings.findChildViewById(root, R.id.mine_red_dot),
                ViewBindings.findChildViewById(root, R.id.drawer_frame_layout));
    }
}
