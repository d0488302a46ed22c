/*
 * Click listener that dismisses its TipsDialog. Case 0 and every other kind run the same null
 * check and dismiss, so kind does not change the result.
 */
package app.listeners;

import android.view.View;

import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.CachingAndOfflineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountOrCachingDismissClick implements View.OnClickListener {
    public final int kind;
    public final TipsDialog dialog;

    @Override
    public final void onClick(View view) {
        // No value of kind leaves the dialog open.
        switch (kind) {
            case 0:
                DimmedDialog shown = dialog;
                Intrinsics.checkNotNullParameter(shown, "$this_apply");
                shown.dismiss();
                break;
            default:
                DimmedDialog shown2 = dialog;
                Intrinsics.checkNotNullParameter(shown2, "$this_apply");
                shown2.dismiss();
                break;
        }
    }

    /**
     * Takes the dialog first and the kind second, in the same order as DialogDismissClick.
     */
    public AccountOrCachingDismissClick(TipsDialog tipsDialog, int kind) {
        this.kind = kind;
        this.dialog = tipsDialog;
    }
}
