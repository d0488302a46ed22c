package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlefen.create.R;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import java.util.Arrays;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding;
import com.renlefen.create.databinding.ActivityChangeBirthdayBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.net.ApiService;
import app.slide.ChangeAvatarSlide;
import app.ui.widget.ValueAnimatorListener;
import math.MathUtils;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Shared click handler. actionType picks the branch, and target must be of that branch's type or
 * the cast throws ClassCastException. Any value other than 0 to 3, negatives included, falls into
 * the default branch.
 */
public final class ViewClickListener implements View.OnClickListener {
    /** Selects the click action; the target is cast to the matching type. */
    public final int actionType;

    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                AccountVerifySelectActivity accountVerifySelectActivity = (AccountVerifySelectActivity) this.target;
                int i = AccountVerifySelectActivity.DEFAULT_VERIFY_TYPE;
                Intrinsics.checkNotNullParameter(accountVerifySelectActivity, "this$0");
                boolean z = accountVerifySelectActivity.requiresPassword;
                boolean z2 = !z;
                if (z != z2) {
                    ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).inputPassword.setText("");
                    // The full account height is measured once, on the first switch. Zero means
                    // not yet measured, and later switches reuse the cached value.
                    if (accountVerifySelectActivity.accountLayoutHeight == 0) {
                        accountVerifySelectActivity.accountLayoutHeight = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).accountLayout.getMeasuredHeight();
                    }
                    accountVerifySelectActivity.requiresPassword = z2;
                    ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).inputPassword.setInputType(((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).inputPassword.getInputType() ^ 128);
                    // Entering password mode shrinks the layout from full height to 45%, and
                    // leaving grows it back. Example: a height of 400 animates between 400 and
                    // 180.
                    ValueAnimator ofInt = ValueAnimator.ofInt(accountVerifySelectActivity.requiresPassword ? accountVerifySelectActivity.accountLayoutHeight : MathUtils.roundToInt(((double) accountVerifySelectActivity.accountLayoutHeight) * 0.45d), accountVerifySelectActivity.requiresPassword ? MathUtils.roundToInt(((double) accountVerifySelectActivity.accountLayoutHeight) * 0.45d) : accountVerifySelectActivity.accountLayoutHeight);
                    ofInt.addUpdateListener(new ValueAnimatorListener(accountVerifySelectActivity, 1));
                    ofInt.setDuration(200L);
                    // The height animation runs only when isVerifiable is set. The fades, text
                    // changes and keyboard handling below run either way.
                    if (accountVerifySelectActivity.isVerifiable) {
                        ofInt.start();
                    }
                    // Branches on the new value. The password mode shows the password input and
                    // keyboard, and the other mode restores the account layout and hides the
                    // keyboard.
                    if (accountVerifySelectActivity.requiresPassword) {
                        LinearLayout linearLayout = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).accountLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.accountLayout");
                        ViewAnimator.fadeOutToInvisible(linearLayout, 200L);
                        LinearLayout linearLayout2 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).passwordInputLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.passwordInputLayout");
                        ViewAnimator.fadeIn(linearLayout2, 200L);
                        AppCompatTextView appCompatTextView = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).loginSubtitle;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.loginSubtitle");
                        ViewAnimator.animateTextChange(appCompatTextView, TextUtilKt.getResString(R.string.use_old_password_to_verify), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.white));
                        AppCompatButton appCompatButton = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).login;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.login");
                        ViewAnimator.animateTextChange(appCompatButton, TextUtilKt.getResString(R.string.next_step), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.white));
                        AppCompatTextView appCompatTextView2 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).oldPasswordVerify;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.oldPasswordVerify");
                        ViewAnimator.animateTextChange(appCompatTextView2, TextUtilKt.getResString(R.string.use_verify_code_verify), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.major_color));
                        AppCompatEditText appCompatEditText = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).inputPassword;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.inputPassword");
                        AppUiKt.showKeyboard(appCompatEditText);
                    } else {
                        LinearLayout linearLayout3 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).accountLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.accountLayout");
                        ViewAnimator.fadeIn(linearLayout3, 200L);
                        LinearLayout linearLayout4 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).passwordInputLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.passwordInputLayout");
                        ViewAnimator.fadeOutToInvisible(linearLayout4, 200L);
                        AppCompatTextView appCompatTextView3 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).loginSubtitle;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.loginSubtitle");
                        ViewAnimator.animateTextChange(appCompatTextView3, TextUtilKt.getResString(R.string.select_get_verify_code_method), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.white));
                        AppCompatButton appCompatButton2 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).login;
                        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.login");
                        ViewAnimator.animateTextChange(appCompatButton2, TextUtilKt.getResString(R.string.get_verify_code), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.white));
                        AppCompatTextView appCompatTextView4 = ((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).oldPasswordVerify;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.oldPasswordVerify");
                        ViewAnimator.animateTextChange(appCompatTextView4, TextUtilKt.getResString(R.string.old_password_verify), ViewAnimator.getColorCompat(accountVerifySelectActivity, R.color.major_color));
                        AppUiKt.hideKeyboard(accountVerifySelectActivity.getWindow());
                    }
                    // The confirm button is refreshed after the mode and text changes so it
                    // reflects the new mode.
                    accountVerifySelectActivity.updateConfirmButton();
                    return;
                }
                return;
            case 1:
                ChangeBirthdayActivity changeBirthdayActivity = (ChangeBirthdayActivity) this.target;
                int i2 = ChangeBirthdayActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeBirthdayActivity, "this$0");
                // The year picker index is offset from 1900. Month and day indexes are zero-based,
                // so each gets 1 and two-digit padding. Example: indexes 100, 0, 4 give
                // "2000-01-05".
                int selectedItem = ((ActivityChangeBirthdayBinding) changeBirthdayActivity.getBinding()).yearPicker.getSelectedItem() + 1900;
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((ActivityChangeBirthdayBinding) changeBirthdayActivity.getBinding()).monthPicker.getSelectedItem() + 1)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((ActivityChangeBirthdayBinding) changeBirthdayActivity.getBinding()).dayPicker.getSelectedItem() + 1)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                String str = selectedItem + "-" + format + "-" + format2;
                // The loading dialog is shown before the request and passed to the callback along
                // with the activity.
                LoadingDialogUtil loadingDialog = new LoadingDialogUtil(changeBirthdayActivity);
                loadingDialog.show();
                // Only the birthday string is sent here; every other profile argument is null.
                ApiService.updateUserInfo$default(ApiService.holder.getInstance(), null, null, null, null, str, null, null, null, null, null, null, new ChangeBirthdayCallback(changeBirthdayActivity, loadingDialog), 8159);
                return;
            case 2:
                LoginIndexActivity loginIndexActivity = (LoginIndexActivity) this.target;
                int i3 = LoginIndexActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(loginIndexActivity, "this$0");
                VibratorUtilsKt.vibrateDouble(loginIndexActivity);
                // The stored preference is read from the field after the setter runs, so the
                // toggled value is what gets persisted.
                loginIndexActivity.setAgreementChecked(!loginIndexActivity.agreementChecked);
                PreferenceUtils.updateLocalValue(loginIndexActivity, "isCheckAgreement", loginIndexActivity.agreementChecked);
                return;
            case 3:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                // The slide only forwards the click to its own listener.
                changeAvatarSlide.listener.onSelectAlbum();
                return;
            default:
                ExchangeCodeScanSlideView exchangeCodeScanSlideView = (ExchangeCodeScanSlideView) this.target;
                int i5 = ExchangeCodeScanSlideView.defaultIndex;
                Intrinsics.checkNotNullParameter(exchangeCodeScanSlideView, "this$0");
                exchangeCodeScanSlideView.hide();
                return;
        }
    }
}
