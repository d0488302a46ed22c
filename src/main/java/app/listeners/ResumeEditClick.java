/*
 * One-argument Kotlin click function for the profile editor that opens ChangeMyResumeActivity
 * through ActivityUtilKt.jump2. The clicked view is only cast and checked for null; nothing else
 * uses it.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ChangeMyResumeActivity;
import com.renlefen.create.ui.EditProfileActivity;

import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeEditClick extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public ResumeEditClick(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ActivityUtilKt.jump2(this.activity, ChangeMyResumeActivity.class);
        return Unit.INSTANCE;
    }
}
