package app.listeners;

import android.view.View;

import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SignInActivity;

import app.nav.ActivityNavigator;

public final class OnlineListAction extends kh.k_2 implements jh.l_2 {
    public final SignInActivity activity;

    public OnlineListAction(SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override
    public final Object d(Object obj) {
        View view = (View) obj;
        kh.j_2.e(view, "it");
        ActivityNavigator.open(this.activity, OnlineListActivity.class);
        return yg.j_2.a;
    }
}
