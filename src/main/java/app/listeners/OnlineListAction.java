package app.listeners;

import android.view.View;

import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SignInActivity;

import com.renlefen.create.utils.ActivityUtilKt;

public final class OnlineListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignInActivity activity;

    public OnlineListAction(SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        ActivityUtilKt.jump2(this.activity, OnlineListActivity.class);
        return kotlin.Unit.INSTANCE;
    }
}
