/*
 * Network callback for the invite draw request in InviteAddressActivity. When data comes back, it
 * posts an InviteRefreshEvent on the default EventBus and shows an InviteDrawDialog whose
 * dismissal finishes the activity through InviteDismissListener. A null data payload shows
 * nothing, and errors only show a text toast.
 */
package app.listeners;

import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteDrawBean;
import com.renlefen.create.ui.InviteAddressActivity;

import com.renlefen.create.utils.TextUtilKt;
import app.ui.StringFormatter;
import com.renlefen.create.databinding.InviteDrawDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.event.InviteRefreshEvent;
import com.renlefen.create.net.PofiNetCallback;
import org.greenrobot.eventbus.EventBus;
import app.common.AppUiKt;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import app.ui.dialog.InviteDrawDialog;

public final class InviteAddressCallback3 extends PofiNetCallback {
    public final InviteAddressActivity activity;

    public InviteAddressCallback3(InviteAddressActivity inviteAddressActivity) {
        super(InviteDrawBean.class);
        this.activity = inviteAddressActivity;
    }

    @Override
    public final void onStart() {
        // The activity's loading dialog is dismissed as soon as the request starts, before any
        // result arrives.
        InviteAddressActivity.loadingOf(this.activity).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        InviteDrawBean.InviteDrawData data = ((InviteDrawBean) globalBean).getData();
        if (data != null) {
            InviteAddressActivity activity2 = this.activity;
            // The refresh event is posted as soon as data is present, before the dialog is built.
            EventBus.getDefault().post(new InviteRefreshEvent());
            InviteDrawDialog inviteDrawDialog = new InviteDrawDialog(activity2);
            InviteDrawDialogBinding binding = inviteDrawDialog.binding;
            // With isRePrize 1, the title shows the already-rewarded text in the major color, the
            // content template is filled with the returned name, and the left button is
            // relabelled. Only other values attach InviteLeftClickAction to the left button and
            // put the returned name in the title.
            if (data.getIsRePrize() == 1) {
                binding.tvTitle.setText(TextUtilKt.getResString(R.string.invite_reward_had));
                binding.tvTitle.setTextColor(AppUiKt.getColor(R.color.major_color));
                TextView tvContent = binding.tvContent;
                String template = TextUtilKt.getResString(R.string.invite_reward_replace);
                StringFormatter.setFormattedText(new Object[]{data.getName()}, 1, template, "format(format, *args)", tvContent);
                binding.tvLeft.setText(TextUtilKt.getResString(R.string.show_off));
            } else {
                TextView textView = binding.tvLeft;
                Intrinsics.checkNotNullExpressionValue(textView, "tvLeft");
                ViewPagerUtils.setClickAction(textView, new InviteLeftClickAction(activity2, inviteDrawDialog));
                binding.tvTitle.setText(data.getName());
            }
            inviteDrawDialog.dismissListener = new InviteDismissListener(activity2);
            inviteDrawDialog.show();
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.get().showText(str);
    }
}
