/*
 * One-argument Kotlin lambda used as a click action on the edit profile screen: each call checks
 * that the clicked View is not null, shows the activity's avatar uploader and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.EditProfileActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditProfileClickAction extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public EditProfileClickAction(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditProfileActivity.getAvatarUploader(activity).show();
        return Unit.INSTANCE;
    }
}
