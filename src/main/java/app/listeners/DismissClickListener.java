/*
 * Click listener that dismisses the TipsDialog it was built with. The viewType value does not
 * change the outcome: case 0 and every other value both dismiss the dialog.
 */
package app.listeners;

import android.view.View;

import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

/**
 * Dismisses the dialog when clicked.
 */
public final class DismissClickListener implements android.view.View.OnClickListener {
    public final int viewType;
    public final TipsDialog dialogHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (viewType) {
            case 0:
                // TipsDialog is assigned to DimmedDialog without a cast, so TipsDialog is a
                // subtype of DimmedDialog.
                DimmedDialog forceHide = dialogHolder;
                // Throws if the listener was built with a null dialog.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forceHide, "$this_apply");
                forceHide.dismiss();
                return;
            default:
                DimmedDialog forceHide2 = dialogHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forceHide2, "$this_apply");
                forceHide2.dismiss();
                return;
        }
    }

    /**
     * viewType is stored but only selects between two branches that do the same thing.
     */
    public DismissClickListener(TipsDialog tipsDialog, int viewType) {
        this.viewType = viewType;
        this.dialogHolder = tipsDialog;
    }
}
