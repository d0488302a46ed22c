/*
 * Click listener that closes the TipsDialog it was given. The kind value picks one of three
 * branches, and each branch dismisses that same dialog, throwing first if it is null.
 */
package app.listeners;

import android.view.View;

import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import app.slide2.DimmedDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int kind;
    public final TipsDialog dialog;


    public DismissClickListener2(TipsDialog tipsDialog, int kind) {
        this.kind = kind;
        this.dialog = tipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1, including negative values, reaches the last branch, which
        // also dismisses the dialog.
        int i = this.kind;
        if (i == 0) {
            DimmedDialog tipsDialog = this.dialog;
            Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
            tipsDialog.dismiss();
        } else if (i == 1) {
            DimmedDialog tipsDialog = this.dialog;
            Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
            tipsDialog.dismiss();
        } else {
            DimmedDialog dimmedDialog = this.dialog;
            Intrinsics.checkNotNullParameter(dimmedDialog, "this$0");
            dimmedDialog.dismiss();
        }
    }
}
