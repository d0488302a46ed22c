/*
 * Immutable event holding an unread count; equal counts mean equal events, and the count itself is
 * the hash.
 */
package app.event;

public final class MessageUnreadEvent {
    /**
     * Stored as given with no range check, so zero or negative values pass through unchanged.
     */
    public final int unreadCount;

    public MessageUnreadEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "MessageUnreadEvent(unreadCount=" + unreadCount + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageUnreadEvent)) return false;
        MessageUnreadEvent that = (MessageUnreadEvent) o;
        return unreadCount == that.unreadCount;
    }

    @Override
    public int hashCode() {
        return unreadCount;
    }
}
