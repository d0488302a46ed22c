/*
 * View binding of the fragment_user_index layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

/**
 * Binds the fragment_user_index layout and exposes the top bar views, the tab view and the pager.
 * bind requires seven children, checks them in order from index_top_root to top_background, and
 * throws on the first missing one with its resource name. A second constructor takes fewer views
 * and looks up scan, top_action_view and top_background from the root, so those can be null when
 * built through it. The pager is exposed under two fields, vp and viewPager, which both
 * constructors set to the same object.
 */
public final class FragmentUserIndexBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout indexTopRoot;
    public final AppCompatImageView scan;
    public final AppCompatImageView setting;
    public final RepoTabView tabView;
    public final ViewPager2 vp;
    /**
     * Alias of vp. Both fields are set from the same argument, so code may use either name.
     */
    public final ViewPager2 viewPager;
    public final View topActionView;
    public final View topBackground;

    /**
     * Main constructor, used by bind once every lookup has succeeded. It stores each view as
     * given.
     */
    public FragmentUserIndexBinding(ConstraintLayout rootView, RelativeLayout indexTopRoot, AppCompatImageView scan, AppCompatImageView setting, RepoTabView tabView, ViewPager2 vp, View topActionView, View topBackground) {
        this.rootView = rootView;
        this.indexTopRoot = indexTopRoot;
        this.scan = scan;
        this.setting = setting;
        this.tabView = tabView;
        this.vp = vp;
        this.viewPager = vp;
        this.topActionView = topActionView;
        this.topBackground = topBackground;
    }

    /**
     * Alternative constructor that takes the setting, tab and pager views directly. The remaining
     * views come from findViewById on the root, which gives null for any that are absent.
     */
    public FragmentUserIndexBinding(ConstraintLayout rootView, RelativeLayout indexTopRoot, AppCompatImageView setting, RepoTabView tabView, View viewGap, ViewPager2 vp) {
        // Delegates to the main constructor so field assignment lives in one place. The lookups
        // run before delegation, against the given root.
        this(rootView, indexTopRoot, rootView.findViewById(R.id.scan), setting, tabView, vp, rootView.findViewById(R.id.top_action_view), rootView.findViewById(R.id.top_background));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUserIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. parent is passed to inflate so the root gets
     * layout params from it even before it is added.
     */
    public static FragmentUserIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root. The order of lookups decides which id is reported when
     * several are missing: a tree missing both setting and vp reports setting.
     */
    public static FragmentUserIndexBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.index_top_root;
            RelativeLayout indexTopRoot = ViewBindings.findChildViewById(rootView, id);
            if (indexTopRoot == null) {
                break missingId;
            }
            id = R.id.scan;
            AppCompatImageView scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }
            id = R.id.setting;
            AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }
            id = R.id.tabView;
            RepoTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // top_action_view and top_background are typed as plain View, so a view of any class
            // with those ids passes.
            id = R.id.top_action_view;
            View topActionView = ViewBindings.findChildViewById(rootView, id);
            if (topActionView == null) {
                break missingId;
            }
            id = R.id.top_background;
            View topBackground = ViewBindings.findChildViewById(rootView, id);
            if (topBackground == null) {
                break missingId;
            }
            return new FragmentUserIndexBinding((ConstraintLayout) rootView, indexTopRoot, scan, setting, tabView, vp, topActionView, topBackground);
        }
        // id still holds the last id tried, which is the absent one, because the block breaks
        // right after the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
