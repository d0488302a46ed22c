package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.AssignmentCenterActivity;
import com.renlefen.create.ui.SignInActivity;

public final class OpenAssignmentCenterAction extends kh.k_2 implements jh.l_2 {
    public final SignInActivity activity;

    public OpenAssignmentCenterAction(SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override
    public final Object d(Object view) {
        kh.j_2.e((View) view, "it");
        AssignmentCenterActivity.Companion companion = AssignmentCenterActivity.companion;
        Context context = this.activity;
        kh.j_2.e(context, "context");
        context.startActivity(new Intent(context, AssignmentCenterActivity.class));
        return yg.j_2.a;
    }
}
