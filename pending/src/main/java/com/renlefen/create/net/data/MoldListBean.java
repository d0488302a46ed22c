/*
 * Response wrapper carrying ResourceDetailBean.ResourceDetailData entries under "data", in a list
 * created empty so getData does not return null.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import annotations.SerializedName;

public final class MoldListBean extends GlobalBean {

    @SerializedName("data")
    private final ArrayList<ResourceDetailBean.ResourceDetailData> data;

    public MoldListBean() {
        super(null, 0, false, 7, null);
        this.data = new ArrayList<>();
    }

    public final ArrayList<ResourceDetailBean.ResourceDetailData> getData() {
        return this.data;
    }

}
