/*
 * One-argument callback that, given the tapped view, opens a confirmation dialog before deleting a
 * downloaded item. The submit button, coloured red, gets a ConfirmDeleteClickListener bound to the
 * dialog, adapter and item, and the cancel button gets a DismissClickListener; a tap outside the
 * dialog also cancels it.
 */
package app.ui;

import android.view.View;

import app.ui.DismissClickListener;
import app.common.AppUiKt;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeleteConfirmAction extends Lambda implements Function1 {
    public final CachingAdapter $adapter;
    public final DownloadInfo $item;

    public DeleteConfirmAction(CachingAdapter cachingAdapter, DownloadInfo downloadInfo) {
        super(1);
        this.$adapter = cachingAdapter;
        this.$item = downloadInfo;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View; the adapter and item captured at construction are
        // what drive the dialog.
        Intrinsics.checkNotNullParameter((View) o, "it");
        TipsDialog tipsDialog = new TipsDialog(this.$adapter.context, 2, TextUtilKt.getResString(R.string.delete_confirm), "", TextUtilKt.getResString(R.string.delete));
        final CachingAdapter cachingAdapter = this.$adapter;
        final DownloadInfo downloadInfo = this.$item;
        tipsDialog.setCanceledOnTouchOutside(true);
        tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.red_fe3b30));
        tipsDialog.binding.submit.setOnClickListener(new ConfirmDeleteClickListener(tipsDialog, cachingAdapter, downloadInfo));
        tipsDialog.binding.cancel.setOnClickListener(new DismissClickListener(tipsDialog, 1));
        // Listeners and styling are all set before show(), so the dialog appears already wired.
        tipsDialog.show();
        return Unit.INSTANCE;
    }
}
