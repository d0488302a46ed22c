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
import com.renlefen.create.utils.TextUtilKt;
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountVerifySelectActivity, "this$0");
                accountVerifySelectActivity.selectVerifyType(0);
                accountVerifySelectActivity.updateConfirmButton();
                return;
            case 1:
                ConstraintPanelBinding constraintPanelBinding = (ConstraintPanelBinding) this.target;
                int i2 = DrawsDetailActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constraintPanelBinding, "$this_apply");
                ConstraintLayout constraintLayout = constraintPanelBinding.topLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "topLayout");
                MediaUtils.saveViewAsImage(constraintLayout);
                return;
            case 2:
                LoginIndexActivity loginIndexActivity = (LoginIndexActivity) this.target;
                int i3 = LoginIndexActivity.DEFAULT_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginIndexActivity, "this$0");
                if (!loginIndexActivity.agreementChecked) {
                    ToastManager toastManager = ToastManager.holder.getInstance();
                    String format = String.format(TextUtilKt.getResString(R.string.privacy_agreement_not_check_tips), Arrays.copyOf(new Object[]{TextUtilKt.getResString(R.string.user_agreement), TextUtilKt.getResString(R.string.privacy_policy)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    toastManager.showText(format);
                } else {
                    ContentHelper.logEvent("n_register_method", new kotlin.Pair<>("method", "google"));
                    loginIndexActivity.getLoadingDialog().show();
                    loginIndexActivity.googleSignInCallback = new GoogleSignInCallback(loginIndexActivity);
                    androidx.activity.result.ActivityResultLauncher<kotlin.Unit> launcher = loginIndexActivity.googleLoginContract;
                    if (launcher != null) {
                        launcher.a(kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("googleLoginContract");
                        throw null;
                    }
                }
                return;
            case 3:
                ResourceDetailActivity resourceDetailActivity = (ResourceDetailActivity) this.target;
                int i4 = ResourceDetailActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceDetailActivity, "this$0");
                resourceDetailActivity.finish();
                return;
            case 4:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int value = SettingActivity.DEFAULT_TAB;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                TipsDialog tipsDialog = new TipsDialog(settingActivity, 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.confirm_logout), TextUtilKt.getResString(R.string.ok));
                tipsDialog.binding.submit.setOnClickListener(new EmailLayoutClickListener(settingActivity, 6));
                tipsDialog.show();
                return;
            case 5:
                androidx.fragment.app.Fragment fragment = (LoginWelcomeFragment) this.target;
                int i5 = LoginWelcomeFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUiKt.notifyLoginChanged(true);
                fragment.b0().finish();
                return;
            case 6:
                CategoryTabView categoryTabView = (CategoryTabView) this.target;
                int i6 = CategoryTabView.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTabView, "this$0");
                kotlin.jvm.functions.Function0<kotlin.Unit> onTabClick = categoryTabView.onTabClick;
                if (onTabClick != null) {
                    onTabClick.e();
                }
                return;
            default:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onUseDefaultAvatar();
                return;
        }
    }
}
