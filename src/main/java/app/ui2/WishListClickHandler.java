/*
 * Click action for a MyAccountFragment entry. As a Kotlin one-argument function, it opens the wish
 * list screen when the user is logged in and the login screen otherwise, and always returns Unit.
 */
package app.ui2;

import com.renlefen.create.ui.fragment.MyAccountFragment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.WishListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.utils.UserUtilKt;

public final class WishListClickHandler extends Lambda implements Function1 {
    public final MyAccountFragment owner;

    public WishListClickHandler(MyAccountFragment myAccountFragment) {
        super(1);
        this.owner = myAccountFragment;
    }

    @Override
    public final Object invoke(Object view) {
        // A null view argument makes this Kotlin check throw before any navigation happens.
        Intrinsics.checkNotNullParameter((View) view, "it");
        FragmentActivity activity = this.owner.getActivity();
        // A null activity makes loggedIn false. Nothing starts unless the second owner.getActivity() call
        // below returns an activity.
        boolean loggedIn = activity != null && UserUtilKt.isLogin(activity);
        FragmentActivity activity2 = this.owner.getActivity();
        // The login check uses the first activity only. For example, an attached activity where
        // isLogin is false leads to LoginIndexActivity through jump2.
        if (loggedIn) {
            if (activity2 != null) {
                ActivityUtilKt.jump2(activity2, WishListActivity.class);
            }
        } else if (activity2 != null) {
            ActivityUtilKt.jump2(activity2, LoginIndexActivity.class);
        }
        return Unit.INSTANCE;
    }
}
