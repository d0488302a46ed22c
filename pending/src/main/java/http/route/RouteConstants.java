package http.route;

import java.util.Collections;

import jf.l_2;

import wf.a_2;

/**
 * Shared constants: NO_ROUTE is built on NO_HOST, which has port 0.
 */
@Deprecated
public final class RouteConstants {
    public static final l_2 NO_HOST = new l_2("127.0.0.255", 0, "no-host");

    public static final a_2 NO_ROUTE =
            new a_2(NO_HOST, null, Collections.emptyList(), false,
                    wf.b_2.b_3.PLAIN, wf.b_2.a_2.PLAIN);
}
