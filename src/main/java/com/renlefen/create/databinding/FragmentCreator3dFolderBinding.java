/*
 * View binding of the fragment_creator3d_folder layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.renlefen.create.widget.CategoryTabView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binds the creator3d folder screen: a category bar and tab view, an EditText, a scroll view, an
 * included edit layout, the content RecyclerView, state and refresh layouts, and a toolbar. Two
 * fields are extra names for others, and bind returns an instance only when all nine lookups
 * succeed.
 */
public final class FragmentCreator3dFolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout categoryBar;
    public final CategoryTabView categoryTabLayout;
    public final EditText editMode;
    public final IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout;
    public final RecyclerView mainContentRecycler;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    public final ToolbarView toolbar;
    /**
     * An alias set in the constructor to the same object as mainContentRecycler; it is never
     * looked up separately.
     */
    public final RecyclerView recyclerView;
    public final NestedScrollView creator3dEditScrollview;
    /**
     * An alias of includeCreator3dEditLayout: both fields hold the same nested binding object, so
     * changes through one show through the other.
     */
    public final IncludeCreator3dEditLayoutBinding editBar;

    /**
     * The parameter order differs from the field order: creator3dEditScrollview comes fifth,
     * before the included binding, matching the order of the lookups in bind. Callers passing
     * arguments by position must follow this order.
     */
    public FragmentCreator3dFolderBinding(ConstraintLayout rootView, ConstraintLayout categoryBar, CategoryTabView categoryTabLayout, EditText editMode, NestedScrollView creator3dEditScrollview, IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout, RecyclerView mainContentRecycler, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, ToolbarView toolbar) {
        this.rootView = rootView;
        this.categoryBar = categoryBar;
        this.categoryTabLayout = categoryTabLayout;
        this.editMode = editMode;
        this.includeCreator3dEditLayout = includeCreator3dEditLayout;
        this.mainContentRecycler = mainContentRecycler;
        this.multiply = multiply;
        this.refresh = refresh;
        this.toolbar = toolbar;
        // Depends on mainContentRecycler already being assigned above; if this moved earlier,
        // recyclerView would stay null.
        this.recyclerView = this.mainContentRecycler;
        this.creator3dEditScrollview = creator3dEditScrollview;
        // Copies the parameter rather than a field, so its position among the assignments does not
        // matter.
        this.editBar = includeCreator3dEditLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreator3dFolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while the inflater leaves the root unattached; addView
     * attaches it when attachToParent is true, and then parent must not be null.
     */
    public static FragmentCreator3dFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator3d_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the nine required entries in declaration order and fails fast on the first that is
     * absent. The included layout is found as a plain view and then given to its own binding
     * before the lookups go on.
     */
    public static FragmentCreator3dFolderBinding bind(View rootView) {
        int id;
        // Each lookup first writes its id, so a break from this block leaves id at the failing
        // view. For example, if the category bar, tab view, edit field and scroll view are present
        // but include_creator3d_edit_layout is not, the fifth check breaks with that id.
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
            id = R.id.creator3d_edit_scrollview;
            NestedScrollView creator3dEditScrollview = ViewBindings.findChildViewById(rootView, id);
            if (creator3dEditScrollview == null) {
                break missingId;
            }
            id = R.id.include_creator3d_edit_layout;
            View includeCreator3dEditLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (includeCreator3dEditLayoutView == null) {
                break missingId;
            }
            // Runs only once the included view is known to exist; the nested binding is created at
            // this point, so any failure inside that bind surfaces before main_content_recycler is
            // looked up.
            IncludeCreator3dEditLayoutBinding includeCreator3dEditLayout = IncludeCreator3dEditLayoutBinding.bind(includeCreator3dEditLayoutView);
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainContentRecycler == null) {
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
            // All nine lookups succeeded; the arguments follow the constructor's order, and the
            // root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentCreator3dFolderBinding((ConstraintLayout) rootView, categoryBar, categoryTabLayout, editMode, creator3dEditScrollview, includeCreator3dEditLayout, mainContentRecycler, multiply, refresh, toolbar);
        }
        // Turns the stored id into its resource name so the exception states which required view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
