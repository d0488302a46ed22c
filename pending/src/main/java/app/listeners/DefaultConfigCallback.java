package app.listeners;

import android.widget.TextView;

import binding.ActivityInviteAddressBinding;
import com.renlefen.create.net.data.DefaultConfigBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.InviteAddressActivity;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import resources.ResourceUtils;

/**
 * Fills the tips text on the address screen from the default config value.
 */
public final class DefaultConfigCallback extends PofiNetCallback {
    public final InviteAddressActivity activity;

    public DefaultConfigCallback(InviteAddressActivity inviteAddressActivity) {
        super(DefaultConfigBean.class);
        this.activity = inviteAddressActivity;
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        DefaultConfigBean bean = (DefaultConfigBean) result;
        TextView textView = ((ActivityInviteAddressBinding) this.activity.getBinding()).tvTips;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTips");
        DefaultConfigBean.ConfigDataBean data = bean.getData();
        // getData() must be non-null or this throws. A null value is shown as empty text.
        Intrinsics.checkNotNull(data);
        String value = data.getValue();
        if (value == null) {
            value = "";
        }
        ResourceUtils.applyText(textView, value, 0, false, 14);
    }
}
