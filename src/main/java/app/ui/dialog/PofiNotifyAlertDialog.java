/*
 * Shows a notice from a NotifyAltersBean in a fixed-width dialog that back presses and outside
 * taps cannot cancel. The title is set directly and the content is drawn through
 * TextUtilKt.richText. The submit view gets a MarkNotifyClickListener, which stores an
 * acknowledgement mark and dismisses the dialog. If the submit, tips_content or title child is
 * absent, construction throws a NullPointerException naming the first one.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.net.data.PofiNotifyBean;

import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.utils.GlobalUtilKtKt;

import app.common.AppUiKt;
import app.slide2.DimmedDialog;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class PofiNotifyAlertDialog extends DimmedDialog {

    public PofiNotifyAlertDialog(@NonNull Context context, PofiNotifyBean.NotifyAltersBean bean) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");

        View view = LayoutInflater.from(context).inflate(R.layout.pofi_notify_alert_dialog, null, false);
        // missingId tracks the lookup in progress, so the exception names the first absent child.
        int missingId = R.id.submit;
        View submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
        if (submit != null) {
            missingId = R.id.tips_content;
            TextView tipsContent = (TextView) ViewBindings.findChildViewById(view, R.id.tips_content);
            if (tipsContent != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The width is AppUiKt.asPx(290) truncated to int; the root must be a
                    // ConstraintLayout or the cast fails.
                    setContentView((ConstraintLayout) view,
                            new ViewGroup.LayoutParams(
                                    (int) AppUiKt.asPx(290),
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // With both cancel routes off, closing through this dialog's own controls
                    // always goes via the submit click, which writes the mark first.
                    setCanceledOnTouchOutside(false);
                    setCancelable(false);
                    title.setText(bean.getTitle());
                    // Content goes through TextUtilKt.richText, whereas the title is set as
                    // plain text.
                    TextUtilKt.richText(tipsContent, bean.getContent(), (int) GlobalUtilKtKt.dpToPixels(22f), false, null, null);
                    // The listener keeps this same bean, so the digest it stores matches the title
                    // and content shown here.
                    submit.setOnClickListener(new MarkNotifyClickListener(context, bean, this));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

}
