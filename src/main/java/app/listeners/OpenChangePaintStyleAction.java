/*
 * A Kotlin click function for the edit-profile screen: given the tapped view, it opens the paint
 * style screen from that activity and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.ChangePaintStyleActivity;
import com.renlefen.create.ui.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenChangePaintStyleAction extends Lambda implements Function1 {

    public final EditProfileActivity activity;

    public OpenChangePaintStyleAction(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast and null check run first, so a null or non-View argument throws before any
        // screen opens.
        Intrinsics.checkNotNullParameter((View) it, "it");
        ActivityUtilKt.jump2(activity, ChangePaintStyleActivity.class);
        return Unit.INSTANCE;
    }
}
