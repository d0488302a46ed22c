/*
 * Wraps a MissionAdapter as a Kotlin function that takes no arguments, so code expecting a
 * Function0 can trigger the adapter's callback. super(0) declares that arity.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Relays e() to the MissionAdapter's callback and returns Unit.INSTANCE.
 */
public final class AdapterCallback extends Lambda implements Function0 {

    public final MissionAdapter adapter;

    public AdapterCallback(MissionAdapter missionAdapter) {
        super(0);
        this.adapter = missionAdapter;
    }

    @Override
    public final Object invoke() {
        this.adapter.callback.e();
        return Unit.INSTANCE;
    }
}
