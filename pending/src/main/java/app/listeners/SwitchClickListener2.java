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

import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ToastManager;
import app.media2.MediaUtils;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.ChangeAvatarSlide;
import app.ui.dialog.TipsDialog;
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
            case 3:
                ResourceDetailActivity resourceDetailActivity = (ResourceDetailActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceDetailActivity, "this$0");
                resourceDetailActivity.finish();
                return;
            case 5:
                androidx.fragment.app.Fragment fragment = (LoginWelcomeFragment) this.target;
                int i5 = LoginWelcomeFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUiKt.notifyLoginChanged(true);
                fragment.requireActivity().finish();
                return;
            default:
                ChangeAvatarSlide changeAvatarSlide = (ChangeAvatarSlide) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeAvatarSlide, "this$0");
                changeAvatarSlide.listener.onUseDefaultAvatar();
                return;
        }
    }
}
