package comment.policy;

import ag.c_2;
import ag.d_2;
import ag.f_2;
import ag.h_2;

/**
 * Base class helpful for implementing policy classes
 *
 */
public abstract class AbstractPolicy implements d_2 {

    /**
     * Defaults for subclasses: match every cookie and origin, and validate nothing.
     */
    public boolean b(final c_2 cookie, final f_2 origin) {
        return true;
    }

    public void a(final c_2 cookie, final f_2 origin) throws h_2 {
    }
}
