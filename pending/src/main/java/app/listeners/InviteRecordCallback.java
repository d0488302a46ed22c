/*
 * Receives one page of invite records for the invite record list screen, parsed as
 * InviteRecordListBean. Both outcomes hand the screen's refresh layout and multiple-state layout
 * to shared helpers in AppUiKt: a failure goes to handleLoadFailure with the message and current
 * page, and a success goes to handleListResultDefault with the data and a loader built from the
 * activity and the bean. The activity's page field is read on both paths and lowered only through
 * the failure callback.
 */
package app.listeners;

import app.binding.InvitePrizeListBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteRecordListBean;
import com.renlefen.create.ui.InviteRecordListActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InviteRecordCallback extends PofiNetCallback {
    public final InviteRecordListActivity activity;

    public InviteRecordCallback(InviteRecordListActivity inviteRecordListActivity) {
        // onSuccess casts its argument to the class given here, so a reply of any other type would
        // throw ClassCastException there.
        super(InviteRecordListBean.class);
        this.activity = inviteRecordListActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        InviteRecordListActivity inviteRecordListActivity = this.activity;
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((InvitePrizeListBinding) inviteRecordListActivity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        MultipleStateLayout multipleStateLayout = ((InvitePrizeListBinding) inviteRecordListActivity.getBinding()).multipleState;
        // Same object as inviteRecordListActivity; the anonymous Function0 captures this local to
        // change the page counter.
        InviteRecordListActivity inviteRecordListActivity2 = this.activity;
        // The page counter is stepped back so the failed page is requested again.
        AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, multipleStateLayout, str, this.activity.page, new Function0() {
            @Override
            public Object invoke() {
                inviteRecordListActivity2.page--;
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        InviteRecordListBean inviteRecordListBean = (InviteRecordListBean) globalBean;
        InviteRecordListActivity inviteRecordListActivity = this.activity;
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((InvitePrizeListBinding) inviteRecordListActivity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        MultipleStateLayout multipleStateLayout = ((InvitePrizeListBinding) inviteRecordListActivity.getBinding()).multipleState;
        // The page number is read from the activity when the reply arrives, the same field the
        // failure path lowers.
        AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, multipleStateLayout, inviteRecordListBean.getData(), new InviteRecordLoader(inviteRecordListActivity, inviteRecordListBean), inviteRecordListActivity.page, Integer.MAX_VALUE, 64);
    }
}
