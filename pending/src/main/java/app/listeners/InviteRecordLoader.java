/*
 * One-argument Kotlin callback that copies a loaded page of invite records into the activity's
 * adapter. A true argument replaces the list and redraws every row. A false argument appends the
 * records and notifies only the new range.
 */
package app.listeners;

import com.renlefen.create.net.data.InviteRecordListBean;
import com.renlefen.create.ui.InviteRecordListActivity;

import app.ui.InviteRecordAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

public final class InviteRecordLoader extends Lambda implements Function1 {
    public final InviteRecordListActivity activity;
    public final InviteRecordListBean bean;

    public InviteRecordLoader(InviteRecordListActivity inviteRecordListActivity, InviteRecordListBean inviteRecordListBean) {
        super(1);
        this.activity = inviteRecordListActivity;
        this.bean = inviteRecordListBean;
    }

    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        InviteRecordAdapter recordAdapter = this.activity.adapter.a();
        ArrayList<InviteRecordListBean.Record> list = this.bean.getData();
        // Throws NullPointerException if the adapter is null.
        Objects.requireNonNull(recordAdapter);
        Intrinsics.checkNotNullParameter(list, "list");
        if (booleanValue) {
            recordAdapter.records.clear();
        }
        recordAdapter.records.addAll(list);
        if (booleanValue) {
            recordAdapter.notifyDataSetChanged();
        } else {
            // The insert starts at the old size: 10 records plus 5 new gives 15, so rows 10 to 14
            // are announced.
            recordAdapter.notifyItemRangeInserted(recordAdapter.records.size() - list.size(), list.size());
        }
        return Unit.INSTANCE;
    }
}
