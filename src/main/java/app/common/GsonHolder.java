/*
 * Supplies one shared Gson through GsonAccessor.getGson. The first call builds it via
 * GsonInitializer with HTML escaping disabled, and later calls get the same object.
 */
package app.common;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHolder {
    public static final Lazy gsonLazy = (Lazy) LazyKt.lazy(GsonInitializer.instance);
    public static final GsonAccessor accessor = new GsonAccessor();

    public final static class GsonAccessor {
        public final Gson getGson() {
            Object value = GsonHolder.gsonLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-instance>(...)");
            return (Gson) value;
        }
    }
}
