/*
 * Callback for the invite group request on the invite screen. A successful reply with data saves
 * its share URL on the activity. If the activity's indexBean is already set, the state layout
 * switches to COMPLETE and that index data is bound through bindInviteData. A network error or a
 * reply without data puts the state layout into ERROR.
 */
package app.listeners;

import app.binding.InviteIndexBinding;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.InviteGroupBean;
import com.renlefen.create.net.data.InviteIndexBean;
import com.renlefen.create.ui.InviteIndexActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import kotlin.jvm.internal.Intrinsics;

// Stores the share URL and shows the invite page once the index data is also loaded.
public final class InviteIndexCallback2 extends PofiNetCallback<InviteGroupBean> {
    public final InviteIndexActivity activity;

    public InviteIndexCallback2(InviteIndexActivity activity) {
        super(InviteGroupBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((InviteIndexBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
    }

    @Override
    public final void onSuccess(InviteGroupBean data) {
        // A reply whose data is null is handled the same way as a failed request.
        if (data.getData() != null) {
            InviteIndexActivity inviteIndexActivity = this.activity;
            InviteGroupBean.InviteGroupData data2 = data.getData();
            Intrinsics.checkNotNull(data2);
            inviteIndexActivity.shareUrl = data2.getShareUrl();
            // If indexBean is still null, only shareUrl is stored; this callback binds nothing
            // later.
            if (this.activity.indexBean != null) {
                ((InviteIndexBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.COMPLETE);
                InviteIndexBean indexBean = this.activity.indexBean;
                // indexBean is known to be non-null here, but its data may be null, and
                // checkNotNull then throws instead of binding empty data.
                Intrinsics.checkNotNull(indexBean);
                InviteIndexBean.InviteIndexData data3 = indexBean.getData();
                Intrinsics.checkNotNull(data3);
                InviteIndexActivity.bindInviteData(this.activity, data3);
            }
        } else {
            ((InviteIndexBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.State.ERROR);
        }
    }
}
