package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.ui.GiftIndexActivity;

import com.renlefen.create.utils.TextUtilKt;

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
        GiftIndexActivity.showNotice(this.activity, TextUtilKt.getResString(R.string.registration_failed), TextUtilKt.getResString(R.string.registration_failed_notice));
        return kotlin.Unit.INSTANCE;
    }
}
