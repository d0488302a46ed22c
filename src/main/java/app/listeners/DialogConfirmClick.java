/*
 * Confirm button handler for the success dialog of SetPasswordActivity. It closes the dialog,
 * finishes the activity, then finishes every activity in ActivityStack.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.SetPasswordActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.ActivityStack;
import app.ui.dialog.TipsDialog;

public final class DialogConfirmClick implements View.OnClickListener {
    public final TipsDialog dialog;
    public final SetPasswordActivity activity;

    public DialogConfirmClick(TipsDialog tipsDialog, SetPasswordActivity setPasswordActivity) {
        this.dialog = tipsDialog;
        this.activity = setPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        TipsDialog tipsDialog = this.dialog;
        SetPasswordActivity setPasswordActivity = this.activity;
        // Both captured values must be non-null, or the click throws before anything closes.
        Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
        Intrinsics.checkNotNullParameter(setPasswordActivity, "this$0");
        tipsDialog.dismiss();
        setPasswordActivity.finish();
        // With no stack instance, only the dialog and this activity close, because the early
        // return skips finishAll.
        ActivityStack activityStack = ActivityStack.instance;
        if (activityStack == null) {
            return;
        }
        activityStack.finishAll();
    }
}
