/*
 * On each action, posts a MaterialRepoRefreshFilter to the default EventBus, carrying the
 * controller's current category filter and sort value as read at the moment of the action.
 */
package com.renlefen.create.ui;

import app.event.MaterialRepoRefreshFilter;

import app.ui.SearchResultAdapter.ActionListener;

import org.greenrobot.eventbus.EventBus;

public final class MaterialFolderRefreshListener implements ActionListener {
    public final MaterialFolderActivity activity;

    public MaterialFolderRefreshListener(MaterialFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        EventBus.getDefault().post(new MaterialRepoRefreshFilter(this.activity.getController().getCategoryFilter(), this.activity.getController().getSortValue()));
    }
}
