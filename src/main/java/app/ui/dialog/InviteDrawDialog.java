/*
 * Builds a cancelable dialog from invite_draw_dialog and binds five required children (the copy
 * icon, left and right texts, title and subtitle) into the public binding. It sets no text or
 * click actions, so callers fill these in through the binding. The width is fixed and the height
 * wraps the content. A missing child makes construction throw a NullPointerException naming it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.databinding.InviteDrawDialogBinding;
import app.common.AppUiKt;
import app.slide2.DimmedDialog;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class InviteDrawDialog extends DimmedDialog{

    public final InviteDrawDialogBinding binding;

    public InviteDrawDialog(@NonNull Context context) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.invite_draw_dialog, null, false);
        // missingId follows each lookup, so the message reports the first absent id, resolved to
        // its resource name.
        int missingId = R.id.ivCopy;
        ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCopy);
        if (ivCopy != null) {
            missingId = R.id.tvLeft;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(view, R.id.tvLeft);
            if (tvLeft != null) {
                missingId = R.id.tvRight;
                TextView tvRight = (TextView) ViewBindings.findChildViewById(view, R.id.tvRight);
                if (tvRight != null) {
                    missingId = R.id.tvSubTitle;
                    TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                    if (tvSubTitle != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout; any other root type fails with
                            // a ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new InviteDrawDialogBinding(root, ivCopy, tvLeft, tvRight, tvSubTitle, tvTitle);
                            // The width is AppUiKt.asPx(294) truncated to int, and the height
                            // wraps the content.
                            setContentView(root,
                                    new ViewGroup.LayoutParams(
                                            (int) AppUiKt.asPx(294), ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Either an outside tap or the back key dismisses it.
                            setCanceledOnTouchOutside(true);
                            setCancelable(true);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

}
