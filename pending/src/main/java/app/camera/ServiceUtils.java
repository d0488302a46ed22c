/*
 * Holds two small helpers: one builds a string in a StringBuilder, the other supplies a fixed
 * iterator of dispatcher factories.
 */
package app.camera;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceUtils {
    /**
     * Changes the builder that is passed in and returns its whole content; for example, "w=" with
     * 3 and "px" gives "w=3px".
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static Iterator loadServices() {
        // The iterator yields a single AndroidDispatcherFactory. Any Throwable thrown while
        // building it is rethrown as a ServiceConfigurationError, the error type that
        // ServiceLoader uses.
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
