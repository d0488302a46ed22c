/*
 * Forwards a search-result action to the login activity: each onAction call passes the activity's
 * main presenter to ProfileSetFragment.loadAvatar.
 */
package com.renlefen.create.ui;

import app.ui2.ProfileSetFragment;

import app.ui.SearchResultAdapter.ActionListener;

public final class AccountDialogListener implements ActionListener {
    /**
     * Activity whose presenter is read again on every action.
     */
    public final LoginIndexActivity this$0;

    public AccountDialogListener(LoginIndexActivity loginIndexActivity) {
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onAction() {
        ProfileSetFragment.loadAvatar(LoginIndexActivity.getMainPresenter(this.this$0));
    }
}
