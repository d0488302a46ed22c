/*
 * Returns an int for each route; ConfigurableMaxPerRoute and the fixed default of 2 implement it.
 */
package http.route;

import wf.a_2;

@Deprecated
public interface MaxPerRouteResolver {
    int getMaxForRoute(a_2 route);
}
