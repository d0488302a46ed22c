/*
 * One click listener class shared by several screens. The int passed to the constructor picks the
 * action, and the Object target is cast to the type that action needs. Type 0 dismisses a
 * TipsDialog. Type 5 opens the keyboard for a verify-account fragment's hidden input. Every other
 * value hides a ChangeAvatarSlide. A target of the wrong type for its action throws
 * ClassCastException when clicked.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentVerifyAccountBinding;
import com.renlefen.create.databinding.FragmentLoginPhoneBinding;
import com.renlefen.create.databinding.ActivityQaDetailBinding;
import com.renlefen.create.databinding.FragmentSetPasswordBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.Md5Util;
import com.renlefen.create.utils.PreferenceUtils;
import app.net.ApiService;
import app.slide.ChangeAvatarSlide;
import app.ui.dialog.TipsDialog;
import app.ui2.VerifyAccountFragment;
import com.renlefen.create.R;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.QADetailActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// Shared click listener; actionType selects which screen action runs.
public final class PageClickListener implements View.OnClickListener {
  /**
   * Only 0 and 5 have their own branches; any other value, e.g. 3, falls to the default branch.
   */
  public final int actionType;
  /**
   * Held as Object; its runtime type must match actionType, since each branch casts it.
   */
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
      case 5:
        {
          VerifyAccountFragment fragment = (VerifyAccountFragment) this.target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // The keyboard is opened for this hidden field, reached through the fragment's binding,
          // and not for the clicked view.
          AppCompatEditText hiddenVerifyInput = ((FragmentVerifyAccountBinding) fragment.getBinding()).hiddenVerifyInput;
          Intrinsics.checkNotNullExpressionValue(hiddenVerifyInput, "binding.hiddenVerifyInput");
          AppUiKt.showKeyboard(hiddenVerifyInput);
          return;
        }
      default:
        {
          ChangeAvatarSlide slide = (ChangeAvatarSlide) this.target;
          Intrinsics.checkNotNullParameter(slide, "this$0");
          // Hides the slide that was passed in as the target.
          slide.hide();
          return;
        }
    }
  }
}
