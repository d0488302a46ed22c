/*
 * Keeps a TipsDialog's submit button in step with its input field. After each edit it checks
 * whether the text is blank. Only when that result differs from the shared flag does it store the
 * new result, animate the button colour and set the enabled state.
 */
package app.slide;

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
 * Enables the submit button and gives it the major colour only while the input fails StringsKt.isBlank.
 * enabledFlag keeps the last result of that check, so true means the button is disabled and grey.
 */
public final class SubmitButtonWatcher2 implements TextWatcher {
    public final TipsDialog dialog;
    public final Ref.BooleanRef enabledFlag;

    /**
     * Only the final text matters, so the before and during hooks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SubmitButtonWatcher2(TipsDialog tipsDialog, Ref.BooleanRef booleanRef) {
        this.dialog = tipsDialog;
        this.enabledFlag = booleanRef;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Editable text = this.dialog.binding.input.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.input.text");
        // Comparing with the flag skips work when blankness is unchanged, such as typing a second
        // letter after the first.
        if (StringsKt.isBlank(text) != this.enabledFlag.element) {
            Ref.BooleanRef booleanRef = this.enabledFlag;
            Editable text2 = this.dialog.binding.input.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "binding.input.text");
            // The flag is a shared reference, so the dialog builder's copy sees this update as
            // well.
            booleanRef.element = StringsKt.isBlank(text2);
            TextView textView;
            Editable text3 = this.dialog.binding.input.getText();
            Intrinsics.checkNotNullExpressionValue(text3, "binding.input.text");
            // major_color is the default; a blank input switches the colour to grey.
            int i = R.color.major_color;
            if (StringsKt.isBlank(text3)) {
                textView = this.dialog.binding.submit;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.submit");
                i = R.color.gray_99999f;
            } else {
                textView = this.dialog.binding.submit;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.submit");
            }
            // The text is passed unchanged, so only the colour animates, from the current colour
            // to the new one.
            ViewAnimator.animateTextChange(textView, textView.getText().toString(), textView.getTextColors().getDefaultColor(), AppUiKt.getColor(i), true);
            TextView textView3 = this.dialog.binding.submit;
            Editable text4 = this.dialog.binding.input.getText();
            Intrinsics.checkNotNullExpressionValue(text4, "binding.input.text");
            // The button is enabled only when the input holds a non-whitespace character, so "  "
            // leaves it disabled.
            textView3.setEnabled(!StringsKt.isBlank(text4));
        }
    }
}
