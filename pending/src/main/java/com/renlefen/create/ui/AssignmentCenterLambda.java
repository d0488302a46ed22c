/*
 * Callback that only raises the assignment-center activity's needsReload flag; it reads nothing
 * and starts no reload itself.
 */
package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssignmentCenterLambda extends Lambda implements Function0 {
	public final AssignmentCenterActivity activity;
	public AssignmentCenterLambda(AssignmentCenterActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.needsReload = true;
		return Unit.INSTANCE;
	}
}
