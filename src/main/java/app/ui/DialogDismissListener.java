/*
 * Closes a TipsDialog when clicked; both values of kind do the same thing, dismissing the dialog
 * through its DimmedDialog type.
 */
package app.ui;

import android.view.View;

import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final TipsDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // A TipsDialog can be assigned to DimmedDialog, so TipsDialog is a subtype of
                    // it.
                    DimmedDialog dialog = this.dialog;
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    DimmedDialog dialog = this.dialog;
                    dialog.dismiss();
                    return;
                }
        }
    }

    public DialogDismissListener(TipsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
