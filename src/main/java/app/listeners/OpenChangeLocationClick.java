/*
 * Click handler on the profile editor that opens ChangeLocationActivity from the
 * EditProfileActivity it was built with.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.ui.ChangeLocationActivity;
import com.renlefen.create.ui.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenChangeLocationClick extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The clicked View is only null-checked, and the target screen is always
        // ChangeLocationActivity.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityUtilKt.jump2(activity, ChangeLocationActivity.class);
        return Unit.INSTANCE;
    }

    public OpenChangeLocationClick(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
