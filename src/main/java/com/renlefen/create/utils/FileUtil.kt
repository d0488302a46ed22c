/*
 * Resolves content and document URIs to filesystem paths, formats byte counts for display, and
 * writes bitmaps to files or the media store. Path resolution either queries the content resolver
 * directly for the media DATA column, or maps a document ID onto an external storage path or a
 * media or downloads content URI and then queries it through getDataColumn. The bitmap helpers
 * render a View into an ARGB_8888 bitmap and write it as PNG, either into app-private storage for
 * sharing or into the public Pictures collection. The gallery path uses MediaStore with a pending
 * flag on Android Q and later, and writes a file directly before that. Several helpers reach the
 * resolver or files directory through PofiApplication.instance.
 */
package com.renlefen.create.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.fenredex.common.utils.getFileName
import com.fenredex.common.utils.readAssetsFile
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.callback.ByteArrayListener
import tasks.UriToByteArrayTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * 获取实际文件地址
 */
fun Uri.convertFile(): File? {
    var filePath: String? = null

    val mContentResolver = PofiApplication.instance.contentResolver
    // A null projection asks the provider for all of its columns.
    val cursor: Cursor? = mContentResolver.query(this, null, null, null, null)
    // With no cursor, the raw path component of the URI is used as the file path.
    if (cursor == null) {
        if (this.path == null) {
            return null
        }
        filePath = path
    } else {
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider has no DATA column; filePath then
                // stays null and the function returns null.
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0) filePath = cursor.getString(index)
            }
        } finally {
            cursor.close()
        }
    }

    return filePath?.let { File(it) }
}


/**
 * 获取实际文件地址
 */
fun getFilePathByUri(context: Context, uri: Uri): String? {
    var path: String? = null

    // File-scheme URIs already carry the real path.
    if (ContentResolver.SCHEME_FILE == uri.scheme) {
        path = uri.path
        return path
    }

    if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        // 如果是document类型的Uri,则通过document id来进行处理
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents" == uri.authority) {// 外部存储uri
                val documentId = DocumentsContract.getDocumentId(uri)
                // 解析出type
                val split = documentId.split(":").toTypedArray()
                // A document ID such as "primary:DCIM/a.jpg" maps to the external storage root
                // plus "/DCIM/a.jpg"; IDs for volumes other than primary fall through and the
                // function returns null.
                if ("primary".equals(split[0], ignoreCase = true)) {
                    // 拼接路径
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {// 下载uri
                val documentId = DocumentsContract.getDocumentId(uri)
                // Downloads document IDs must parse as a Long; a non-numeric ID makes the elvis
                // operator return null.
                path = getDataColumn(
                    context,
                    ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        documentId.toLongOrNull() ?: return null
                    ),
                    null,
                    null
                )
                return path
            } else if ("com.android.providers.media.documents" == uri.authority) {// 媒体uri, documentId => image:xxx,video:xxx,audio:xxx
                val documentId = DocumentsContract.getDocumentId(uri)
                var contentUri: Uri?=null
                // An ID such as "image:42" selects the images collection and queries it with
                // "_id=?" bound to "42"; any other type leaves contentUri null.
                val split = documentId.split(":").toTypedArray()
                val type = split[0]
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context,contentUri, MediaStore.Images.Media._ID + "=?",arrayOf(split[1]))
            }
        }
    }
    return null;
}

/**
 * 通过Uri和selection来获取真实的图片路径
 */
fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String?{
    var cursor: Cursor?=null
    var column = MediaStore.Images.Media.DATA
    // Only the DATA column is requested.
    val projection = arrayOf(column)
    try {
        // A null uri throws inside the try block, so the catch below logs it and the function
        // returns null.
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(column);
            return cursor.getString(columnIndex)
        }
    }catch (e: Exception){
        loggerE("e $e")
        e.printStackTrace()
    }finally {
        // The cursor is closed on every path, including after an early return or an exception.
        cursor?.close()
    }
    return null
}


/**
 * 单位转换
 */
fun formatFileSize(size: Long): String {
    val pair = formatFileSizePair(size)
    // Joins value and unit with a space, for example "1.50 MB".
    return if (pair.second.isBlank()) pair.first else "${pair.first} ${pair.second}"
}

/**
 * 单位转换
 */
