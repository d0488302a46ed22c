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

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 1:
                CommonSettingActivity commonSettingActivity = (CommonSettingActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonSettingActivity, "this$0");
                ActivityUtilKt.jump2(commonSettingActivity, LanguageActivity.class);
                return;
            case 3:
                SignInActivity signInActivity = (SignInActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                signInActivity.startActivity(new Intent(signInActivity, MyIntegralActivity.class));
                return;
            case 4:
                CountersignSlideView countersignSlideView = (CountersignSlideView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countersignSlideView, "this$0");
                countersignSlideView.hide();
                return;
            default:
                CategoryFilterSlideView categoryFilterSlideView = (CategoryFilterSlideView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryFilterSlideView, "this$0");
                Context context = categoryFilterSlideView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                VibratorUtilsKt.vibrateDouble(context);
                categoryFilterSlideView.hide();
                return;
        }
    }
}
