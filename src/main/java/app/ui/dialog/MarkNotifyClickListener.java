/*
 * Submit action for PofiNotifyAlertDialog. It records that the shown notice was acknowledged by
 * saving an MD5 digest of its title and content under the "pofi_notify_mark" preference, then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import app.common.Md5Util;
import com.renlefen.create.utils.PreferenceUtils;
import app.slide2.DimmedDialog;

import com.renlefen.create.net.data.PofiNotifyBean;

import kotlin.jvm.internal.Intrinsics;

public final class MarkNotifyClickListener implements View.OnClickListener{

    public final Context context;

    public final PofiNotifyBean.NotifyAltersBean bean;

    public final PofiNotifyAlertDialog dialog;

    public MarkNotifyClickListener(Context context, PofiNotifyBean.NotifyAltersBean bean, PofiNotifyAlertDialog dialog) {
        this.context = context;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        PofiNotifyBean.NotifyAltersBean bean = this.bean;
        DimmedDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // stringPlus joins title then content with no separator, so title "A" and content "B"
        // store the digest of "AB"; a null title becomes the text "null". The same notice always
        // yields the same value, and the write happens before the dismiss.
        PreferenceUtils.updateLocalValue(context, "pofi_notify_mark",
                Md5Util.hasher.md5(Intrinsics.stringPlus(bean.getTitle(), bean.getContent())));
        dialog.dismiss();
    }

}
