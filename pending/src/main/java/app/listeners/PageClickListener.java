package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding;
import com.renlefen.create.databinding.FragmentLoginPhoneBinding;
import com.renlefen.create.databinding.ActivityQaDetailBinding;
import com.renlefen.create.databinding.FragmentSetPasswordBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.Md5Util;
import com.renlefen.create.utils.PreferenceUtils;
import app.net.ApiService;
import app.net.RequestParams;
import app.slide.ChangeAvatarSlide;
import app.ui.dialog.TipsDialog;
import app.ui2.LoginPhoneFragment;
import app.ui2.VerifyAccountFragment;
import com.renlefen.create.R;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.QADetailActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// Shared click listener; actionType selects which screen action runs.
public final
class PageClickListener implements View.OnClickListener {
  /**
   * Picks the branch in onClick. The target must have the type that branch casts to, or the cast
   * throws. Any value outside 0 to 5 treats the target as a ChangeAvatarSlide.
   */
  public final int actionType;
  public final Object target;

  public PageClickListener(Object obj, int i) {
    this.actionType = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.actionType) {
      case 0:
        {
          TipsDialog dialog = (TipsDialog) this.target;
          Intrinsics.checkNotNullParameter(dialog, "$this_apply");
          dialog.dismiss();
          return;
        }
      case 1:
        {
          LoginIndexActivity activity = (LoginIndexActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Vibrates, flips the checkbox, then saves the new value under "isCheckAgreement" so it
          // is kept for later.
          VibratorUtilsKt.vibrate(activity);
          activity.setAgreementChecked(!activity.agreementChecked);
          PreferenceUtils.updateLocalValue(activity, "isCheckAgreement", activity.agreementChecked);
          return;
        }
      case 2:
        {
          QADetailActivity activity = (QADetailActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // State 2 means the unsolved vote is already chosen, so a repeat click does nothing.
          // Otherwise the unsolved icon and text fade from 0.5 to 1 alpha.
          if (activity.voteState != 2) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animator = ObjectAnimator.ofFloat(((ActivityQaDetailBinding) activity.getBinding()).unsolvedIcon, "alpha",
                new float[]{0.5F, 1.0F});
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(((ActivityQaDetailBinding) activity.getBinding()).unsolvedText, "alpha",
                new float[]{0.5F, 1.0F});
            AnimatorSet.Builder builder = set.play(animator).with(animator1);
            // Coming from state 1, the solved text fades in the same set. The solved icon is
            // tinted white and set to 0.5 alpha at once, without animation.
            if (activity.voteState == 1) {
              // Dim the previously selected "solved" vote
              builder.with(ObjectAnimator.ofFloat(((ActivityQaDetailBinding) activity.getBinding()).solvedText, "alpha",
                  new float[]{1.0F, 0.5F}));
              AppCompatImageView solvedIcon = ((ActivityQaDetailBinding) activity.getBinding()).solvedIcon;
              Intrinsics.checkNotNullExpressionValue(solvedIcon, "binding.solvedIcon");
              int white = AppUiKt.getColor(R.color.white);
              ViewAnimator.setTintColors(solvedIcon, white, white);
              ((ActivityQaDetailBinding) activity.getBinding()).solvedIcon.setAlpha(0.5F);
            }
            set.playTogether(animator, animator1);
            // All animators run for 200 ms. The vote state changes as soon as they start.
            set.setDuration(200L);
            set.start();
            activity.voteState = 2;
          }
          return;
        }
      case 3:
        {
          SetPasswordActivity activity = (SetPasswordActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // A non-empty old password takes the change-password path. Otherwise the token is used
          // to set a new password.
          if (activity.oldPassword.length() > 0) {
            activity.changePassword();
          } else {
            ((LoadingDialogUtil) activity.loadingDialog.getValue()).show();
            ApiService api = ApiService.holder.getInstance();
            String password = String.valueOf(((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.getText());
            String token = activity.token;
            SetPasswordCallback callback = new SetPasswordCallback(activity);
            Objects.requireNonNull(api);
            Intrinsics.checkNotNullParameter(token, "token");
            // The new password is sent only as its MD5 hash. SetPasswordCallback handles the
            // reply.
            api.sendRequest("/api/user/certification/setPwd", RequestParams.INSTANCE.build("token", token, "newPwd", Md5Util.INSTANCE.encrypt(password)), callback);
          }
          return;
        }
      case 4:
        {
          LoginPhoneFragment fragment = (LoginPhoneFragment) this.target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          AppCompatEditText inputPassword = ((FragmentLoginPhoneBinding) fragment.requireBinding()).inputPassword;
          Intrinsics.checkNotNullExpressionValue(inputPassword, "binding.inputPassword");
          // Clears the password field.
          ViewAnimator.setText(inputPassword, "", -1, 0, false, 28);
          return;
        }
      case 5:
        {
          VerifyAccountFragment fragment = (VerifyAccountFragment) this.target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          AppCompatEditText hiddenVerifyInput = ((FragmentCheckVerifyCodeBinding) fragment.requireBinding()).hiddenVerifyInput;
          Intrinsics.checkNotNullExpressionValue(hiddenVerifyInput, "binding.hiddenVerifyInput");
          // Opens the keyboard on the hidden input that takes the typed code.
          AppUiKt.showKeyboard(hiddenVerifyInput);
          return;
        }
      default:
        {
          ChangeAvatarSlide slide = (ChangeAvatarSlide) this.target;
          Intrinsics.checkNotNullParameter(slide, "this$0");
          slide.hide();
          return;
        }
    }
  }
}
