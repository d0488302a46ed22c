package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.ui.GiftIndexActivity;

import app.res.ResourceUtils;

public final class RegistrationFailedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GiftIndexActivity activity;

    public RegistrationFailedAction(GiftIndexActivity giftIndexActivity) {
        super(1);
        this.activity = giftIndexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        GiftIndexActivity.showNotice(this.activity, ResourceUtils.getString(R.string.registration_failed), ResourceUtils.getString(R.string.registration_failed_notice));
        return kotlin.Unit.INSTANCE;
    }
}
