/*
 * Handles the add and clear actions of the image grid on the upload screen: add shows the
 * activity's media picker and hides the soft keyboard, and clear does nothing.
 */
package com.renlefen.create.ui;

import app.common.AppUiKt;
import app.ui.FeedbackImageAdapter;

public final class UploadPermissionListener implements FeedbackImageAdapter.ImageActionListener {

    public final UploadUserExperienceActivity activity;

    public UploadPermissionListener(UploadUserExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddClick() {
        activity.mediaPicker.getValue().show();
        AppUiKt.hideKeyboard(activity.getWindow());
    }

    @Override
    public final void onClearClick() {
    }

}
