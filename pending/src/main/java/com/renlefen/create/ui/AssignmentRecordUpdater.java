/*
 * Applies one fetched page of mission records to the activity's adapter, taking a Boolean refresh
 * flag: true replaces the list, false appends to it.
 */
package com.renlefen.create.ui;

import com.renlefen.create.net.data.AssignmentRecordBean;

import java.util.ArrayList;

import app.ui.AssignmentRecordAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignmentRecordUpdater extends Lambda implements Function1 {
	public final AssignmentRecordActivity activity;
	public final AssignmentRecordBean bean;

	public AssignmentRecordUpdater(AssignmentRecordActivity activity, AssignmentRecordBean bean) {
		super(1);
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public final Object invoke(Object param) {
		boolean isRefresh = (Boolean) param;
		AssignmentRecordAdapter adapter = activity.adapter.getValue();
		ArrayList<AssignmentRecordBean.MissionRecord> list = bean.getData();

		// The same flag picks the notification: a full redraw after clearing, otherwise only the
		// new range, e.g. 20 held plus 10 fetched gives size 30 and notifies positions 20 to 29.
		if (isRefresh) adapter.records.clear();
		adapter.records.addAll(list);

		if (isRefresh) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyItemRangeInserted(adapter.records.size() - list.size(), list.size());
		}
		return Unit.INSTANCE;
	}
}
