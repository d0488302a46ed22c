/*
 * TextWatcher for a TipsDialog input. It greys out and disables the dialog's submit button while
 * the input is blank or equal to a given text, and colors and enables it otherwise. The flag lives
 * in a Ref.BooleanRef passed in, so its owner shares it and sets its starting value.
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

public final class InputValidationWatcher implements TextWatcher {
    public final TipsDialog binding;
    public final String text;
    public final Ref.BooleanRef isCurrentValid;

    public InputValidationWatcher(TipsDialog tipsDialog, String text, Ref.BooleanRef booleanRef) {
        this.binding = tipsDialog;
        this.text = text;
        this.isCurrentValid = booleanRef;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // True when StringsKt.isBlank holds for the input or the text equals the one passed in. The result
        // is kept in the shared isCurrentValid flag.
        boolean valid = StringsKt.isBlank((CharSequence) this.binding.binding.input.getText()) || Intrinsics.areEqual(this.binding.binding.input.getText().toString(), this.text);
        Ref.BooleanRef booleanRef = this.isCurrentValid;
        // Work happens only when the flag flips, so the color animation runs once per transition.
        // With the flag true and text "abc", typing "abcd" then "abcde" flips it once, to false,
        // on the first edit.
        if (valid != booleanRef.element) {
            booleanRef.element = valid;
            TextView textView = this.binding.binding.submit;
            int i;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.submit");
            if (this.isCurrentValid.element) {
                i = R.color.gray_99999f;
            } else {
                i = R.color.major_color;
            }
            ViewAnimator.animateTextChange(textView, textView.getText().toString(), textView.getTextColors().getDefaultColor(), AppUiKt.getColor(i), true);
            // Enabled is always the inverse of the flag, so true (blank or unchanged) means a
            // disabled button.
            this.binding.binding.submit.setEnabled(!this.isCurrentValid.element);
        }
    }
}
