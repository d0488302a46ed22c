/*
 * Handles the "discard" attribute. b always returns true and a does nothing. c ignores the value
 * and calls i() only on cookies that implement o; on a PortAwareCookie that sets discarded, so its
 * e(date) then returns true.
 */
package comment.policy;

import ag.b_2;
import ag.c_2;
import ag.f_2;
import ag.o;
import ag.p_2;

/**
 * Handles the <tt>discard</tt> attribute.
 *
 */
public final class DiscardPolicy implements b_2 {

    public final boolean b(final c_2 cookie, final f_2 origin) {
        return true;
    }

    public final void a(final c_2 cookie, final f_2 origin) {
    }

    public final void c(final p_2 cookie, final String value) {
        if (cookie instanceof o) {
            // Mark cookie as discardable
            ((o) cookie).i();
        }
    }

    public final String d() {
        return "discard";
    }
}
