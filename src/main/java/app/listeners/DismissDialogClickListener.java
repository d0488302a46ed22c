/*
 * Click listener that dismisses the TipsDialog it was built with. Both type branches run the same
 * steps, so type does not change the result. A null dialog fails the Kotlin parameter check and
 * throws before dismiss.
 */
package app.listeners;

import android.view.View;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final TipsDialog dialog;

    public DismissDialogClickListener(TipsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                TipsDialog tipsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                return;
            }
            default: {
                TipsDialog tipsDialog = this.dialog;
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                return;
            }
        }
    }
}
