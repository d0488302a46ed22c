/*
 * Builds a fixed-width dialog from logout_success_dialog that shows the logout-success string as
 * its title and cannot be cancelled. The submit view is bound but gets no click action here, so
 * callers wire it through the public binding. If a child is absent, construction throws a
 * NullPointerException naming the first one.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.databinding.LogoutSuccessDialogBinding;
import app.common.AppUiKt;
import app.slide2.DimmedDialog;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.utils.TextUtilKt;

public final class LogoutSuccessDialog extends DimmedDialog{

    public final LogoutSuccessDialogBinding binding;

    public LogoutSuccessDialog(@NonNull Context context) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.logout_success_dialog, null, false);
        // Each lookup first records its id in missingId, so the throw reports exactly which
        // required child was not found.
        int missingId = R.id.submit;
        TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
        if (submit != null) {
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                LogoutSuccessDialogBinding inflate = new LogoutSuccessDialogBinding((ConstraintLayout) view, submit, title, 0);
                this.binding = inflate;
                // The width is AppUiKt.asPx(290) truncated to int, and the height wraps the
                // content.
                int intDpToPx = (int) AppUiKt.asPx(290);
                ConstraintLayout root = inflate.getRoot();
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(intDpToPx, ViewGroup.LayoutParams.WRAP_CONTENT);
                setContentView(root, layoutParams);
                // Both cancel routes are off, so back presses and outside taps leave it open; it
                // stays up until code dismisses it.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                title.setText(TextUtilKt.getResString(R.string.logout_success));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

}
