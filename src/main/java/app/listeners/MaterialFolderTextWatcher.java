/*
 * Watches the rename field in a folder dialog and enables its submit button only for a non-blank
 * name that differs from the current folder name. Only afterTextChanged acts, and it reads the
 * dialog's input rather than the Editable passed in. The shared BooleanRef holds the last disabled
 * state, so the colour animation and setEnabled run only when that state flips.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlefen.create.R;
import com.renlefen.create.ui.MaterialFolderActivity;

import app.anim.ViewAnimator;
import app.common.AppUiKt;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialFolderTextWatcher implements TextWatcher {
    public final MaterialFolderActivity activity;
    public final TipsDialog binding;
    /**
     * Holds true while submitting is disabled; the creator of this watcher supplies it, so its
     * starting value decides whether the first edit animates.
     */
    public final BooleanRef state;

    public MaterialFolderTextWatcher(TipsDialog tipsDialog, MaterialFolderActivity materialFolderActivity, BooleanRef booleanRef) {
        this.binding = tipsDialog;
        this.activity = materialFolderActivity;
        this.state = booleanRef;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Editable text = this.binding.binding.input.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.input.text");
        // Submitting is disabled for a blank name or an unchanged one.
        boolean disabled = true;
        if (kotlin.text.StringsKt.isBlank(text)) {
            disabled = true;
        } else {
            disabled = !Intrinsics.areEqual(this.binding.binding.input.getText().toString(), (String) this.activity.folderName.getValue()) ? false : disabled;
        }
        BooleanRef booleanRef = this.state;
        // Typing "Photos2" into a folder named "Photos" gives false; if state held true, it flips,
        // the submit text animates to major_color and the button is enabled.
        if (disabled != booleanRef.element) {
            booleanRef.element = disabled;
            ViewAnimator.animateTextChange(disabled ? this.binding.binding.submit : this.binding.binding.submit, this.binding.binding.submit.getText().toString(), this.binding.binding.submit.getTextColors().getDefaultColor(), AppUiKt.getColor(disabled ? R.color.gray_99999f : R.color.major_color), true);
            this.binding.binding.submit.setEnabled(!this.state.element);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
