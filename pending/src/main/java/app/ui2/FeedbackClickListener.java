package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account.LoginChecker;
import app.navigation.ActivityNavigator;

import com.renlefen.create.ui.FeedbackTypeCenterActivity;
import com.renlefen.create.ui.LoginIndexActivity;

/**
 * Feedback entry click. Logged-in users open the feedback type list; everyone else is sent to
 * login.
 */
public final class FeedbackClickListener extends kh.k_2 implements jh.l_2 {
    public final MyAccountFragment fragment;

    public FeedbackClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        FragmentActivity activity = this.fragment.g();
        // A missing host activity counts as logged out. Both branches fetch the activity again and
        // open nothing if it is null.
        if (activity == null || !LoginChecker.isLoggedIn(activity)) {
            FragmentActivity activity2 = this.fragment.g();
            if (activity2 != null) {
                ActivityNavigator.start(activity2, LoginIndexActivity.class);
            }
        } else {
            FragmentActivity activity3 = this.fragment.g();
            if (activity3 != null) {
                ActivityNavigator.start(activity3, FeedbackTypeCenterActivity.class);
            }
        }
        return yg.j_2.a;
    }
}
