/*
 * Wraps a list of ResourceDetailBean.ResourceDetailData under "data", created empty and returned
 * by reference from getData.
 */
package com.renlefen.create.net.data;

import java.util.ArrayList;

import tc.b_2;

public final class ResourceDownloadBean extends GlobalBean {
    @b_2(value = "data")
    private final ArrayList<ResourceDetailBean.ResourceDetailData> data = new ArrayList<>();

    public ResourceDownloadBean() {
        // Bitmask 7: all three superclass fields take their defaults.
        super(null, 0, false, 7, null);
    }

    /**
     * The same list is returned on every call, so additions by callers stay in this bean.
     */
    public final ArrayList<ResourceDetailBean.ResourceDetailData> getData() {
        return this.data;
    }
}
