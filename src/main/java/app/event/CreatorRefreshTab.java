/*
 * Immutable holder for two lists of material items and an item count; equality and hash cover all
 * three.
 */
package app.event;

import com.renlefen.create.net.data.MaterialRepoBean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * creator tab数据更新
 */
public final class CreatorRefreshTab {
    public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> data;
    public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> allData;
    /**
     * Taken as given rather than computed from either list, so it may differ from their sizes.
     */
    public final int itemCount;

    /**
     * Both lists are stored by reference, so the sender's later edits change this event's content
     * and hash.
     */
    public CreatorRefreshTab(ArrayList<MaterialRepoBean.MaterialRepoDataItem> data,
                             ArrayList<MaterialRepoBean.MaterialRepoDataItem> allData,
                             int itemCount) {
        this.data = data;
        this.allData = allData;
        this.itemCount = itemCount;
    }

    @Override
    public String toString() {
        return "CreatorRefreshTab(data=" + data + ", allData=" + allData + ", itemCount=" + itemCount + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatorRefreshTab)) return false;
        CreatorRefreshTab that = (CreatorRefreshTab) o;
        return Objects.equals(data, that.data)
                && Objects.equals(allData, that.allData)
                && itemCount == that.itemCount;
    }

    @Override
    public int hashCode() {
        // Mixes the two list hashes and the count with factor 31, matching equals.
        return (data.hashCode() * 31 + allData.hashCode()) * 31 + itemCount;
    }
}
