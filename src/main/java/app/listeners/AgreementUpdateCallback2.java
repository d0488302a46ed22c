/*
 * On the index screen, compares each agreement's update time with the last signing time stored
 * locally for it, and opens the agreement-update dialog once if any agreement is newer.
 */
package app.listeners;

import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.widget.slideview.PrivacyAgreementUpdateFakeDialog;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PofiAgreementUpdateBean;
import com.renlefen.create.ui.IndexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementUpdateCallback2 extends PofiNetCallback {
    public final IndexActivity activity;

    public AgreementUpdateCallback2(IndexActivity activity) {
        super(PofiAgreementUpdateBean.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GlobalBean data) {
        final PofiAgreementUpdateBean bean = (PofiAgreementUpdateBean) data;

        boolean updateAgreement = false;
        for(final PofiAgreementUpdateBean.PofiAgreementBean value : (Iterable<PofiAgreementUpdateBean.PofiAgreementBean>) bean.getData().getAgrees()) {
            // A config of "privacy" gives the key "check-agreement-privacy". With nothing stored
            // the time reads as 0, so any positive update time counts as newer.
            final String holderKey = Intrinsics.stringPlus("check-agreement-", value.getConfig());
            final long lastSignTimeHolder = ((Number) PreferenceUtils.getLocalValue(activity, holderKey, 0L)).longValue();

            // The loop keeps going after a match, but the flag only decides whether a single
            // dialog opens, and that dialog gets the whole bean.
            if(value.getUpdateTime() > lastSignTimeHolder) {
                updateAgreement = true;
            }
        }

        if(updateAgreement) {
            new PrivacyAgreementUpdateFakeDialog(activity, bean).display();
        }
    }
}
