package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.ui.GiftIndexActivity;

import app.res.ResourceUtils;

public final class RegistrationFailedAction extends kh.k_2 implements jh.l_2 {
    public final GiftIndexActivity activity;

    public RegistrationFailedAction(GiftIndexActivity giftIndexActivity) {
        super(1);
        this.activity = giftIndexActivity;
    }

    @Override
    public final Object d(Object obj) {
        View view = (View) obj;
        kh.j_2.e(view, "it");
        GiftIndexActivity.showNotice(this.activity, ResourceUtils.getString(R.string.registration_failed), ResourceUtils.getString(R.string.registration_failed_notice));
        return yg.j_2.a;
    }
}
