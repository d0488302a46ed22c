/*
 * Inflates the recycler activity layout and binds its ConstraintLayout root, a multi-state layout,
 * a RecyclerView and a toolbar. inflate checks the three children in order and passes them to the
 * constructor. The binding holds nothing beyond these final view references, which are fixed once
 * it is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecyclerActivityBinding implements ViewBinding {
    public final MultipleStateLayout multipleState;
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarView toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RecyclerActivityBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root's own layout_ attributes in the XML
        // produce no LayoutParams, and the view is not attached anywhere.
        View inflate = layoutInflater.inflate(R.layout.activity_recycler, null, false);
        // The lookup order is multiply, then recycler_view, then toolbar, and i is advanced before
        // each lookup. So when recycler_view is missing, the message names recycler_view and
        // toolbar is not checked.
        int i = R.id.multiply;
        MultipleStateLayout multipleStateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(inflate, R.id.multiply);
        if (multipleStateLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.toolbar;
                ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                if (toolbarView != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout. Any other
                    // root type fails here with ClassCastException.
                    return new RecyclerActivityBinding((ConstraintLayout) inflate, multipleStateLayout, recyclerView, toolbarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public RecyclerActivityBinding(ConstraintLayout constraintLayout, MultipleStateLayout multipleStateLayout, RecyclerView recyclerView, ToolbarView toolbarView) {
        this.root = constraintLayout;
        this.multipleState = multipleStateLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarView;
    }
}
