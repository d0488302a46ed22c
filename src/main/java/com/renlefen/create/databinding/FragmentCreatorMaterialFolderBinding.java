/*
 * View binding of the fragment_creator_material_folder layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Gives typed references to the views of the fragment_creator_material_folder layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind checks nine ids in a
 * fixed order, binds the included material edit layout along the way, and then calls the
 * constructor; the first missing id raises an exception that names it. The constructor also sets
 * recyclerView as a second name for mainContentRecycler.
 */
public final class FragmentCreatorMaterialFolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout categoryBar;
    public final CategoryTabView categoryTabLayout;
    public final EditText editMode;
    /**
     * A nested binding that bind builds from the view found under include_material_edit_layout.
     */
    public final IncludeMaterialEditLayoutBinding includeMaterialEditLayout;
    public final RecyclerView mainContentRecycler;
    public final NestedScrollView materialEditScrollview;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ToolbarView toolbar;
    /**
     * Not looked up by id: the constructor points it at mainContentRecycler, so both fields name
     * one RecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * Expects views that bind has already found and checked. recyclerView has no parameter of its
     * own because it is derived here.
     */
    public FragmentCreatorMaterialFolderBinding(ConstraintLayout rootView, ConstraintLayout categoryBar, CategoryTabView categoryTabLayout, EditText editMode, IncludeMaterialEditLayoutBinding includeMaterialEditLayout, RecyclerView mainContentRecycler, NestedScrollView materialEditScrollview, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ToolbarView toolbar) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.categoryTabLayout = categoryTabLayout;
        this.editMode = editMode;
        this.includeMaterialEditLayout = includeMaterialEditLayout;
        this.mainContentRecycler = mainContentRecycler;
        this.materialEditScrollview = materialEditScrollview;
        this.multiply = multiply;
        this.refresh = refresh;
        this.toolbar = toolbar;
        // Reads the field assigned just above, so this line has to stay below that assignment.
        this.recyclerView = this.mainContentRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreatorMaterialFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root by hand only when attachToParent is true, and parent must then be non-null.
     * Either way, the parent is passed to the inflater for layout parameters.
     */
    public static FragmentCreatorMaterialFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator_material_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, since the return casts it. id holds the
     * id under check, so a break carries the first missing one to the throw. For example, if
     * category_bar and category_tab_layout are found but edit_mode is not, the message names
     * edit_mode.
     */
    public static FragmentCreatorMaterialFolderBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.edit_mode;
            EditText editMode = ViewBindings.findChildViewById(rootView, id);
            if (editMode == null) {
                break missingId;
            }
            id = R.id.include_material_edit_layout;
            View includeMaterialEditLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeMaterialEditLayoutView == null) {
                break missingId;
            }
            // The included layout is bound once its root is found, before main_content_recycler
            // and the later ids are checked.
            IncludeMaterialEditLayoutBinding includeMaterialEditLayout = IncludeMaterialEditLayoutBinding.bind(includeMaterialEditLayoutView);
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainContentRecycler == null) {
                break missingId;
            }
            id = R.id.material_edit_scrollview;
            NestedScrollView materialEditScrollview = ViewBindings.findChildViewById(rootView, id);
            if (materialEditScrollview == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned views.
            return new FragmentCreatorMaterialFolderBinding((ConstraintLayout) rootView, categoryBar, categoryTabLayout, editMode, includeMaterialEditLayout, mainContentRecycler, materialEditScrollview, multiply, refresh, toolbar);
        }
        // Reached only by a break. The numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
