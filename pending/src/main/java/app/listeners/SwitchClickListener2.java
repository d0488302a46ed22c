package app.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.SettingActivity;
import com.renlefen.create.widget.CategoryTabView;

import java.util.Arrays;

import app.binding.ConstraintPanelBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ToastManager;
import app.media2.MediaUtils;
import app.res.ResourceUtils;
import app.slide.ChangeAvatarSlide;
import app.ui.dialog.TipsDialog;
import app.ui.widget.EmailLayoutClickListener;
import app.ui2.LoginWelcomeFragment;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SwitchClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountVerifySelectActivity accountVerifySelectActivity = (AccountVerifySelectActivity) this.target;
                int i = AccountVerifySelectActivity.DEFAULT_VERIFY_TYPE;
                kh.j_2.e(accountVerifySelectActivity, "this$0");
                accountVerifySelectActivity.selectVerifyType(0);
                accountVerifySelectActivity.updateConfirmButton();
                return;
            case 1:
                ConstraintPanelBinding constraintPanelBinding = (ConstraintPanelBinding) this.target;
                int i2 = DrawsDetailActivity.DEFAULT_VALUE;
                kh.j_2.e(constraintPanelBinding, "$this_apply");
                ConstraintLayout constraintLayout = constraintPanelBinding.topLayout;
                kh.j_2.d(constraintLayout, "topLayout");
                MediaUtils.saveViewAsImage(constraintLayout);
                return;
            case 2:
                LoginIndexActivity loginIndexActivity = (LoginIndexActivity) this.target;
                int i3 = LoginIndexActivity.DEFAULT_STEP;
                kh.j_2.e(loginIndexActivity, "this$0");
                if (!loginIndexActivity.agreementChecked) {
                    ToastManager toastManager = ToastManager.holder.getInstance();
                    String format = String.format(ResourceUtils.getString(R.string.privacy_agreement_not_check_tips), Arrays.copyOf(new Object[]{ResourceUtils.getString(R.string.user_agreement), ResourceUtils.getString(R.string.privacy_policy)}, 2));
                    kh.j_2.d(format, "format(format, *args)");
                    toastManager.showText(format);
                } else {
                    ContentHelper.logEvent("n_register_method", new yg.e_2<>("method", "google"));
                    loginIndexActivity.getLoadingDialog().show();
                    loginIndexActivity.googleSignInCallback = new GoogleSignInCallback(loginIndexActivity);
                    androidx.activity.result.c_2<yg.j_2> launcher = loginIndexActivity.googleLoginContract;
                    if (launcher != null) {
                        launcher.a(yg.j_2.a);
                        return;
                    } else {
                        kh.j_2.j("googleLoginContract");
                        throw null;
                    }
                }
                return;
            case 3:
                ResourceDetailActivity resourceDetailActivity = (ResourceDetailActivity) this.target;
                int i4 = ResourceDetailActivity.DEFAULT_CODE;
                kh.j_2.e(resourceDetailActivity, "this$0");
                resourceDetailActivity.finish();
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int value = SettingActivity.DEFAULT_TAB;
                kh.j_2.e(settingActivity, "this$0");
                TipsDialog tipsDialog = new TipsDialog(settingActivity, 2, ResourceUtils.getString(R.string.tips), ResourceUtils.getString(R.string.confirm_logout), ResourceUtils.getString(R.string.ok));
                tipsDialog.binding.confirmButton.setOnClickListener(new EmailLayoutClickListener(settingActivity, 6));
                tipsDialog.show();
                return;
            case 5:
                androidx.fragment.app.m_2 fragment = (LoginWelcomeFragment) this.target;
                int i5 = LoginWelcomeFragment.DEFAULT_INDEX;
                kh.j_2.e(fragment, "this$0");
                AppUiKt.notifyLoginChanged(true);
                fragment.b0().finish();
                return;
            case 6:
                CategoryTabView categoryTabView = (CategoryTabView) this.target;
                int i6 = CategoryTabView.DEFAULT_STATE;
                kh.j_2.e(categoryTabView, "this$0");
                jh.a_2<yg.j_2> onTabClick = categoryTabView.onTabClick;
                if (onTabClick != null) {
                    onTabClick.e();
                }
                return;
            default:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                int i8 = ChangeAvatarSlide.DEFAULT_MODE;
                kh.j_2.e(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onClose();
                return;
        }
    }
}
