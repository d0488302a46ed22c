package app.listeners;

import android.view.View;

import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SignInActivity;

import app.nav.ActivityNavigator;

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
        ActivityNavigator.open(this.activity, OnlineListActivity.class);
        return kotlin.Unit.INSTANCE;
    }
}
