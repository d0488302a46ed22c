/*
 * Value object holding a folder id, a folder name and an int type, with equality and hash over all
 * three; only type can change after creation.
 */
package app.event;

import java.util.Objects;

public final class FolderAccessEvent {

    public final int folderId;
    public final String folderName;
    /**
     * Part of equals and hashCode, so changing it while the event sits in a hash-based collection
     * leaves it filed under its old hash.
     */
    public int type;

    public FolderAccessEvent(int folderId, String folderName, int type) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderAccessEvent)) return false;
        FolderAccessEvent that = (FolderAccessEvent) o;
        return folderId == that.folderId &&
                Objects.equals(folderName, that.folderName) &&
                type == that.type;
    }

    @Override
    public int hashCode() {
        return (folderId * 31 + (folderName == null ? 0 : folderName.hashCode())) * 31 + type;
    }

    @Override
    public String toString() {
        return "FolderAccessEvent(" +
                "folderId=" + folderId + ", " +
                "folderName=" + folderName + ", " +
                "type=" + type + ')';
    }
}
