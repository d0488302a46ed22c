package app.slide;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Keeps the submit button's color and enabled state in step with the input. state.element holds the last
 * result of the check, so restyling happens only when that result changes.
 */
public final class SubmitButtonWatcher  implements TextWatcher {

    public SubmitButtonWatcher(TipsDialog dialog, Ref.BooleanRef state) {
        this.dialog=dialog;
        this.state=state;
    }

    public final TipsDialog dialog;

    // whether the input was blank the last time it was checked
    public final Ref.BooleanRef state;


    @Override
    public void afterTextChanged(Editable editable) {

        // Acting only when the result differs from state.element means the color animation runs once per
        // change of state, not on every keystroke.
        if (StringsKt.isBlank(dialog.binding.input.getText())!=state.element)
        {
            this.state.element = StringsKt.isBlank(dialog.binding.input.getText());
            TextView submit;
            if (StringsKt.isBlank( dialog.binding.input.getText())){
                submit =  dialog.binding.submit;
                Intrinsics.checkNotNullExpressionValue(submit, "binding.submit");
                ViewAnimator.animateTextChange(submit, submit.getText().toString(), submit.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.gray_99999f), true);
            }
            else {
                submit =  dialog.binding.submit;
                Intrinsics.checkNotNullExpressionValue(submit, "binding.submit");
                ViewAnimator.animateTextChange(submit, submit.getText().toString(), submit.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.major_color), true);
            }
            // Submit is enabled exactly when the check is false. The gray color always pairs with
            // disabled and the major color with enabled.
            boolean hasInput = !StringsKt.isBlank( dialog.binding.input.getText());
            dialog.binding.submit.setEnabled(hasInput);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
