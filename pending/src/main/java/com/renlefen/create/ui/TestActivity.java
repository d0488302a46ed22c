/*
 * Test screen whose layout wraps an included refresh-and-recycler layout. getViewBinding builds
 * the combined binding, and initActivity makes the status bar transparent and starts a refresh.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ContentContainerBinding;
import app.binding.MultipleRefreshRecyclerBinding;
import app.listeners.BaseBindingActivity;
import app.util.StatusBarUtils;
import com.renlefen.create.R;

public final class TestActivity extends BaseBindingActivity {
    @Override
    public final ViewBinding getViewBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_test, null, false);
        // The include is required; without it the activity fails at once with an exception naming
        // include_layout.
        View includeLayout = ViewBindings.findChildViewById(view, R.id.include_layout);
        if (includeLayout == null) {
            String resourceName = view.getResources().getResourceName(R.id.include_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The included view gets its own binding, nested inside the outer binding as content.
        MultipleRefreshRecyclerBinding content = MultipleRefreshRecyclerBinding.bind(includeLayout);
        return new ContentContainerBinding((ConstraintLayout) view, content);
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparentStatusBar(this);
        // After the status bar setup, the content's refresh layout refreshes automatically, so
        // loading starts as soon as the screen opens.
        StatusBarUtils.setStatusBarColor(this, 0x00000000);
        ((ContentContainerBinding) getBinding()).content.refreshLayoutAlias.autoRefresh();
    }
}
