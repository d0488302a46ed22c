package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import k2.a_2;

/**
 * ConstraintLayout root holding a TabLayout. b() returns the root, not the tabs.
 */
public final class TabBarBinding2 implements a_2 {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;

    @Override
    public final View b() {
        return this.root;
    }

    public TabBarBinding2(ConstraintLayout constraintLayout, TabLayout tabLayout) {
        this.root = constraintLayout;
        this.tabLayout = tabLayout;
    }
}
