/*
 * Builds a general-purpose prompt from tips_dialog_view with a title, content text, an input
 * field, a cancel view and a submit view. The type decides which of cancel and input stay, an
 * empty title or content is hidden, and cancel gets a DismissClickListener2. The submit view only
 * gets its text here; callers reach its action and the input's value through the public binding.
 * The second constructor maps a bit mask onto default values before calling the first. A missing
 * child makes construction throw a NullPointerException naming it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.TipsDialogViewBinding;
import app.common.AppUiKt;
import app.listeners.DismissClickListener2;
import app.slide2.DimmedDialog;

import check.Checks;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.renlefen.create.utils.TextUtilKt;

public final class TipsDialog extends DimmedDialog {

    public static final int DEFAULT_TYPE = 0;

    public final TipsDialogViewBinding binding;

    public TipsDialog(@NonNull Context context, int type, @NonNull String title,
            @NonNull String content, @NonNull String text) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        Checks.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(text, "confirmText");
        View view = LayoutInflater.from(context).inflate(R.layout.tips_dialog_view, null, false);
        // missingId is updated before every lookup, so the message names the first absent child.
        int missingId = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.content;
            TextView contentView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
            if (contentView != null) {
                missingId = R.id.input;
                EditText input = (EditText) ViewBindings.findChildViewById(view, R.id.input);
                if (input != null) {
                    missingId = R.id.submit;
                    TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                    if (submit != null) {
                        missingId = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (titleView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            TipsDialogViewBinding inflate = new TipsDialogViewBinding(root, cancel, contentView, input,
                                    submit, titleView);
                            binding = inflate;
                            setContentView(root,
                                    new ViewGroup.LayoutParams(
                                            (int) AppUiKt.asPx(294), ViewGroup.LayoutParams.WRAP_CONTENT));
                            // Outside taps and the back key both dismiss it.
                            setCanceledOnTouchOutside(true);
                            setCancelable(true);
                            titleView.setText(title);
                            contentView.setText(content);
                            // An empty title or content is still set, then hidden with
                            // fadeOutToGone; non-empty values stay visible.
                            if (title.length() == 0) {
                                ViewAnimator.fadeOutToGone(titleView);
                            }
                            if (content.length() == 0) {
                                ViewAnimator.fadeOutToGone(contentView);
                            }
                            submit.setText(text);
                            // 0 stands for no type; the others are the ordinal plus one
                            if (type == 0) {
                                throw null;
                            }
                            // With a = type - 1, type 1 hides both cancel and input, type 2 hides
                            // only input, type 3 hides only cancel, and any other nonzero type
                            // keeps all three views. For example, type 2 gives a = 1 and leaves
                            // cancel and submit with no input.
                            int a = type - 1;
                            if (a != 0) {
                                if (a == 1) {
                                    ViewAnimator.fadeOutToGone(input);
                                } else if (a == 2) {
                                    ViewAnimator.fadeOutToGone(cancel);
                                }
                            } else {
                                ViewAnimator.fadeOutToGone(cancel);
                                ViewAnimator.fadeOutToGone(input);
                            }
                            // Only cancel gets a click action here, built from this dialog and 2.
                            cancel.setOnClickListener(new DismissClickListener2(this, 2));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Bits in mask swap arguments for defaults: 4 blanks the title, 8 blanks the content, and 16
     * replaces confirmText with the ok string; other bits are ignored. For example, mask 20 (4 +
     * 16) makes the title "" (which is then hidden), keeps the content, and gives submit the ok
     * string.
     */
    public TipsDialog(Context context, int type, String title, String content, String confirmText, int mask) {
        this(context, type, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : content,
                (mask & 16) != 0 ? TextUtilKt.getResString(R.string.ok) : confirmText);
    }
}
