/*
 * Immutable event naming one IndexTopType; equals compares the enum by identity, and hashCode uses
 * that constant's hash.
 */
package app.event;

public final class IndexRepoTopEvent {
    /**
     * One of the five IndexTopType constants.
     */
    public final IndexTopType topType;

    public IndexRepoTopEvent(IndexTopType topType) {
        this.topType = topType;
    }

    @Override
    public String toString() {
        return "IndexRepoTopEvent(topType=" + topType + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexRepoTopEvent)) return false;
        IndexRepoTopEvent that = (IndexRepoTopEvent) o;
        return topType == that.topType;
    }

    @Override
    public int hashCode() {
        return topType.hashCode();
    }
}
