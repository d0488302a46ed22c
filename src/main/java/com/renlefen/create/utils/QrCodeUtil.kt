/*
 * QR codes for the share posters and the exchange-code scanner: createQrCode draws a content
 * string as a square black-on-white bitmap, and getImgcode reads the text of a QR code found in a
 * picked image, decoding the image at 1/sampleSize of its size.
 */
package com.renlefen.create.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.WriterException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object QrCodeUtil {

    /**
     * A bitmap of the code at least size by size pixels (ZXing's whole matrix, larger when size is
     * under the code's own module count), UTF-8 text, high error correction and a one-module
     * margin; null when ZXing cannot encode the content.
     */
    @JvmStatic
    fun createQrCode(content: String, size: Int): Bitmap? {
        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 1
        return try {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The text of the QR code in the image at uri, or null when the image cannot be read or holds
     * no code. A larger sampleSize decodes a smaller copy, which suits large photos.
     */
    @JvmStatic
    fun getImgcode(context: Context, uri: Uri?, sampleSize: Int): String? {
        if (uri == null) return null
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            null
        } ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val hints = Hashtable<DecodeHintType, Any>()
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        return try {
            MultiFormatReader().decode(
                BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), hints
            ).text
        } catch (e: ReaderException) {
            null
        }
    }
}
