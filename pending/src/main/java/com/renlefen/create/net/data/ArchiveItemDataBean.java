/*
 * Gson response body holding one archive entry under "data". The field has no initializer, so
 * getData returns null when the key is missing.
 */
package com.renlefen.create.net.data;

import com.google.gson.annotations.SerializedName;

public final class ArchiveItemDataBean extends GlobalBean {

    @SerializedName("data")
    private ArchiveDataBean.ArchiveBean data;

    public ArchiveItemDataBean() {
        super(null, 0, false, 7, null);
    }

    public final ArchiveDataBean.ArchiveBean getData() {
        return this.data;
    }
}
