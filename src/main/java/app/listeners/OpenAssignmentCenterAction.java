package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.AssignmentCenterActivity;
import com.renlefen.create.ui.SignInActivity;

public final class OpenAssignmentCenterAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignInActivity activity;

    public OpenAssignmentCenterAction(SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        Context context = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, AssignmentCenterActivity.class));
        return kotlin.Unit.INSTANCE;
    }
}
