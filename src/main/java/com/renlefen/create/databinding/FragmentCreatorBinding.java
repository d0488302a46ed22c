/*
 * View binding of the fragment_creator layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.renlefen.create.widget.CategoryTabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.renlefen.create.R;
import com.renlefen.create.widget.RepoTabView;

/**
 * Gives a fragment typed, final references to the views of the fragment_creator layout, so callers
 * never look ids up themselves. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required id in a fixed order and, once all are found, passes the views
 * to the constructor; the first missing id ends the lookup with an exception naming it. The
 * constructor then fills four more fields itself: three by an unchecked findViewById on the root,
 * and one as a second name for tabView. Every field is final and set once.
 */
public final class FragmentCreatorBinding implements ViewBinding {
    /**
     * The layout's top-level view, which bind casts to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final TextView archiveCount;
    public final ConstraintLayout categoryBar;
    public final CategoryTabView categoryTabLayout;
    public final TextView cloudSpaceTips;
    public final View cloudSync;
    public final NestedScrollView creator3dEditScrollview;
    public final TextView editMode;
    public final ConstraintLayout folderLinear;
    /**
     * A nested binding, not a plain view: bind builds it from the view found under
     * include_creator3d_edit_layout.
     */
    public final IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout;
    public final IncludeMaterialEditLayoutBinding includeMaterialEditLayout;
    public final ImageView ivBack;
    public final NestedScrollView materialEditScrollview;
    public final ConstraintLayout syncBar;
    public final RepoTabView tabView;
    public final TextView tvFolderName;
    public final ViewPager2 viewPager;
    public final ViewPager2 vp;
    /**
     * bind does not check this field or the next two. The constructor fills them by findViewById,
     * so each is null when the inflated layout has no view with that id.
     */
    public final RelativeLayout indexTopRoot;
    public final View scaleView;
    public final View scaleBottomView;
    /**
     * The same object as tabView, set in the constructor, so both names refer to one view.
     */
    public final RepoTabView pagerTab;

    /**
     * Takes the views that bind has already found and checked for null, in bind's lookup order.
     * Calling it directly skips that check.
     */
    public FragmentCreatorBinding(ConstraintLayout rootView, TextView archiveCount, ConstraintLayout categoryBar, CategoryTabView categoryTabLayout, TextView cloudSpaceTips, View cloudSync, NestedScrollView creator3dEditScrollview, TextView editMode, ConstraintLayout folderLinear, IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout, IncludeMaterialEditLayoutBinding includeMaterialEditLayout, ImageView ivBack, NestedScrollView materialEditScrollview, ConstraintLayout syncBar, RepoTabView tabView, TextView tvFolderName, ViewPager2 viewPager, ViewPager2 vp) {
        this.rootView = rootView;
        this.archiveCount = archiveCount;
        this.categoryBar = categoryBar;
        this.categoryTabLayout = categoryTabLayout;
        this.cloudSpaceTips = cloudSpaceTips;
        this.cloudSync = cloudSync;
        this.creator3dEditScrollview = creator3dEditScrollview;
        this.editMode = editMode;
        this.folderLinear = folderLinear;
        this.includeCreator3dEditLayout = includeCreator3dEditLayout;
        this.includeMaterialEditLayout = includeMaterialEditLayout;
        this.ivBack = ivBack;
        this.materialEditScrollview = materialEditScrollview;
        this.syncBar = syncBar;
        this.tabView = tabView;
        this.tvFolderName = tvFolderName;
        this.viewPager = viewPager;
        this.vp = vp;
        // These lookups happen here and not in bind, so a layout lacking these ids still binds;
        // the fields are then null and no exception is thrown.
        this.indexTopRoot = rootView.findViewById(R.id.index_top_root);
        this.scaleView = rootView.findViewById(R.id.scale_view);
        this.scaleBottomView = rootView.findViewById(R.id.scale_bottom_view);
        // Aliases tabView. Anything done through pagerTab acts on the same view that tabView
        // names.
        this.pagerTab = tabView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    public static FragmentCreatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root by hand when asked, so
     * attachToParent true requires a non-null parent. Passing the parent even when not attaching
     * lets the inflater apply that parent's layout parameters to the root.
     */
    public static FragmentCreatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of fragment_creator, since the final constructor
     * call casts it. id always holds the id being checked, so when a lookup returns null, the
     * break leaves the block with id naming the first missing view.
     */
    public static FragmentCreatorBinding bind(View rootView) {
        int id;
        // In this labelled block, any break jumps past the return straight to the throw below. The
        // block cannot end normally because its last statement returns.
        missingId: {
            id = R.id.archive_count;
            TextView archiveCount = ViewBindings.findChildViewById(rootView, id);
            if (archiveCount == null) {
                break missingId;
            }
            id = R.id.category_bar;
            ConstraintLayout categoryBar = ViewBindings.findChildViewById(rootView, id);
            if (categoryBar == null) {
                break missingId;
            }
            id = R.id.category_tab_layout;
            CategoryTabView categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
                break missingId;
            }
            id = R.id.cloud_space_tips;
            TextView cloudSpaceTips = ViewBindings.findChildViewById(rootView, id);
            if (cloudSpaceTips == null) {
                break missingId;
            }
            id = R.id.cloud_sync;
            View cloudSync = ViewBindings.findChildViewById(rootView, id);
            if (cloudSync == null) {
                break missingId;
            }
            id = R.id.creator3d_edit_scrollview;
            NestedScrollView creator3dEditScrollview = ViewBindings.findChildViewById(rootView, id);
            if (creator3dEditScrollview == null) {
                break missingId;
            }
            id = R.id.edit_mode;
            TextView editMode = ViewBindings.findChildViewById(rootView, id);
            if (editMode == null) {
                break missingId;
            }
            id = R.id.folderLinear;
            ConstraintLayout folderLinear = ViewBindings.findChildViewById(rootView, id);
            if (folderLinear == null) {
                break missingId;
            }
            id = R.id.include_creator3d_edit_layout;
            View includeCreator3dEditLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeCreator3dEditLayoutView == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root view is found, before the remaining
            // ids are checked.
            IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout = IncludeCreator3dEditLayoutBinding.bind(includeCreator3dEditLayoutView);
            id = R.id.include_material_edit_layout;
            View includeMaterialEditLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeMaterialEditLayoutView == null) {
                break missingId;
            }
            IncludeMaterialEditLayoutBinding includeMaterialEditLayout = IncludeMaterialEditLayoutBinding.bind(includeMaterialEditLayoutView);
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.material_edit_scrollview;
            NestedScrollView materialEditScrollview = ViewBindings.findChildViewById(rootView, id);
            if (materialEditScrollview == null) {
                break missingId;
            }
            id = R.id.sync_bar;
            ConstraintLayout syncBar = ViewBindings.findChildViewById(rootView, id);
            if (syncBar == null) {
                break missingId;
            }
            id = R.id.tabView;
            RepoTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.tvFolderName;
            TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }
            // Reached only when every lookup above returned a view. The cast throws
            // ClassCastException if the root is of another type.
            return new FragmentCreatorBinding((ConstraintLayout) rootView, archiveCount, categoryBar, categoryTabLayout, cloudSpaceTips, cloudSync, creator3dEditScrollview, editMode, folderLinear, includeCreator3dEditLayout, includeMaterialEditLayout, ivBack, materialEditScrollview, syncBar, tabView, tvFolderName, viewPager, vp);
        }
        // Turns the numeric id into its resource name for the message. For example, if
        // archive_count and category_bar exist but category_tab_layout does not, id still holds
        // R.id.category_tab_layout here, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
