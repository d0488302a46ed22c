/*
 * Handles the agreement-update reply for the login index screen. It compares each agreement's
 * update time with the time stored locally for it. If any agreement is newer, it shows the
 * agreement-update view once, passing it the whole reply.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.net.PofiNetCallback;
import app.slide.PrivacyAgreementUpdateView;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PofiAgreementUpdateBean;
import com.renlefen.create.ui.LoginIndexActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementUpdateCallback extends PofiNetCallback {
    public final LoginIndexActivity activity;

    public AgreementUpdateCallback(LoginIndexActivity loginIndexActivity) {
        super(PofiAgreementUpdateBean.class);
        this.activity = loginIndexActivity;
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        PofiAgreementUpdateBean resourceCheck = (PofiAgreementUpdateBean) bean;
        Iterable agreements = resourceCheck.getData().getAgreements();
        boolean hasUpdate = false;
        // An agreement needs confirming again when it changed after the last stored check.
        for (PofiAgreementUpdateBean.PofiAgreementBean agreementBean : (Iterable<PofiAgreementUpdateBean.PofiAgreementBean>) agreements) {
            // The stored time is keyed by the agreement's config, so config X reads key
            // check-agreement-X. It defaults to 0, so an agreement never checked before counts as
            // updated whenever its update time is positive.
            long checkedTime = ((Number) PreferenceUtils.getLocalValue(this.activity, Intrinsics.stringPlus("check-agreement-", agreementBean.getConfig()), 0L)).longValue();
            if (agreementBean.getUpdateTime() > checkedTime) {
                hasUpdate = true;
            }
        }
        if (hasUpdate) {
            // The loop keeps going after the first newer agreement, but at most one view is shown
            // per reply.
            PrivacyAgreementUpdateView privacyAgreementUpdateView = new PrivacyAgreementUpdateView(this.activity, resourceCheck);
            privacyAgreementUpdateView.show2();
        }
    }
}
