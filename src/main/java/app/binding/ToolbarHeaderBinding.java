package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.ToolbarView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout, a toolbar and a nested MultipleRefreshRecyclerBinding. getRoot() returns the
 * ConstraintLayout root, not anything from the nested binding.
 */
public final class ToolbarHeaderBinding implements ViewBinding {
    public final MultipleRefreshRecyclerBinding header;
    public final ConstraintLayout root;
    public final ToolbarView toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ToolbarHeaderBinding(ConstraintLayout root,
                                MultipleRefreshRecyclerBinding multipleRefreshRecyclerBinding,
                                ToolbarView toolbarView) {
        this.root = root;
        this.header = multipleRefreshRecyclerBinding;
        this.toolbar = toolbarView;
    }
}
