/*
 * Click listener on a contact-service entry in SettingActivity that opens the entry's jump link
 * through DeepLinkRouter. The contact and the activity are fixed at construction, so each entry
 * gets a listener of its own.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.ContactServicesBean;
import com.renlefen.create.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.DeepLinkRouter;

public final class ContactClickAction implements View.OnClickListener {
    public final ContactServicesBean.ContactServices contact;
    public final SettingActivity activity;

    public ContactClickAction(ContactServicesBean.ContactServices contactServices, SettingActivity settingActivity) {
        this.contact = contactServices;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        ContactServicesBean.ContactServices it = this.contact;
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // A null jump makes the click do nothing, and the user gets no message.
        String jump = it.getJump();
        if (jump != null) {
            DeepLinkRouter.openLink(jump, settingActivity);
        }
    }
}
