package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Steps the page counter back when a coupon record page fails to load.
public final class RecordPageRollback extends Lambda implements Function0<Unit> {

  public final CouponTicketRecordActivity activity;

  public RecordPageRollback(CouponTicketRecordActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    // Lowers page by one per call. It is created only for AppUiKt.handleLoadFailure, which decides
    // whether to run it.
    activity.page--;
    return Unit.INSTANCE;
  }
}
