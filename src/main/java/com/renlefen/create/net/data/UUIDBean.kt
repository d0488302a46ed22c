/*
 * Wraps a response carrying an imei string; reading data never yields null.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class UUIDBean : GlobalBean() {

    // Falls back to a freshly generated id when the server sent none; the fallback is not stored
    @SerializedName("data")
    var data: UUID? = null
        get() {
            return field ?: run {
                val uuid = java.util.UUID.randomUUID().toString()
                // Built as "an", then the 32 hex digits of a random UUID with dashes removed, then
                // the current epoch milliseconds.
                val imei = "an" + uuid.replace("-", "") + System.currentTimeMillis()
                UUID(imei)
            }
        }

    class UUID(@SerializedName("imei") val imei: String)
}
