/*
 * Click handler for the member-level action on a resource detail screen. A logged-out user is sent
 * to LoginIndexActivity and the loading dialog is dismissed. A logged-in user for whom hasAnyVip
 * is true goes on to checkLoginAndAction. Any other user gets the member slide view with argument
 * 1.
 */
package app.listeners;

import android.view.View;

import app.common.AppUiKt;
import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceDetailMemberClick extends Lambda implements Function1 {
    public final ResourceDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The View is only null-checked.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The login check comes first, so hasAnyVip is called only for logged-in users.
        if (!UserUtilKt.isLogin(this.activity)) {
            ActivityUtilKt.jump2(this.activity, LoginIndexActivity.class);
            ResourceDetailActivity resourceDetailActivity = this.activity;
            int i = ResourceDetailActivity.DEFAULT_TAB;
            resourceDetailActivity.getLoadingDialog().dismiss();
        } else if (AppUiKt.hasAnyVip(this.activity)) {
            ResourceDetailActivity.checkLoginAndAction(this.activity);
        } else {
            // ResourceDetailVipClick has the same shape, but it tests isSpecialVip and passes 2.
            this.activity.showMemberSlideView(1);
        }
        return Unit.INSTANCE;
    }

    public ResourceDetailMemberClick(ResourceDetailActivity resourceDetailActivity) {
        super(1);
        this.activity = resourceDetailActivity;
    }
}
