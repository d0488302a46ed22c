/*
 * Holds one file picked for feedback upload: its uri, name, raw bytes and image or video flag. It
 * is stamped with its creation time by default, so picks of identical content compare unequal
 * unless made in the same millisecond.
 */
package com.renlefen.create.net.data

import android.net.Uri
import java.util.Arrays

data class FeedbackUploadDataBean(
    var uri: Uri,
    val fileName: String,
    val byteArray: ByteArray,
    @JvmField val isImage: Boolean,
    @JvmField val isVideo: Boolean,
    private val currTime: Long = System.currentTimeMillis()
) {
    fun isImage(): Boolean{
        return isImage
    }
    fun isVideo(): Boolean{
        return isVideo
    }

    // The uri is left out of equality; the byte content is compared instead.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FeedbackUploadDataBean
        if (isImage != other.isImage) return false
        if (isVideo != other.isVideo) return false
        if (fileName != other.fileName) return false
        if (!Arrays.equals(byteArray, other.byteArray)) return false
        return currTime == other.currTime
    }

    /**
     * Objects that are equal share bytes, name and currTime, so they hash alike. currTime adds one
     * unit per 10000 ms, e.g. 1234567 adds 123.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(byteArray) + fileName.hashCode() * 31 + (currTime / 10000).toInt()
    }
}
