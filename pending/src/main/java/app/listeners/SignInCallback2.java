/*
 * Callback for the daily sign-in info request. On success it stores the reply's list on the
 * activity and then redraws the calendar through refreshCalendar. On error it switches the
 * screen's state layout to ERROR.
 */
package app.listeners;

import app.binding.SignInBinding;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.DailySignInfoBean;
import com.renlefen.create.ui.SignInActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import kotlin.jvm.internal.Intrinsics;

// Loads the daily sign-in data into the calendar.
public final class SignInCallback2 extends PofiNetCallback<DailySignInfoBean> {
    public final SignInActivity activity;

    public SignInCallback2(SignInActivity activity) {
        super(DailySignInfoBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((SignInBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
    }

    @Override
    public final void onSuccess(DailySignInfoBean data) {
        // Set first, so the redraw that follows can use the new list; the value stored may be
        // null.
        this.activity.dailySignList = data.getData();
        SignInActivity.refreshCalendar(this.activity);
    }
}
