/*
 * Hands content to other apps through the system share sheet: shareImage sends an image Uri (the
 * FileProvider Uri View.saveBitmapToShare gives) with read permission, shareText sends plain text.
 * The title heads the chooser; an empty one shows it without a heading.
 */
package com.renlefen.create.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtil {

    fun shareImage(context: Context, uri: Uri, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, title))
    }

    fun shareText(context: Context, text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
