package comment.policy;

import java.util.Date;

import ag.o;

/**
 * This class extends base cookie functionality with port support.
 *
 */
public final class PortAwareCookie extends BaseCookie implements o {
    /**
     * Ports
     */
    public int[] ports;

    /**
     * ports starts null and discarded starts false.
     */
    public PortAwareCookie(final String name, final String value) {
        super(name, value);
    }

    /**
     * Returns the ports.
     */
    @Override
    public int[] j() {
        return ports;
    }

    /**
     * Sets the ports.
     */
    @Override
    public void m(final int[] ports) {
        // Stores the caller's array without copying, so later changes to it show through j().
        this.ports = ports;
    }

    /**
     * Constructs and returns a copy of this object.
     *
     * @return a copy of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The ports array is copied so clone and original never share it. A null array stays null.
        final PortAwareCookie clone = (PortAwareCookie) super.clone();
        if (this.ports != null) {
            clone.ports = this.ports.clone();
        }
        return clone;
    }

    @Override
    public boolean e(final Date date) {
        return this.discarded || super.e(date);
    }

    /**
     * Set by i(); h() does not touch it.
     */
    public boolean discarded;

    @Override
    public void h() {
        // No-op.
    }

    @Override
    public void i() {
        this.discarded = true;
    }

}
