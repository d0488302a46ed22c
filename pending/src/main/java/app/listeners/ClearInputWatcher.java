/*
 * Watches a text input on the 3D settings screen. After each edit it shows or hides the clear icon
 * to match whether the field is empty, and it saves the text as a local preference under the key
 * given at construction.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import app.binding.SearchInputBinding;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.ui.Function3DSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClearInputWatcher implements TextWatcher {
    public final SearchInputBinding item;
    public final Function3DSettingActivity activity;
    public final String settingKey;

    public ClearInputWatcher(SearchInputBinding item, Function3DSettingActivity activity, String settingKey) {
        this.item = item;
        this.activity = activity;
        this.settingKey = settingKey;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String value = item.input.getText().toString();
        final Boolean isBlank = (value.length() == 0);
        // An empty field fades the clear icon out to invisible over 200 ms; any text, even a
        // single space, fades it back in over the same time.
        if (isBlank) {
            final AppCompatImageView clearInput = item.clearInput;
            Intrinsics.checkNotNullExpressionValue(clearInput, "functionItem.clearInput");
            ViewAnimator.fadeOutToInvisible(clearInput, 200L);
        } else {
            final AppCompatImageView clearInput2 = item.clearInput;
            Intrinsics.checkNotNullExpressionValue(clearInput2, "functionItem.clearInput");
            ViewAnimator.fadeIn(clearInput2, 200L);
        }
        // This runs on every change, so clearing the field stores an empty string under the key.
        PreferenceUtils.updateLocalValue(activity, settingKey, value);
    }
}
