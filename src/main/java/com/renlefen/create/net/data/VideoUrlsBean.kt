/*
 * Maps a response's data object to string keys and values, empty by default.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class VideoUrlsBean : GlobalBean() {
    @SerializedName("data")
    val data: HashMap<String, String> = hashMapOf()
}
