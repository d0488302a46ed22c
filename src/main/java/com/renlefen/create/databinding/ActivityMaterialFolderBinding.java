/*
 * View binding of the activity_material_folder layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenredex.ui.widget.FadeEdgeLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;

/**
 * Gives typed access to the folder screen built from activity_material_folder, including a nested
 * binding for an included edit layout. bind looks up eight direct views and one include root in
 * field order. For the include, it first requires a view under include_material_edit_layout, then
 * hands it to IncludeMaterialEditLayoutBinding.bind and stores the binding that returns. Several
 * field names differ from their ids (backButton from back, renameIcon from rename, titleText from
 * title, viewPager from vp), so lookups by id must use the layout names.
 */
public final class ActivityMaterialFolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView categoryIcon;
    public final TabLayout categoryTabLayout;
    public final TextView editMode;
    /**
     * A child binding rather than a View; its root is the view with id
     * include_material_edit_layout inside this tree.
     */
    public final IncludeMaterialEditLayoutBinding includeMaterialEditLayout;
    public final AppCompatImageView renameIcon;
    public final FadeEdgeLayout tabFade;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public ActivityMaterialFolderBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView categoryIcon, TabLayout categoryTabLayout, TextView editMode, IncludeMaterialEditLayoutBinding includeMaterialEditLayout, AppCompatImageView renameIcon, FadeEdgeLayout tabFade, TextView titleText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.categoryIcon = categoryIcon;
        this.categoryTabLayout = categoryTabLayout;
        this.editMode = editMode;
        this.includeMaterialEditLayout = includeMaterialEditLayout;
        this.renameIcon = renameIcon;
        this.tabFade = tabFade;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * Declared as View although the root is a ConstraintLayout; the rootView field gives the
     * concrete type.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMaterialFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    public static ActivityMaterialFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_material_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMaterialFolderBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just tried, so the message names
        // the first missing view in field order.
        missingId: {
            id = R.id.back;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.category_icon;
            AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }
            id = R.id.category_tab_layout;
            TabLayout categoryTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabLayout == null) {
                break missingId;
            }
            id = R.id.edit_mode;
            TextView editMode = ViewBindings.findChildViewById(rootView, id);
            if (editMode == null) {
                break missingId;
            }
            id = R.id.include_material_edit_layout;
            // Looked up as a plain View because only its presence is checked here; typing its
            // contents is left to the nested binding's bind.
            View includeMaterialEditLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeMaterialEditLayoutView == null) {
                break missingId;
            }
            // This runs before rename, tab_fade, title and vp are checked, so any exception thrown
            // inside the nested bind leaves this method at once. It skips the missing-id message
            // below, even if later ids are also absent.
            IncludeMaterialEditLayoutBinding includeMaterialEditLayout = IncludeMaterialEditLayoutBinding.bind(includeMaterialEditLayoutView);
            id = R.id.rename;
            AppCompatImageView renameIcon = ViewBindings.findChildViewById(rootView, id);
            if (renameIcon == null) {
                break missingId;
            }
            id = R.id.tab_fade;
            FadeEdgeLayout tabFade = ViewBindings.findChildViewById(rootView, id);
            if (tabFade == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityMaterialFolderBinding((ConstraintLayout) rootView, backButton, categoryIcon, categoryTabLayout, editMode, includeMaterialEditLayout, renameIcon, tabFade, titleText, viewPager);
        }
        // Converts the numeric id left by the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
