/*
 * Routes clicks from several screens through one listener. The integer kind chosen at construction
 * picks which branch of onClick runs and what type the stored target is cast to. Kinds 0 to 6 each
 * have their own branch, and every other value falls to the default branch, which hides a slide
 * panel. Most branches close their screen; kind 4 goes through the screen's back handler, kind 5
 * switches the phone-login mode and logs it, and kind 6 opens a delete dialog.
 */
package app.listeners;

import android.view.View;

import app.common.ActivityStack;
import app.common.ContentHelper;
import app.slide.CachingSlide;
import app.slide2.SlidePanel;
import app.ui2.LoginPhoneFragment;

import com.renlefen.create.ui.CheckVerifyCodeActivity;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.VerifyAccountActivity;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the real type of target, or the cast in that
     * branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Every branch except kind 6 checks that the cast target is non-null before using it, so a
        // listener built with a null target fails on click rather than at construction.
        switch (this.kind) {
            case 0:
                CheckVerifyCodeActivity checkVerifyCodeActivity = (CheckVerifyCodeActivity) this.target;
                Intrinsics.checkNotNullParameter(checkVerifyCodeActivity, "this$0");
                checkVerifyCodeActivity.finish();
                ActivityStack activityStack = ActivityStack.instance;
                // The shared activity stack may not exist; when it is null, only this screen is
                // finished.
                if (activityStack != null) {
                    activityStack.finishAll();
                    return;
                }
                return;
            case 1:
                DrawsDetailActivity drawsDetailActivity = (DrawsDetailActivity) this.target;
                int i = DrawsDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(drawsDetailActivity, "this$0");
                drawsDetailActivity.finish();
                return;
            case 2:
                FullScreenVideoActivity fullScreenVideoActivity = (FullScreenVideoActivity) this.target;
                int i2 = FullScreenVideoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fullScreenVideoActivity, "this$0");
                fullScreenVideoActivity.finish();
                return;
            case 3:
                LoginIndexActivity loginIndexActivity = (LoginIndexActivity) this.target;
                int i3 = LoginIndexActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(loginIndexActivity, "this$0");
                loginIndexActivity.finish();
                return;
            case 4:
                VerifyAccountActivity verifyAccountActivity = (VerifyAccountActivity) this.target;
                int i4 = VerifyAccountActivity.DEFAULT_VERIFY_TYPE;
                Intrinsics.checkNotNullParameter(verifyAccountActivity, "this$0");
                verifyAccountActivity.getBackHandler().handleBackPressed();
                return;
            case 5:
                LoginPhoneFragment loginPhoneFragment = (LoginPhoneFragment) this.target;
                int i5 = LoginPhoneFragment.NO_STATE;
                Intrinsics.checkNotNullParameter(loginPhoneFragment, "this$0");
                // Steps through login types in a fixed cycle: 1 goes to 3, 2 goes to 4, 3 goes to
                // 1, and any other value, 4 included, goes to 2.
                int currentType = loginPhoneFragment.loginType;
                int nextType = 3;
                if (!(currentType == 1 || currentType == 2)) {
                    nextType = currentType == 3 ? 1 : 2;
                } else if (currentType != 1) {
                    nextType = 4;
                }
                loginPhoneFragment.setLoginType(nextType);
                // The type is read back from the fragment after the setter runs, so the logged
                // event follows what the fragment now holds: types 1 and 2 log the phone event and
                // all others log the mail event.
                int resultType = loginPhoneFragment.loginType;
                if (resultType == 1 || resultType == 2) {
                    ContentHelper.logEvent("uv_register_tel");
                    return;
                } else {
                    ContentHelper.logEvent("uv_register_mail");
                    return;
                }
            case 6:
                CachingSlide.showDeleteDialog((CachingSlide) this.target);
                return;
            default:
                SlidePanel exchangeCodeResultSlideView = (ExchangeCodeResultSlideView) this.target;
                int i6 = ExchangeCodeResultSlideView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(exchangeCodeResultSlideView, "this$0");
                exchangeCodeResultSlideView.hide();
                return;
        }
    }
}
