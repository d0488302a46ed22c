/*
 * On the index screen, takes the first notice in the reply and shows it in an alert dialog unless
 * its MD5 fingerprint matches the mark stored locally.
 */
package app.listeners;

import app.common.Md5Util;
import com.renlefen.create.utils.PreferenceUtils;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.dialog.PofiNotifyAlertDialog;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PofiNotifyBean;
import com.renlefen.create.ui.IndexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyCallback extends PofiNetCallback {

    public final IndexActivity activity;

    public NotifyCallback(IndexActivity activity) {
        super(PofiNotifyBean.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GlobalBean data) {
        final PofiNotifyBean bean = (PofiNotifyBean) data;

        // An empty alert list shows nothing, and alerts after the first are never read.
        if(!bean.getData().getAlters().isEmpty()) {
            final PofiNotifyBean.NotifyAltersBean alertInfo = (PofiNotifyBean.NotifyAltersBean) bean.getData().getAlters().get(0);
            // Title and content are joined, so "A" and "B" give "AB"; a change to either one gives
            // a new hash, and the dialog appears again.
            final String hashSource = Intrinsics.stringPlus(alertInfo.getTitle(), alertInfo.getContent());
            final String alertMark = (String) PreferenceUtils.getLocalValue(activity, "pofi_notify_mark", "");

            if (!Intrinsics.areEqual(alertMark, Md5Util.hasher.md5(hashSource))) {
                new PofiNotifyAlertDialog(activity, alertInfo).show();
            }
        }
    }
}
