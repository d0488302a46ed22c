/*
 * Closes the given tips dialog on click; both branches of the type switch do the same thing, so
 * every type value gives the same result.
 */
package app.ui;

import android.view.View;

import app.ui.dialog.TipsDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final TipsDialog dialog;

    public DismissClickListener(TipsDialog tipsDialog, int type) {
        this.type = type;
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TipsDialog tipsDialog = this.dialog;
                tipsDialog.dismiss();
                return;
            default:
                TipsDialog tipsDialog2 = this.dialog;
                tipsDialog2.dismiss();
                return;
        }
    }
}
