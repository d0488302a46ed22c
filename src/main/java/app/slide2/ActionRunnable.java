/*
 * Runnable counterpart of the click dispatcher, where kind picks one of four actions on target.
 * Any kind outside 0 to 3 matches no case, so run does nothing. Kind 0 initialises a slide panel's
 * content, 1 and 2 run the same reveal on two screen bindings, and 3 closes the splash screen.
 */
package app.slide2;

import android.app.Activity;

import androidx.constraintlayout.widget.Group;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityMyIntegralBinding;
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding;

import com.renlefen.create.ui.CouponTicketChipActivity;
import com.renlefen.create.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SlidePanel panel = (SlidePanel) this.target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                panel.initContent();
                break;
            }
            case 1: {
                ActivityMyIntegralBinding binding = (ActivityMyIntegralBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The loading view is reset before the content group fades in; kind 2 repeats this
                // on the coupon chip binding.
                binding.loadingView.resetPositions();
                Group group = binding.group;
                Intrinsics.checkNotNullExpressionValue(group, "group");
                ViewAnimator.fadeIn(group);
                break;
            }
            case 2: {
                ActivityCouponTicketChipBinding binding = (ActivityCouponTicketChipBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                binding.loadingView.resetPositions();
                Group group = binding.group;
                Intrinsics.checkNotNullExpressionValue(group, "group");
                ViewAnimator.fadeIn(group);
                break;
            }
            case 3: {
                // Target must be a SplashActivity or the cast throws ClassCastException.
                Activity activity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
        }

    }

    /**
     * Same argument order as ActionClickListener: target, then kind.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
