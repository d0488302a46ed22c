package comment.policy;

import ag.b_2;
import ag.p_2;

/**
 * <p/>
 * Handles <tt>Cookie</tt>s with specified <tt>comment</tt> attribute
 * </p>
 *
 */
public final class CommentPolicy extends AbstractPolicy implements b_2 {
    public CommentPolicy() {
        super();
    }

    /**
     * The comment value is accepted but not stored. Matching and validation come from
     * AbstractPolicy.
     */
    public final void c(final p_2 cookie, final String value) {
        // no-op
    }

    public final String d() {
        return "comment";
    }

}
