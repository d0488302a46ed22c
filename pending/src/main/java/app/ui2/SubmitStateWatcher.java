package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;

/**
 * 输入文字状态监听.
 */
public final class SubmitStateWatcher implements TextWatcher {

    public final TipsDialog binding;
    public final String text;
    public final kh.q_2 isCurrentValid;

    public SubmitStateWatcher(TipsDialog dialog, String str, kh.q_2 booleanRef) {
        this.binding = dialog;
        this.text = str;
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
        // The state is true when rh.j_2.l holds for the input or the input equals the starting
        // text.
        boolean valid = rh.j_2.l(binding.binding.input.getText()) || kh.j_2.a(binding.binding.input.getText().toString(), this.text);
        final kh.q_2 state = this.isCurrentValid;
        // The view changes only when the state flips, so typing within the same state does not
        // restart the color animation.
        if (valid != state.u) {
            state.u = valid;
            TextView submit = binding.binding.submit;
            final int colorResId;
            kh.j_2.d(submit, "binding.submit");
            // A true state means gray text and submit disabled. A false state means the major
            // color and submit enabled.
            if (this.isCurrentValid.u) {
                colorResId = R.color.gray_99999f;
            } else {
                colorResId = R.color.major_color;
            }
            ViewAnimator.animateTextChange(submit, null, 0, AppUiKt.getColor(colorResId), true, 19);
            binding.binding.submit.setEnabled(!this.isCurrentValid.u);
        }
    }
}
