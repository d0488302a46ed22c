/*
 * Handles the "commenturl" cookie attribute. b accepts every cookie and a checks nothing. c
 * ignores the attribute's value and only calls h() on a cookie that implements o; any other cookie
 * is left as it is.
 */
package comment.policy;

import ag.b_2;
import ag.c_2;
import ag.f_2;
import ag.o;
import ag.p_2;

/**
 * <p>
 * Handles <tt>Cookie</tt>s with specified <tt>commentURL</tt> attribute
 * </p>
 *
 */
public final class CommentUrlPolicy implements b_2 {
    public final boolean b(final c_2 cookie, final f_2 origin) {
        return true;
    }

    public final void a(final c_2 cookie, final f_2 origin) {
    }

    public final void c(final p_2 cookie, final String commentURL) {
        if (cookie instanceof o) {
            ((o) cookie).h();
        }
    }

    public final String d() {
        return "commenturl";
    }

}
