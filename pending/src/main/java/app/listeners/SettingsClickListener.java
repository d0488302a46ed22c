package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.AccountVerifySelectActivity;
import com.renlefen.create.ui.CommonSettingActivity;
import com.renlefen.create.ui.LanguageActivity;
import com.renlefen.create.ui.LogoutActivity;
import com.renlefen.create.ui.MyIntegralActivity;
import com.renlefen.create.ui.SignInActivity;

import java.util.Objects;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.FragmentAccountVerifySelectBinding;
import app.common.Md5Util;
import com.renlefen.create.utils.ActivityUtilKt;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.slide.CategoryFilterSlideView;
import app.slide.CountersignSlideView;
import app.slide.RichTextSlideView2;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                AccountVerifySelectActivity accountVerifySelectActivity = (AccountVerifySelectActivity) this.target;
                int i = AccountVerifySelectActivity.DEFAULT_VERIFY_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountVerifySelectActivity, "this$0");
                if (accountVerifySelectActivity.requiresPassword) {
                    String valueOf = String.valueOf(((FragmentAccountVerifySelectBinding) accountVerifySelectActivity.getBinding()).passwordInput.getText());
                    accountVerifySelectActivity.getViewModel().show();
                    ApiService api = ApiService.holder.getInstance();
                    TokenVerifyCallback callback = new TokenVerifyCallback(accountVerifySelectActivity);
                    Objects.requireNonNull(api);
                    // The old password is sent as an MD5 digest
                    api.sendRequest("/api/user/certification/oldPwdVerify", PofiReqCreator.Companion.createRequestBody("pwd", Md5Util.hasher.md5(valueOf)), callback);
                } else {
                    // Verification code goes to the phone (type 0) or to the e-mail address
                    UserSelfBean.UserSelfData userSelfData = accountVerifySelectActivity.userSelfData;
                    UserSelfBean.CertificationSelf certification = userSelfData != null ? userSelfData.getCertification() : null;
                    String phone;
                    if (accountVerifySelectActivity.verifyType == 0) {
                        phone = certification != null ? certification.getPhone() : null;
                    } else {
                        phone = certification != null ? certification.getEmail() : null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(phone);
                    accountVerifySelectActivity.getViewModel().show();
                    if (accountVerifySelectActivity.verifyType == 0) {
                        str = accountVerifySelectActivity.userSelfData.getCertification().getAreaCode();
                    } else {
                        str = null;
                    }
                    ApiService.holder.getInstance().sendMixCheckCode(phone, str, accountVerifySelectActivity.verifyType == 0 ? 1 : 2, 4, new AccountCheckCallback(accountVerifySelectActivity, phone));
                }
                return;
            case 1:
                CommonSettingActivity commonSettingActivity = (CommonSettingActivity) this.target;
                int i2 = CommonSettingActivity.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonSettingActivity, "this$0");
                ActivityUtilKt.jump2(commonSettingActivity, LanguageActivity.class);
                return;
            case 2:
                LogoutActivity logoutActivity = (LogoutActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoutActivity, "this$0");
                ((RichTextSlideView2) logoutActivity.logoutService.a()).show();
                return;
            case 3:
                SignInActivity signInActivity = (SignInActivity) this.target;
                SignInActivity.Companion companion = SignInActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                signInActivity.startActivity(new Intent(signInActivity, MyIntegralActivity.class));
                return;
            case 4:
                CountersignSlideView countersignSlideView = (CountersignSlideView) this.target;
                int i3 = CountersignSlideView.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countersignSlideView, "this$0");
                countersignSlideView.hide();
                return;
            default:
                CategoryFilterSlideView categoryFilterSlideView = (CategoryFilterSlideView) this.target;
                int i4 = CategoryFilterSlideView.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryFilterSlideView, "this$0");
                Context context = categoryFilterSlideView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                VibratorUtilsKt.vibrateDouble(context);
                categoryFilterSlideView.hide();
                return;
        }
    }
}
