/*
 * Immutable value object holding a sort code and a folder flag that is fixed to false; equality
 * and hash cover both fields.
 */
package app.event;

/**
 * 3d模型刷新过滤
 */
public final class Creator3DRefreshFilter {
    public final int sort;
    public final boolean isFolder;

    public Creator3DRefreshFilter(int sort) {
        this.sort = sort;
        // This is the only constructor and the field is final, so every instance reports false
        // here.
        this.isFolder = false;
    }

    @Override
    public String toString() {
        return "Creator3DRefreshFilter(sort=" + sort + ", isFolder=" + isFolder + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Creator3DRefreshFilter)) return false;
        Creator3DRefreshFilter that = (Creator3DRefreshFilter) o;
        return sort == that.sort && isFolder == that.isFolder;
    }

    @Override
    public int hashCode() {
        return sort * 31 + (isFolder ? 1 : 0);
    }
}
