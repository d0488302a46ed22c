/*
 * Wraps a response whose data payload is a single nullable string.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class VideoUrlBean : GlobalBean() {
    @SerializedName("data")
    var data: String? = null
        private set
}
