/*
 * A one-argument Kotlin function bound to an EditProfileActivity. It ignores the view it receives,
 * calls ActivityUtilKt.jump2 with the held activity and the ChangeBirthdayActivity class, and
 * returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.renlefen.create.ui.EditProfileActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenBirthdayPageAction extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public OpenBirthdayPageAction(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        ActivityUtilKt.jump2(activity, ChangeBirthdayActivity.class);
        return Unit.INSTANCE;
    }
}
