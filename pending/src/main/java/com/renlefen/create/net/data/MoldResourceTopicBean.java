/*
 * Response wrapper holding ResourceRelatedItemBean.ResourceRelatedItem entries under "data",
 * starting as an empty list rather than null.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;
import java.util.List;

import annotations.SerializedName;

public final class MoldResourceTopicBean extends GlobalBean {

    @SerializedName("data")
    private final List<ResourceRelatedItemBean.ResourceRelatedItem> data;

    public MoldResourceTopicBean() {
        super(null, 0, false, 7, null);
        this.data = new ArrayList();
    }

}
