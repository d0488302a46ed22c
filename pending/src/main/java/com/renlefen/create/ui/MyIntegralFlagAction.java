/*
 * Zero-argument callback that only sets needsRefresh on its MyIntegralActivity and performs no
 * reload itself.
 */
package com.renlefen.create.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyIntegralFlagAction extends Lambda implements Function0 {
    public final MyIntegralActivity this$0;

    public MyIntegralFlagAction(MyIntegralActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        this.this$0.needsRefresh = true;
        return Unit.INSTANCE;
    }
}
