package app.avatar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.facebook.CallbackManager;

/**
 * Function0 for LazyKt.lazy. Each invoke returns a new CallbackManager.Factory.create() result, and
 * INSTANCE holds no state.
 */
public final class CallbackManagerProvider extends Lambda<Object> implements Function0<Object> {
    public static final CallbackManagerProvider INSTANCE = new CallbackManagerProvider();

    public CallbackManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CallbackManager.Factory.create();
    }
}
