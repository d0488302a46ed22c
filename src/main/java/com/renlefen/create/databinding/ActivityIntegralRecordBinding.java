/*
 * Inflates the integral-record layout and gathers its state layout, list, refresh layout and
 * toolbar into one view-binding holder. inflate looks up each child by id in a fixed order and
 * builds the holder only when all four are found; otherwise it throws, naming the first missing
 * id. The constructor just stores the references, and getRoot returns the top-level
 * ConstraintLayout.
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

public final class ActivityIntegralRecordBinding implements ViewBinding {
    public final MultipleStateLayout multiply;
    public final RecyclerView rcy;
    public final PofiSmartRefreshLayout refresh;
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityIntegralRecordBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached, so the
        // caller must add getRoot to a container or window itself.
        View root = inflater.inflate(R.layout.activity_integral_record, null, false);
        // id always holds the id being looked up, so a failed lookup at any depth reports that id.
        // If multiply is found but rcy is not, the message names the rcy entry.
        int id = R.id.multiply;
        MultipleStateLayout multipleStateLayout = ViewBindings.findChildViewById(root, R.id.multiply);
        if (multipleStateLayout != null) {
            id = R.id.rcy;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.rcy);
            if (recyclerView != null) {
                id = R.id.refresh;
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ViewBindings.findChildViewById(root, R.id.refresh);
                if (pofiSmartRefreshLayout != null) {
                    id = R.id.toolbar;
                    ToolbarView toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbarView != null) {
                        // The cast assumes the layout's top-level view is a ConstraintLayout; any
                        // other root type fails here with ClassCastException.
                        return new ActivityIntegralRecordBinding((ConstraintLayout) root, multipleStateLayout, recyclerView, pofiSmartRefreshLayout, toolbarView);
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ActivityIntegralRecordBinding(ConstraintLayout rootView, MultipleStateLayout multiply, RecyclerView rcy, PofiSmartRefreshLayout refresh, ToolbarView toolbar) {
        this.rootView = rootView;
        this.multiply = multiply;
        this.rcy = rcy;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
}
