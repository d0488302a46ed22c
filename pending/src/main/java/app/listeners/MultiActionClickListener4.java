package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentMemberCenterBinding;
import com.renlefen.create.databinding.FragmentSetPasswordBinding;
import app.common.ToastManager;
import app.common.ActivityStack;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.slide.CategoryFilterSlideView;
import app.slide.ExchangeCodeResultCallback;
import app.slide.MemberCenterSheet;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.fragment.PhoneLoginFragment;
import com.renlefen.create.R;
import com.renlefen.create.ui.CategoryIndexActivity;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import com.renlefen.create.ui.VerifyAccountActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

// Shared click listener; actionType selects which screen action runs.
public final
class MultiActionClickListener4 implements View.OnClickListener {
  /**
   * Picks the branch in onClick. The target must have the type that branch casts to, or the cast
   * throws. Any value outside 0 to 8 treats the target as a MemberCenterSheet.
   */
  public final int actionType;
  public final Object target;

  public MultiActionClickListener4(Object obj, int i) {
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
          CategoryIndexActivity activity = (CategoryIndexActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.finish();
          return;
        }
      case 2:
        {
          CheckVerifyCodeActivity activity = (CheckVerifyCodeActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          activity.finish();
          // ActivityStack.instance may be unset. The close hook runs only when it exists, and only
          // after this page is finished.
          ActivityStack stack = ActivityStack.instance;
          if (stack != null) {
            stack.finishAll();
          }
          return;
        }
      case 3:
        {
          LoginIndexActivity activity = (LoginIndexActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // If the agreement is not accepted, only a toast naming both documents is shown and the
          // step stays the same.
          if (!activity.agreementChecked) {
            ToastManager toastManager = ToastManager.holder.getInstance();
            // The two document names fill the format's two arguments.
            String tips = String.format(TextUtilKt.getResString(R.string.privacy_agreement_not_check_tips),
                Arrays.copyOf(new Object[]{TextUtilKt.getResString(R.string.user_agreement),
                TextUtilKt.getResString(R.string.privacy_policy)}, 2));
            Intrinsics.checkNotNullExpressionValue(tips, "format(format, *args)");
            toastManager.showText(tips);
          } else {
            // Login type 2 is copied to the phone fragment only when it changes. Step 2 is shown
            // in both cases.
            if (activity.loginType != 2) {
              activity.loginType = 2;
              activity.getLoginPhoneFragment().loginType = activity.loginType;
            }
            activity.showStep(2);
          }
          return;
        }
      case 4:
        {
          OnlineListActivity activity = (OnlineListActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          ((CategoryFilterSlideView) activity.filterSlideView.getValue()).show();
          return;
        }
      case 5:
        {
          SetPasswordActivity activity = (SetPasswordActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          boolean visible = activity.passwordVisible;
          boolean toggled = !visible;
          if (visible != toggled) {
            activity.passwordVisible = toggled;
            // The cursor range is saved so it can be restored after the input type changes.
            int selectionStart = ((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.getSelectionStart();
            int selectionEnd = ((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.getSelectionEnd();
            AppCompatImageView passwordToggle = ((FragmentSetPasswordBinding) activity.getBinding()).passwordToggle;
            Intrinsics.checkNotNullExpressionValue(passwordToggle, "binding.passwordToggle");
            // The icon shows the new visibility state, which was set just above.
            ViewAnimator.setImage(passwordToggle, activity.passwordVisible ? R.mipmap.ic_password_show : R.mipmap.ic_password_hide);
            // Toggles the text-password variation bit of the input type
            ((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.setInputType(((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.getInputType() ^ 0x80);
            ((FragmentSetPasswordBinding) activity.getBinding()).passwordInput.setSelection(selectionStart, selectionEnd);
          }
          return;
        }
      case 6:
        {
          VerifyAccountActivity activity = (VerifyAccountActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          Intent intent = new Intent(activity, VerifyAccountActivity.class);
          // Opens a new page of the same activity with type 9. The current page stays open.
          intent.putExtra("type", 9);
          activity.startActivity(intent);
          return;
        }
      case 7:
        {
          PhoneLoginFragment fragment = (PhoneLoginFragment) this.target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          fragment.setPasswordVisible(!fragment.getPasswordVisible());
          return;
        }
      case 8:
        {
          ExchangeCodeResultSlideView slideView = (ExchangeCodeResultSlideView) this.target;
          Intrinsics.checkNotNullParameter(slideView, "this$0");
          // Sends this result's idStr to the exchange endpoint. ExchangeCodeResultCallback handles
          // the reply for this slide view.
          String idStr = slideView.result.getIdStr();
          ApiService api = ApiService.holder.getInstance();
          ExchangeCodeResultCallback callback = new ExchangeCodeResultCallback(slideView);
          Objects.requireNonNull(api);
          api.sendRequest("/api/cdkey/exchange", PofiReqCreator.Companion.createRequestBody("idStr", idStr), callback);
          return;
        }
      default:
        {
          MemberCenterSheet sheet = (MemberCenterSheet) this.target;
          Intrinsics.checkNotNullParameter(sheet, "this$0");
          // Scroll state 0 is idle, so a tap during a swipe or settle does not change the page.
          if (((FragmentMemberCenterBinding) sheet.getContentBinding()).viewPager.getScrollState() == 0) {
            ((FragmentMemberCenterBinding) sheet.getContentBinding()).viewPager.setCurrentItem(1);
          }
          return;
        }
    }
  }
}
