/*
 * View binding of the fragment_caching_and_offline layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.renlefen.create.widget.CategoryTabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Holds references to the views of one fragment_caching_and_offline tree. It binds two
 * RecyclerViews, a SeekBar, a CategoryTabView tab bar, two Groups and many TextViews. bind
 * verifies all 26 referenced views before construction. recyclerLayout is not a view of its own
 * but a second name for multiply.
 */
public final class FragmentCachingAndOfflineBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * clBot and clCaching are typed as plain View, so bind checks only that their ids exist, not
     * their classes.
     */
    public final View clBot;
    public final View clCaching;
    /**
     * ConstraintLayout Groups: setting a Group's visibility changes the visibility of every view
     * it references, so these two show or hide whole sets of views at once.
     */
    public final Group groupClean;
    public final Group groupTempCache;
    public final ImageView ivAllSelect;
    public final ImageView ivSelect;
    /**
     * Looked up once in bind under R.id.multiply; the constructor also stores it in
     * recyclerLayout.
     */
    public final MultipleStateLayout multiply;
    public final RecyclerView rcyLesson;
    public final RecyclerView rcyResources;
    public final SeekBar seekBar;
    public final CategoryTabView tabBar;
    public final TextView tvAllSelect;
    public final TextView tvCacheSize;
    public final TextView tvCachingNum;
    public final TextView tvCachingProgress;
    public final TextView tvCachingTitle;
    public final TextView tvClean;
    public final TextView tvDelete;
    public final TextView tvDeviceCapacity;
    public final TextView tvDeviceCapacityUnit;
    public final TextView tvFinish;
    public final TextView tvOneClickCleaning;
    public final TextView tvPofiCapacity;
    public final TextView tvPofiCapacityUnit;
    public final TextView tvSelectInfo;
    public final TextView tvTempCacheSize;
    /**
     * Has no constructor parameter and no lookup of its own. It always refers to the same object
     * as multiply, so state changed through either field affects the one view.
     */
    public final MultipleStateLayout recyclerLayout;

    /**
     * Takes the root plus 26 views. Since most parameters are TextView, a caller passing them in
     * the wrong order still compiles but wires views to the wrong fields, so the argument order in
     * bind must match this list.
     */
    public FragmentCachingAndOfflineBinding(ConstraintLayout rootView, View clBot, View clCaching, Group groupClean, Group groupTempCache, ImageView ivAllSelect, ImageView ivSelect, MultipleStateLayout multiply, RecyclerView rcyLesson, RecyclerView rcyResources, SeekBar seekBar, CategoryTabView tabBar, TextView tvAllSelect, TextView tvCacheSize, TextView tvCachingNum, TextView tvCachingProgress, TextView tvCachingTitle, TextView tvClean, TextView tvDelete, TextView tvDeviceCapacity, TextView tvDeviceCapacityUnit, TextView tvFinish, TextView tvOneClickCleaning, TextView tvPofiCapacity, TextView tvPofiCapacityUnit, TextView tvSelectInfo, TextView tvTempCacheSize) {
        this.rootView = rootView;
        this.clBot = clBot;
        this.clCaching = clCaching;
        this.groupClean = groupClean;
        this.groupTempCache = groupTempCache;
        this.ivAllSelect = ivAllSelect;
        this.ivSelect = ivSelect;
        this.multiply = multiply;
        this.rcyLesson = rcyLesson;
        this.rcyResources = rcyResources;
        this.seekBar = seekBar;
        this.tabBar = tabBar;
        this.tvAllSelect = tvAllSelect;
        this.tvCacheSize = tvCacheSize;
        this.tvCachingNum = tvCachingNum;
        this.tvCachingProgress = tvCachingProgress;
        this.tvCachingTitle = tvCachingTitle;
        this.tvClean = tvClean;
        this.tvDelete = tvDelete;
        this.tvDeviceCapacity = tvDeviceCapacity;
        this.tvDeviceCapacityUnit = tvDeviceCapacityUnit;
        this.tvFinish = tvFinish;
        this.tvOneClickCleaning = tvOneClickCleaning;
        this.tvPofiCapacity = tvPofiCapacity;
        this.tvPofiCapacityUnit = tvPofiCapacityUnit;
        this.tvSelectInfo = tvSelectInfo;
        this.tvTempCacheSize = tvTempCacheSize;
        // Aliases multiply, so both fields hold one reference and no separate view is required in
        // the layout.
        this.recyclerLayout = multiply;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's layout_* attributes are not turned into
     * LayoutParams, and the tree is returned detached.
     */
    public static FragmentCachingAndOfflineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for building layout params; when attachToParent is
     * true, parent must be non-null for the explicit addView.
     */
    public static FragmentCachingAndOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_caching_and_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a failed bind leaves the inflated root inside parent.
        return bind(root);
    }

    /**
     * Performs 26 lookups in a fixed order and exits the labeled block at the first null. id is
     * reassigned before each lookup, so after a break it holds exactly the id that was missing.
     */
    public static FragmentCachingAndOfflineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clBot;
            View clBot = ViewBindings.findChildViewById(rootView, id);
            if (clBot == null) {
                break missingId;
            }
            id = R.id.clCaching;
            View clCaching = ViewBindings.findChildViewById(rootView, id);
            if (clCaching == null) {
                break missingId;
            }
            id = R.id.groupClean;
            Group groupClean = ViewBindings.findChildViewById(rootView, id);
            if (groupClean == null) {
                break missingId;
            }
            id = R.id.groupTempCache;
            Group groupTempCache = ViewBindings.findChildViewById(rootView, id);
            if (groupTempCache == null) {
                break missingId;
            }
            id = R.id.ivAllSelect;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            // This single lookup supplies both multiply and recyclerLayout.
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcyLesson;
            RecyclerView rcyLesson = ViewBindings.findChildViewById(rootView, id);
            if (rcyLesson == null) {
                break missingId;
            }
            id = R.id.rcyResources;
            RecyclerView rcyResources = ViewBindings.findChildViewById(rootView, id);
            if (rcyResources == null) {
                break missingId;
            }
            // findChildViewById is generic, so a view with this id that is not a SeekBar fails
            // with a ClassCastException here rather than with the missing-view message.
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            // Custom widget type. The same class-mismatch rule applies: only a CategoryTabView, or
            // a subclass of it, with this id passes.
            id = R.id.tabBar;
            CategoryTabView tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }
            // The layout mixes snake_case and camelCase ids. This lookup uses tv_cache_size for
            // the tvCacheSize field, and any error message shows the resource name, not the field
            // name.
            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }
            id = R.id.tvCachingNum;
            TextView tvCachingNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCachingNum == null) {
                break missingId;
            }
            id = R.id.tvCachingProgress;
            TextView tvCachingProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvCachingProgress == null) {
                break missingId;
            }
            id = R.id.tvCachingTitle;
            TextView tvCachingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCachingTitle == null) {
                break missingId;
            }
            id = R.id.tvClean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvDeviceCapacity;
            TextView tvDeviceCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCapacity == null) {
                break missingId;
            }
            id = R.id.tvDeviceCapacityUnit;
            TextView tvDeviceCapacityUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCapacityUnit == null) {
                break missingId;
            }
            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }
            // Also snake_case: the id tv_one_click_cleaning backs the field tvOneClickCleaning.
            id = R.id.tv_one_click_cleaning;
            TextView tvOneClickCleaning = ViewBindings.findChildViewById(rootView, id);
            if (tvOneClickCleaning == null) {
                break missingId;
            }
            id = R.id.tvPofiCapacity;
            TextView tvPofiCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvPofiCapacity == null) {
                break missingId;
            }
            id = R.id.tvPofiCapacityUnit;
            TextView tvPofiCapacityUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvPofiCapacityUnit == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            id = R.id.tvTempCacheSize;
            TextView tvTempCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvTempCacheSize == null) {
                break missingId;
            }
            // Reached only after all 26 lookups succeed. The argument list follows the
            // constructor's parameter order exactly, and the root must be a ConstraintLayout for
            // the cast.
            return new FragmentCachingAndOfflineBinding((ConstraintLayout) rootView, clBot, clCaching, groupClean, groupTempCache, ivAllSelect, ivSelect, multiply, rcyLesson, rcyResources, seekBar, tabBar, tvAllSelect, tvCacheSize, tvCachingNum, tvCachingProgress, tvCachingTitle, tvClean, tvDelete, tvDeviceCapacity, tvDeviceCapacityUnit, tvFinish, tvOneClickCleaning, tvPofiCapacity, tvPofiCapacityUnit, tvSelectInfo, tvTempCacheSize);
        }
        // For example, if the tab bar is absent, the ten lookups before it pass, id is R.id.tabBar
        // at the break, and the message reads "Missing required view with ID: " followed by the
        // package name and ":id/tabBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
