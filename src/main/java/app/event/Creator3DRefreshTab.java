/*
 * Immutable holder for a filtered list, a full list, and a map from local pose records to archive
 * entries; equals compares all three by content.
 */
package app.event;

import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class Creator3DRefreshTab {
    public final ArrayList<Object> data;
    public final ArrayList<Object> allData;//所有数据
    /**
     * Keys are Local3DPoseDB records and values their ArchiveDataBean.ArchiveBean entries; the map
     * is stored by reference, so later changes by the sender show through.
     */
    public final HashMap<Local3DPoseDB, ArchiveDataBean.ArchiveBean> localCloudMapping;

    public Creator3DRefreshTab(ArrayList<Object> data, ArrayList<Object> allData,
            HashMap<Local3DPoseDB, ArchiveDataBean.ArchiveBean> localCloudMapping) {
        this.data = data;
        this.allData = allData;
        this.localCloudMapping = localCloudMapping;
    }

    @Override
    public String toString() {
        return "Creator3DRefreshTab(data=" + data + ", allData=" + allData
                + ", localCloudMapping=" + localCloudMapping + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Creator3DRefreshTab)) return false;
        Creator3DRefreshTab that = (Creator3DRefreshTab) o;
        return Objects.equals(data, that.data)
                && Objects.equals(allData, that.allData)
                && Objects.equals(localCloudMapping, that.localCloudMapping);
    }

    @Override
    public int hashCode() {
        // Combines the three content hashes with factor 31, so events holding equal lists and maps
        // hash alike, matching equals.
        return (data.hashCode() * 31 + allData.hashCode()) * 31 + localCloudMapping.hashCode();
    }
}
