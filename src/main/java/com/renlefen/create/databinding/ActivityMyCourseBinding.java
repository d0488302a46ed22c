/*
 * Inflates the my-course layout and binds four required children: a MultipleStateLayout, a
 * RecyclerView, a PofiSmartRefreshLayout and a ToolbarView. The lookups run through nested null
 * checks in a fixed order, so the binding is built only when every child exists. It then exposes
 * them as final fields alongside the ConstraintLayout root.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;

public final class ActivityMyCourseBinding implements ViewBinding {
    public final MultipleStateLayout multiply;
    public final RecyclerView rec;
    public final PofiSmartRefreshLayout refresh;
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityMyCourseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_my_course, null, false);
        // Before each lookup, id is set to that child's id. Whichever lookup returns null leaves id
        // pointing at that child, and getResourceName turns it into the package:type/entry name
        // used in the exception text.
        int id = R.id.multiply;
        MultipleStateLayout multipleStateLayout = ViewBindings.findChildViewById(root, R.id.multiply);
        if (multipleStateLayout != null) {
            id = R.id.rec;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.rec);
            if (recyclerView != null) {
                id = R.id.refresh;
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ViewBindings.findChildViewById(root, R.id.refresh);
                if (pofiSmartRefreshLayout != null) {
                    id = R.id.toolbar;
                    ToolbarView toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbarView != null) {
                        return new ActivityMyCourseBinding((ConstraintLayout) root, multipleStateLayout, recyclerView, pofiSmartRefreshLayout, toolbarView);
                    }
                }
            }
        }
        // Reached only when a child is missing. For example, if the toolbar is absent after the
        // first three lookups succeed, the message ends with the toolbar resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityMyCourseBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rec, PofiSmartRefreshLayout refresh, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rec = rec;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
}
