/*
 * Looks up an int limit for each route in a concurrent map and uses a volatile default for routes
 * with no entry; toString shows only the map.
 */
package http.route;

import java.util.concurrent.ConcurrentHashMap;

import wf.a_2;

@Deprecated
public final class ConfigurableMaxPerRoute implements MaxPerRouteResolver {
    public final ConcurrentHashMap<a_2, Integer> perRouteMax = new ConcurrentHashMap<a_2, Integer>();
    public volatile int defaultMax;

    public ConfigurableMaxPerRoute(int defaultMax) {
        f0.b_2.q(defaultMax, "Default max per route");
        this.defaultMax = defaultMax;
    }

    @Override
    public final String toString() {
        return this.perRouteMax.toString();
    }

    @Override
    public final int getMaxForRoute(a_2 route) {
        f0.b_2.o(route, "HTTP route");
        Integer max = this.perRouteMax.get(route);
        // get yields null for an absent key, so a route never put in the map returns defaultMax,
        // while a stored 0 is returned as 0.
        return max != null ? max : defaultMax;
    }
}
