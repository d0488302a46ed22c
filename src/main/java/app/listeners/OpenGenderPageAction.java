/*
 * Opens the gender-change screen from the edit-profile screen when invoked with the clicked view,
 * then returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.utils.ActivityUtilKt;

import com.renlefen.create.ui.ChangeGenderActivity;
import com.renlefen.create.ui.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenGenderPageAction extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    @Override
    public final Object invoke(Object it) {
        // The view argument is only checked for null; the stored activity is the context that
        // starts the gender screen.
        Intrinsics.checkNotNullParameter((View) it, "it");
        ActivityUtilKt.jump2(activity, ChangeGenderActivity.class);
        return Unit.INSTANCE;
    }

    public OpenGenderPageAction(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }
}
