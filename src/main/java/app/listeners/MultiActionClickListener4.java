/*
 * Shared click listener: the constructor takes a target object and an action type, and onClick
 * casts the target and runs one action. Type 0 dismisses a tips dialog, 1 finishes a category
 * activity, and 2 finishes a verify-code activity and then everything in the ActivityStack. Type 6
 * starts VerifyAccountActivity with type 9, and 7 toggles password visibility in a phone login
 * fragment. Any other value moves a member center sheet's pager to page 1.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlefen.create.databinding.FragmentMemberCenterBinding;
import app.common.ActivityStack;
import app.slide.MemberCenterSheet;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.fragment.PhoneLoginFragment;
import com.renlefen.create.ui.CategoryIndexActivity;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.VerifyAccountActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

// Shared click listener; actionType selects which screen action runs.
public final
class MultiActionClickListener4 implements View.OnClickListener {
  /**
   * Picks the branch in onClick. The target must have the type that branch casts to, or the cast
   * throws. Any value other than 0, 1, 2, 6 and 7 treats the target as a MemberCenterSheet.
   */
  public final int actionType;
  public final Object target;

  public MultiActionClickListener4(Object target, int actionType) {
    this.actionType = actionType;
    this.target = target;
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
          // The stack instance may be null; then finishAll is skipped and only this activity
          // closes.
          ActivityStack stack = ActivityStack.instance;
          if (stack != null) {
            stack.finishAll();
          }
          return;
        }
      case 6:
        {
          VerifyAccountActivity activity = (VerifyAccountActivity) this.target;
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // Starts another instance of the same activity class with "type" 9; the current one is
          // not finished, so it stays underneath.
          Intent intent = new Intent(activity, VerifyAccountActivity.class);
          intent.putExtra("type", 9);
          activity.startActivity(intent);
          return;
        }
      case 7:
        {
          PhoneLoginFragment fragment = (PhoneLoginFragment) this.target;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Flips the current value: visible becomes hidden and hidden becomes visible.
          fragment.setPasswordVisible(!fragment.getPasswordVisible());
          return;
        }
      default:
        {
          MemberCenterSheet sheet = (MemberCenterSheet) this.target;
          Intrinsics.checkNotNullParameter(sheet, "this$0");
          // Scroll state 0 is the pager's idle state, so a click during a drag or settle does
          // nothing. Item 1 is the pager's second page.
          if (((FragmentMemberCenterBinding) sheet.getContentBinding()).viewPager.getScrollState() == 0) {
            ((FragmentMemberCenterBinding) sheet.getContentBinding()).viewPager.setCurrentItem(1);
          }
          return;
        }
    }
  }
}
