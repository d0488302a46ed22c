/*
 * Provides a shared resolver that returns 2 for every route passed to it.
 */
package http.route;

import wf.a_2;

@Deprecated
public final class ConnectionsPerRouteDefaults {
    public static final MaxPerRouteResolver DEFAULT_PER_ROUTE = new MaxPerRouteResolver() {
        @Override
        public final int getMaxForRoute(a_2 route) {
            return 2;
        }
    };
}
