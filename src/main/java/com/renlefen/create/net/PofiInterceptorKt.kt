/*
 * Serializes a RequestBody into an okio Buffer and reads it back as UTF-8 text.
 */
package com.renlefen.create.net

import okhttp3.RequestBody
import okio.Buffer

fun RequestBody.string(): String {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readUtf8()
}
