/*
 * On each action, reloads the wish list for the tab held in selectedTab, which is read at call
 * time rather than at construction.
 */
package com.renlefen.create.ui;

public final class WishListRefreshListener implements ge.ActionListener {
    public final WishListActivity activity;

    public WishListRefreshListener(WishListActivity activity) {
        this.activity = activity;
    }

    @Override // ge.ActionListener
    public final void onAction() {
        this.activity.loadWishes(this.activity.selectedTab);
    }
}
