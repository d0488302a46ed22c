/*
 * Binding built from a ConstraintLayout and a TabLayout passed in by the caller. It stores both as
 * final fields and does no inflation, lookup or null check, so nothing here confirms that the tabs
 * sit inside that root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root holding a TabLayout. getRoot() returns the root, not the tabs.
 */
public final class TabBarBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public TabBarBinding2(ConstraintLayout constraintLayout, TabLayout tabLayout) {
        this.root = constraintLayout;
        this.tabLayout = tabLayout;
    }
}
