/*
 * Supplies a new Facebook CallbackManagerImpl on each invoke, so BaseLoginActivity's lazy
 * callbackManager builds one manager per activity on first use.
 */
package app.avatar;

import com.facebook.internal.CallbackManagerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthHelperProvider extends Lambda<Object> implements Function0<Object> {
    public static final AuthHelperProvider INSTANCE = new AuthHelperProvider();

    public AuthHelperProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CallbackManagerImpl();
    }
}
