/*
 * A one-argument Kotlin function used as an upload click action for an ExperienceAdapter. A user
 * who is not logged in is sent to the login screen. A logged-in user is sent to the upload screen
 * with the adapter's userDetail.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.UserUtilKt;

public final class UploadClickAction extends Lambda implements Function1 {
    public final ExperienceAdapter adapter;

    public UploadClickAction(ExperienceAdapter experienceAdapter) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.adapter = experienceAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only checked for null; the cast throws if it is not a View.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (!UserUtilKt.isLogin(this.adapter.context)) {
            this.adapter.context.startActivity(new Intent(this.adapter.context, LoginIndexActivity.class));
        } else {
            ExperienceAdapter experienceAdapter = this.adapter;
            ResourceDetailBean.ResourceDetailData resourceDetailData = experienceAdapter.userDetail;
            // If userDetail is null, a logged-in click does nothing.
            if (resourceDetailData != null) {
                UploadUserExperienceActivity.Companion companion = UploadUserExperienceActivity.Companion;
                Context context = experienceAdapter.context;
                companion.start(context, resourceDetailData);
            }
        }
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
