/*
 * Gson response body whose "data" key maps to a list of archive entries. The list starts empty, so
 * a missing key leaves it empty rather than null.
 */
package com.renlefen.create.net.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class All3DFolderBean extends GlobalBean {
    public All3DFolderBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<ArchiveDataBean.ArchiveBean> getData() {
        return this.data;
    }

    @SerializedName("data")

    private final ArrayList<ArchiveDataBean.ArchiveBean> data = new ArrayList<>();

}
