/*
 * Response wrapper whose "data" value is read as a long id, which stays 0 until set.
 */
package com.renlefen.create.net.data;

import annotations.SerializedName;

public final class MoveFolderFor3DBean extends GlobalBean {

    @SerializedName("data")
    private long id;

    public MoveFolderFor3DBean() {
        super(null, 0, false, 7, null);
    }

    public final long getId() {
        return this.id;
    }

}
