/*
 * Holds a ConstraintLayout root with a toolbar and a ViewPager2, all supplied through the
 * constructor in that order. getRoot returns the root, and the binding itself sets no pager
 * adapter and does no lookups.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.widget.ToolbarView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarView toolbar;
    public final ViewPager2 viewPager;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public ToolbarPagerBinding(ConstraintLayout constraintLayout, ToolbarView toolbarView,
                               ViewPager2 viewPager2) {
        this.root = constraintLayout;
        this.toolbar = toolbarView;
        this.viewPager = viewPager2;
    }
}
