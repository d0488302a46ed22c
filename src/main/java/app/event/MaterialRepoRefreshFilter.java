/*
 * Immutable filter holding a text filter, a sort code and a folder flag, with equality and hash
 * over all three.
 */
package app.event;

import java.util.Objects;

/**
 * 资料库tab刷新过滤
 */
public final class MaterialRepoRefreshFilter {
    public final String filter;
    public final int sort;
    public final boolean isFolder;

    public MaterialRepoRefreshFilter(String filter, int sort, boolean isFolder) {
        this.filter = filter;
        this.sort = sort;
        this.isFolder = isFolder;
    }

    /**
     * This short form defaults the folder flag to true.
     */
    public MaterialRepoRefreshFilter(String filter, int sort) {
        this(filter, sort, true);
    }

    @Override
    public String toString() {
        return "MaterialRepoRefreshFilter(filter=" + filter + ", sort=" + sort + ", isFolder=" + isFolder + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MaterialRepoRefreshFilter)) return false;
        MaterialRepoRefreshFilter that = (MaterialRepoRefreshFilter) o;
        return Objects.equals(filter, that.filter) && sort == that.sort && isFolder == that.isFolder;
    }

    @Override
    public int hashCode() {
        // Mixes the filter string's hash with sort and the flag by factor 31: for a filter hash h,
        // sort 2 and flag true, it gives (h * 31 + 2) * 31 + 1.
        return (filter.hashCode() * 31 + sort) * 31 + (isFolder ? 1 : 0);
    }
}
