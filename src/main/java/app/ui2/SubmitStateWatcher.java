/*
 * Keeps the color and enabled state of the TipsDialog submit button in step with the input text.
 * Blank input, or input equal to the starting text, gives a grey, disabled button; any other text
 * gives the major color and an enabled button. The state is shared through the caller's
 * Ref.BooleanRef.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

/**
 * 输入文字状态监听.
 */
public final class SubmitStateWatcher implements TextWatcher {

    public final TipsDialog binding;
    public final String text;
    public final Ref.BooleanRef isCurrentValid;

    public SubmitStateWatcher(TipsDialog dialog, String text, Ref.BooleanRef booleanRef) {
        this.binding = dialog;
        this.text = text;
        this.isCurrentValid = booleanRef;
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // The state is true when StringsKt.isBlank holds for the input or the input equals the starting
        // text.
        boolean valid = StringsKt.isBlank(binding.binding.input.getText()) || Intrinsics.areEqual(binding.binding.input.getText().toString(), this.text);
        final Ref.BooleanRef state = this.isCurrentValid;
        // Nothing runs unless the computed state differs from the stored one. For example,
        // clearing the field when the flag is already true does not animate again.
        if (valid != state.element) {
            state.element = valid;
            TextView submit = binding.binding.submit;
            final int colorResId;
            Intrinsics.checkNotNullExpressionValue(submit, "binding.submit");
            if (this.isCurrentValid.element) {
                colorResId = R.color.gray_99999f;
            } else {
                colorResId = R.color.major_color;
            }
            ViewAnimator.animateTextChange(submit, submit.getText().toString(), submit.getTextColors().getDefaultColor(), AppUiKt.getColor(colorResId), true);
            // The animation above keeps the button's text and goes from its current default text
            // color to the new one. Enabled is then set to the opposite of the flag.
            binding.binding.submit.setEnabled(!this.isCurrentValid.element);
        }
    }
}
