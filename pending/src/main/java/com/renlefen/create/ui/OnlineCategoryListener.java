/*
 * Reacts to an action on the online list's category filter slide by comparing the slide's filter
 * with the activity's current resource type. When they differ, it stores the new filter, resets to
 * page 1, shows the loading state and reloads the list.
 */
package com.renlefen.create.ui;

import app.binding.ActivityOnlineListBinding;
import app.events.ActionListener;
import app.slide.CategoryFilterSlideView;

import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineCategoryListener implements ActionListener {
    public final OnlineListActivity activity;

    @Override
    public void onAction() {
        OnlineListActivity onlineActivity = activity;
        // The slide comes from the activity's lazy presenter, so it is created on first access.
        String categoryFilter = ((CategoryFilterSlideView) onlineActivity.presenterLazy.getValue())
                .getCategoryFilter();
        // Reload from the first page only when the filter actually changed
        if (!Intrinsics.areEqual(onlineActivity.resourceType, categoryFilter)) {
            onlineActivity.resourceType = categoryFilter;
            onlineActivity.page = 1;
            ((ActivityOnlineListBinding) onlineActivity.getBinding()).content.multiply
                    .setCurrentState(MultipleStateLayout.LayoutState.LOADING);
            onlineActivity.loadList();
        }
    }

    public OnlineCategoryListener(OnlineListActivity activity) {
        this.activity = activity;
    }
}
