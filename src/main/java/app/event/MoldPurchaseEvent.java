/*
 * Immutable event naming a mold by string; equality compares the strings by content, and the hash
 * is the string's own hash.
 */
package app.event;

import java.util.Objects;

public final class MoldPurchaseEvent {
    /**
     * The only state, so events naming the same mold are interchangeable as map or set keys.
     */
    public final String mold;

    public MoldPurchaseEvent(String mold) {
        this.mold = mold;
    }

    @Override
    public String toString() {
        return "MoldPurchaseEvent(mold=" + mold + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MoldPurchaseEvent)) return false;
        MoldPurchaseEvent that = (MoldPurchaseEvent) o;
        return Objects.equals(mold, that.mold);
    }

    @Override
    public int hashCode() {
        return mold.hashCode();
    }
}
