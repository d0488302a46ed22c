/*
 * Dispatches a click to one of several screens, chosen by the type given at construction, with
 * target holding the object that type expects. Type 0 runs an image preview action and 1 closes a
 * tips dialog. Types 2 and 4 close the verify-code and set-password screens, 6 starts a phone
 * login and hides the keyboard, and 7 opens settings. Any other type treats target as a
 * CategoryFilterSlide and hides it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.ActivityStack;
import app.common.AppUiKt;
import app.slide.CategoryFilterSlide;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.fragment.PhoneLoginFragment;
import app.ui2.UserIndexFragment;
import com.renlefen.create.R;
import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.SetPasswordActivity;
import com.renlefen.create.ui.SettingActivity;
import com.renlefen.create.utils.ActivityUtilKt;


public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its class has to match the type, since each branch casts it without checking.
     */
    public final Object target;

    public MenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImagePreviewAdapter imagePreviewAdapter = (ImagePreviewAdapter) this.target;
                imagePreviewAdapter.clickAction.invoke();
                return;
            case 1:
                TipsDialog tipsDialog = (TipsDialog) this.target;
                tipsDialog.dismiss();
                return;
            case 2:
                CheckVerifyCodeActivity checkVerifyCodeActivity = (CheckVerifyCodeActivity) this.target;
                checkVerifyCodeActivity.finish();
                ActivityStack activityStack = ActivityStack.instance;
                // When the stack instance exists, every activity it holds is closed as well.
                if (activityStack != null) {
                    activityStack.finishAll();
                    return;
                }
                return;
            case 4:
                SetPasswordActivity setPasswordActivity = (SetPasswordActivity) this.target;
                setPasswordActivity.finish();
                return;
            case 6:
                PhoneLoginFragment loginPhoneFragment = (PhoneLoginFragment) this.target;
                PhoneLoginFragment.Companion.onLoginClick(loginPhoneFragment);
                Activity activity = loginPhoneFragment.getActivity();
                // A fragment that is no longer attached has no activity, so null is passed instead
                // of a window.
                AppUiKt.hideKeyboard(activity == null ? null : activity.getWindow());
                return;
            case 7:
                UserIndexFragment userIndexFragment = (UserIndexFragment) this.target;
                FragmentActivity fragmentActivity = userIndexFragment.getActivity();
                // Navigates only while the fragment is attached to an activity.
                if (fragmentActivity != null) {
                    ActivityUtilKt.jump2(fragmentActivity, SettingActivity.class);
                    return;
                }
                return;
            default:
                CategoryFilterSlide categoryFilterSlide = (CategoryFilterSlide) this.target;
                categoryFilterSlide.hide();
                return;
        }
    }
}
