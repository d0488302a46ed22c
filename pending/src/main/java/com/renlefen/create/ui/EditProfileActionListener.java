/*
 * Connects the profile editor's refresh action to its activity: each onRefresh runs
 * EditProfileActivity.reload(), and the class keeps no state besides the activity.
 */
package com.renlefen.create.ui;

import app.callbacks.ActionListener;

public final class EditProfileActionListener implements ActionListener {

    public final EditProfileActivity activity;

    public EditProfileActionListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.reload();
    }

}
