/*
 * Gson response body whose "data" key maps to a list of MaterialRepoBean.MaterialRepoDataItem
 * entries. The list is created empty, so an absent key still yields an empty list.
 */
package com.renlefen.create.net.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class AllFolderBean extends GlobalBean {
    public AllFolderBean() {
        super(null, 0, false, 7, null);
    }

    public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> getData() {
        return this.data;
    }

    @SerializedName("data")

    private final ArrayList<MaterialRepoBean.MaterialRepoDataItem> data = new ArrayList<>();

}
