/*
 * Watches a TipsDialog's input field and switches the submit button when the text moves between
 * two states. Input that is blank or equal to expectedText is one state, and anything else is the
 * other. The shared BooleanRef holds the last state, so the colour animation and the enable change
 * run only on a transition, not on every keystroke.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renlefen.create.R;

import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SubmitButtonTextWatcher implements TextWatcher {
    public final TipsDialog binding;
    public final String expectedText;
    public final Ref.BooleanRef state;

    public SubmitButtonTextWatcher(TipsDialog tipsDialog, String expected, Ref.BooleanRef booleanRef) {
        this.binding = tipsDialog;
        this.expectedText = expected;
        this.state = booleanRef;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the input view directly; the editable argument is not used.
        Editable text = this.binding.binding.input.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.input.text");
        boolean valid = kotlin.text.StringsKt.isBlank(text) || Intrinsics.areEqual(this.binding.binding.input.getText().toString(), this.expectedText);
        Ref.BooleanRef booleanRef = this.state;
        // Example with expectedText "abc" and the state true: typing "ab" makes the state false,
        // animates the submit text to the major colour and enables the button. Completing "abc"
        // makes the state true again, turns the text gray and disables the button.
        if (valid != booleanRef.element) {
            booleanRef.element = valid;
            if (valid) {
                TextView textView = this.binding.binding.submit;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.submit");
                ViewAnimator.animateTextChange(textView, textView.getText().toString(), textView.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.gray_99999f), true);
            } else {
                TextView textView2 = this.binding.binding.submit;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.submit");
                ViewAnimator.animateTextChange(textView2, textView2.getText().toString(), textView2.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.major_color), true);
            }
            this.binding.binding.submit.setEnabled(!this.state.element);
        }
    }

    /**
     * Required by TextWatcher; nothing is done before or during the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
