/*
 * Click handler for a MyAccountFragment view. It sends the user to the feedback type screen when
 * logged in and to the login screen otherwise. Each branch re-reads the FragmentActivity from
 * fragment.g() and opens nothing if that is null.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;

import com.renlefen.create.ui.FeedbackTypeCenterActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FeedbackClickListener extends Lambda implements Function1 {
    public final MyAccountFragment fragment;

    public FeedbackClickListener(MyAccountFragment myAccountFragment) {
        super(1);
        this.fragment = myAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        FragmentActivity activity = this.fragment.g();
        // A null activity counts as not logged in, so isLogin is never called with null. That
        // branch then finds no activity either and does nothing.
        if (activity == null || !UserUtilKt.isLogin(activity)) {
            FragmentActivity activity2 = this.fragment.g();
            if (activity2 != null) {
                ActivityUtilKt.jump2(activity2, LoginIndexActivity.class);
            }
        } else {
            FragmentActivity activity3 = this.fragment.g();
            if (activity3 != null) {
                ActivityUtilKt.jump2(activity3, FeedbackTypeCenterActivity.class);
            }
        }
        return Unit.INSTANCE;
    }
}