fun formatFileSizePair(size: Long): Pair<String, String> {
    val fileSize: Float
    val sizeUnit: String
    // 1024 * 1024 * 1024 is 1073741824 and still fits in an Int. For example, 2147483648 bytes
    // give "2.00" "GB", while 1572864 bytes give "1.50" "MB".
    if ((size.toFloat()) >= 1024 * 1024 * 1024) {
        //>1G 带小数点
        fileSize = size.toFloat() / (1024 * 1024 * 1024)
        sizeUnit = "GB"
    } else {
        fileSize = size.toFloat() / (1024 * 1024)
        //小于1G
        sizeUnit ="MB"
    }
    // Locale.ENGLISH keeps the decimal point as a dot, which formatFileSizeForCaching relies on
    // when it parses the string back with toFloat.
    val format = String.format(Locale.ENGLISH, "%.2f", fileSize)
    return Pair(format, sizeUnit)
}

/**
 * 算出相应的单位
 */
fun formatFileSizeForCaching(size: Long): String {
    val pair = formatFileSizePair(size)
    // Sizes that round to "0.00" MB, for example 5000 bytes (about 0.0048 MB), are shown as "-".
    return if (pair.first.toFloat() == 0f) {
        "-"
    }else if (pair.second.isBlank()) {
        pair.first
    } else {
        "${pair.first} ${pair.second}"
    }
}

fun Bitmap.saveBitmapToGallery(fileName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // PENDING参数为1代表当前文件处于等待状态，其他应用不可见
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // The image stays hidden from other apps until IS_PENDING is reset after the bytes are
            // written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = PofiApplication.instance.contentResolver
        // If insert returns null, nothing is written and the function returns silently.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let { uri ->
            resolver.openOutputStream(uri)?.use { outputStream ->
                compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            contentValues.clear()
            // The Audio constant names the same shared MediaColumns pending column, so this update
            // makes the image visible.
            contentValues.put(MediaStore.Audio.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
    } else {
        // Before Android Q, the PNG is written straight into the public Pictures directory,
        // overwriting any file with the same name, and is then registered by its absolute path.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        file.parentFile?.mkdirs()
        file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fileValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        PofiApplication.instance.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            fileValues
        )
    }
}

fun View.saveBitmapToShare(): Uri {
    // Renders the view at its current size; createBitmap throws if the width or height is zero.
    val bitmapShare = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmapShare))
    // The file name is fixed, so each call replaces the previous share image.
    val externalFile = File(PofiApplication.instance.filesDir.absolutePath + "/shareImage.png")
    val bos = ByteArrayOutputStream()
    bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, bos)
    externalFile.writeBytes(bos.toByteArray())
    // The authority "<package>.provider" must match the FileProvider declared for the app, or
    // getUriForFile throws.
    return FileProvider.getUriForFile(this.context, "${PofiApplication.instance.packageName}.provider", externalFile)
}

/**
 * Writes the same fixed file as saveBitmapToShare, but returns its absolute path instead of a
 * content URI.
 */
fun View.saveBitmapToSharePath(): String {
    val bitmapShare = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmapShare))
    val externalFile = File(PofiApplication.instance.filesDir.absolutePath + "/shareImage.png")
    val bos = ByteArrayOutputStream()
    bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, bos)
    externalFile.writeBytes(bos.toByteArray())
    return externalFile.absolutePath
}

fun View.saveBitmapToGallery() {
    val bitmapSave = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmapSave))
    // The file name is the current time in milliseconds with a ".png" suffix.
    bitmapSave.saveBitmapToGallery("${System.currentTimeMillis()}.png")
    ToastUtil.instance.show(getResString(R.string.had_save_success))
}

fun Uri.getFileName(): String? {
    // Delegates to the common helper, using the application as the Context.
    return getFileName(PofiApplication.instance)
}

fun readAssetsFile(fileName: String): String {
    return PofiApplication.instance.readAssetsFile(fileName)
}

fun Bitmap.saveToFile(targetFile: File, overwrite: Boolean): Boolean {
    // Each guard returns false before anything is written: when the target is a directory, when it
    // exists and overwrite is false, or when it has no parent path.
    if (targetFile.isDirectory) {
        return false
    }
    if (targetFile.exists() && !overwrite) {
        return false
    }
    if (targetFile.parent == null) {
        return false
    }
    val parentDir = File(targetFile.parent)
    // 父目录已存在时无需创建
    if (!parentDir.isDirectory && !parentDir.mkdirs()) {
        return false
    }
    // The whole PNG is compressed into memory first, then written in a single call.
    val bos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, bos)
    targetFile.writeBytes(bos.toByteArray())
    return true
}

/**
 * 异步
 */
fun Uri.toByteArrays(listener: ByteArrayListener, limitSize: Int) {
    // Returns immediately; the bytes arrive only through listener from the task running on the new
    // thread.
    Thread(UriToByteArrayTask(this, limitSize, 3, listener)).start()
}
