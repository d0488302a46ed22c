/*
 * Resets the sign-in activity's first-load flag, sign info and daily list, then re-requests user
 * data and sign records, so both requests start from cleared fields.
 */
package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInClearLambda extends Lambda implements Function0 {
	public final SignInActivity activity;
	public SignInClearLambda(SignInActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.firstLoad = true;
		activity.signInfo = null;
		activity.dailySignList = null;
		SignInActivity.requestUserData(activity);
		SignInActivity.requestSignRecords(activity);
		return Unit.INSTANCE;
	}
}
