/*
 * Wraps one of two static calls as a Callable, chosen by kind. When invoked, it passes the stored
 * target and value to that call and always returns null.
 */
package app.listeners3;

import com.facebook.internal.LockOnGetVariable;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final int kind;
    public final Object target;
    public final Object value;

    public CallableTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        Object value = this.value;
        Object target = this.target;

        // Only kind 0 goes to LockOnGetVariable, with value cast to Callable. Every other kind
        // falls through to the UserMetadata call below.
        switch (this.kind){
            case 0:
                LockOnGetVariable.a((LockOnGetVariable)target, (Callable)value);
                return null;
        }
        // Any nonzero kind lands here, so target must be a UserMetadata and value a List.
        UserMetadata.a((UserMetadata)target, (List)value);
        return null;
    }
}
