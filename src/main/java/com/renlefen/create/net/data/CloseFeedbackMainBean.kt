/*
 * Holds an id and title pair read from JSON, both nullable.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

data class CloseFeedbackMainBean(
    @SerializedName("id") val id: Int ?,
    @SerializedName("title") val title: String?
){
    /**
     * Shows a missing field as the word null.
     */
    override fun toString(): String {
        return "CloseFeedbackMainBean(id=$id, title=$title)"
    }
}
