/*
 * Immutable value object carrying one int index; two instances are equal exactly when their
 * indexes match.
 */
package app.event;

public final class PreviewImageRemove {
    public final int index;

    public PreviewImageRemove(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "PreviewImageRemove(index=" + index + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreviewImageRemove)) return false;
        PreviewImageRemove that = (PreviewImageRemove) o;
        return index == that.index;
    }

    @Override
    public int hashCode() {
        // The index itself serves as the hash, which stays consistent with equals.
        return index;
    }
}
