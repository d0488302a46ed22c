/*
 * Click callback for a row of CacheListAdapter that asks before deleting. Each call builds a new
 * TipsDialog with the delete prompt, wires its two buttons and shows it. Confirming hands the
 * dialog, adapter and row position to ConfirmDeleteClickListener; cancelling goes to
 * DismissClickListener.
 */
package app.ui;

import android.view.View;

import app.common.AppUiKt;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmHandler extends Lambda implements Function1 {
    public final CacheListAdapter owner;
    public final int position;

    public DeleteConfirmHandler(CacheListAdapter cacheListAdapter, int position) {
        super(1);
        this.owner = cacheListAdapter;
        // The row position is fixed when the handler is made, and it is the value the confirm
        // listener later receives.
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        TipsDialog tipsDialog = new TipsDialog(this.owner.context, 2, TextUtilKt.getResString(R.string.delete_confirm), "", TextUtilKt.getResString(R.string.delete));
        CacheListAdapter owner = this.owner;
        int position = this.position;
        // Tapping outside the dialog also closes it without deleting anything.
        tipsDialog.setCanceledOnTouchOutside(true);
        tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.red_fe3b30));
        tipsDialog.binding.submit.setOnClickListener(new ConfirmDeleteClickListener(tipsDialog, owner, position));
        tipsDialog.binding.cancel.setOnClickListener(new DismissClickListener(tipsDialog, 0));
        tipsDialog.show();
        return Unit.INSTANCE;
    }
}
