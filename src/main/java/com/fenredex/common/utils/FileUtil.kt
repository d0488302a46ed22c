/*
 * File and path helpers: the name and extension of a path or url, whether an extension is an
 * image or a video the app can show, the name of a content uri, assets read as text or addressed
 * as a uri, and a file's MD5 in the lowercase 32-digit hex form the server sends.
 */
package com.fenredex.common.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

private val IMAGE_EXTENSIONS = arrayOf("bmp", "gif", "jpg", "png", "jpeg")
private val VIDEO_EXTENSIONS = arrayOf("mov", "mp4", "avi")

/**
 * The last segment of a path or url, "a/b/c.png" gives "c.png"; without [isFile] the extension is
 * dropped as well, giving "c".
 */
fun String.getFileName(isFile: Boolean): String {
    val name = substring(lastIndexOf("/") + 1)
    return if (isFile) name else name.substringBeforeLast(".")
}

/**
 * The text after the last dot, as written: "a/b.MP4" gives "MP4", and a string without a dot is
 * returned whole.
 */
fun String.getExtension(): String = substring(lastIndexOf(".") + 1)

/**
 * [isPath] the receiver is a whole path or url whose extension is taken first; otherwise it is the
 * extension itself. The comparison ignores case.
 */
fun String.isImageExt(isPath: Boolean): Boolean =
    (if (isPath) getExtension() else this).lowercase() in IMAGE_EXTENSIONS

/**
 * Same as isImageExt for mov, mp4 and avi.
 */
fun String.isVideoExt(isPath: Boolean): Boolean =
    (if (isPath) getExtension() else this).lowercase() in VIDEO_EXTENSIONS

/**
 * The display name the provider gives a content uri; for other uris, or when the provider has no
 * name, the last path segment.
 */
fun Uri.getFileName(context: Context): String? {
    if (scheme == "content") {
        context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && !it.isNull(index)) {
                    return it.getString(index)
                }
            }
        }
    }
    return lastPathSegment
}

/**
 * Reads a file under assets/ as UTF-8 text.
 */
fun Context.readAssetsFile(fileName: String): String =
    assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }

/**
 * A uri the media players open straight from assets/, for example "video/guide/guide_4.mov".
 */
fun String.getAssetsUri(): Uri = Uri.parse("asset:///$this")

/**
 * The MD5 of the file's bytes, read in blocks, as 32 lowercase hex digits.
 */
fun File.getFileMD5(): String {
    if (!exists()) return ""
    val digest = MessageDigest.getInstance("MD5")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        var read = input.read(buffer)
        while (read != -1) {
            digest.update(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    return BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
}
