/*
 * Holds caller-supplied views; the class does no inflation or validation of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayoutCompat root holding an icon and a TabLayout. getRoot() returns the root.
 */
public final class TabBarBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatImageView icon;

    public final TabLayout tabs;

    /**
     * icon and tabs are kept as passed, and getRoot returns the root argument unchanged, including
     * null.
     */
    public TabBarBinding(LinearLayoutCompat root, AppCompatImageView icon, TabLayout tabs) {
        this.root = root;
        this.icon = icon;
        this.tabs = tabs;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
