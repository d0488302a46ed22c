/*
 * Fills a sign-in screen from the sign-in info response. It stores the data, reminder time and
 * countersign state on the activity and redraws the calendar. It hides the countersign group when
 * its state is 0, then shows the total and consecutive counts and the reminder state. A response
 * with null data changes nothing, and an error switches the state layout to its error state.
 */
package app.listeners;

import androidx.constraintlayout.widget.Group;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.SignInfoBean;
import com.renlefen.create.ui.SignInActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import app.anim.ViewAnimator;
import app.binding.SignInBinding;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;

public final class SignInCallback3 extends PofiNetCallback {
    public final SignInActivity activity;

    @Override
    public final void onSuccess(GlobalBean bean) {
        SignInfoBean.SignInfoData data = ((SignInfoBean) bean).getData();
        // Null data leaves both the screen and the activity fields as they were.
        if (data != null) {
            SignInActivity activity = this.activity;
            activity.signInfo = data;
            activity.remindTime = data.getCofing().getRemindTime();
            activity.countersignState = data.getCofing().getCountersignState();
            // Called after signInfo and both config values are stored.
            SignInActivity.refreshCalendar(activity);
            // State 0 fades the countersign group out to gone; any other state leaves its
            // visibility unchanged.
            if (data.getCofing().getCountersignState() == 0) {
                Group groupCountersign = ((SignInBinding) activity.getBinding()).groupCountersign;
                Intrinsics.checkNotNullExpressionValue(groupCountersign, "binding.groupCountersign");
                ViewAnimator.fadeOutToGone(groupCountersign);
            }
            ((SignInBinding) activity.getBinding()).allSignNum.setText(String.valueOf(data.getAllSignNum()));
            ((SignInBinding) activity.getBinding()).continueText.setText(activity.getString(R.string.continuous_sign_in, String.valueOf(data.getContinueNum())));
            // signRemind equal to 1 passes true; any other value passes false.
            SignInActivity.updateRemindView(activity, data.getSignRemind() == 1);
        }
    }

    public SignInCallback3(SignInActivity activity) {
        super(SignInfoBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((SignInBinding) activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
    }
}
