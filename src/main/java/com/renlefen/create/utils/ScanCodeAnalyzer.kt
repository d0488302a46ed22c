/*
 * Decodes 1D and 2D barcodes from the luminance plane of each camera frame. The frame is turned
 * upright first and then cropped to a band across the middle whose height matches the scan area
 * of the preview. A found code goes to the listener with the scale from image to view pixels.
 */
package com.renlefen.create.utils

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.EnumSet
import java.util.Hashtable
import java.util.Vector

class ScanCodeAnalyzer(
    activity: Activity,
    private val listener: OnScancodeListener,
    private val viewWidth: Int,
    private val viewHeight: Int
) : ImageAnalysis.Analyzer {

    interface OnScancodeListener {
        fun onBackCode(result: Result, ratio: Float)
    }

    private val reader = MultiFormatReader().apply {
        // The hints cover every 1D and 2D format and decode text as UTF-8.
        val hints = Hashtable<DecodeHintType, Any>()
        val formats = Vector<BarcodeFormat>()
        formats.addAll(oneDFormats)
        formats.addAll(twoDFormats)
        hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
        setHints(hints)
    }

    private val cropRect = Rect()

    override fun analyze(image: ImageProxy) {
        // Any format other than YUV_420_888 is closed first, so the frame goes back to the camera.
        if (image.format != ImageFormat.YUV_420_888) {
            image.close()
            throw IllegalStateException("expect YUV_420_888, now = ${image.format}")
        }
        val buffer = image.planes[0].buffer
        buffer.rewind()
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        val width = image.width
        val height = image.height
        val rowStride = image.planes[0].rowStride
        // Rotate the luminance plane 90 degrees clockwise: source pixel (x, y) lands at column
        // height-1-y, row x.
        val rotated = ByteArray(bytes.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[height - y - 1 + x * height] = bytes[x + y * rowStride]
            }
        }
        // The band height converts the view's scan height to image pixels. For example, height
        // 720, viewWidth 1080 and viewHeight 900 give 600; with width 1280 the crop covers rows
        // 340 to 940.
        if (width > height) {
            val bandHeight = viewHeight * (height.toFloat() / viewWidth)
            val top = (width - bandHeight) / 2
            cropRect.set(0, top.toInt(), height, (top + bandHeight).toInt())
        } else {
            cropRect.set(0, 0, height, width)
        }
        val source = PlanarYUVLuminanceSource(
            rotated, height, width,
            cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), false
        )
        // The frame is closed whether or not a code is found, which frees it for the next frame.
        try {
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            // The scale maps image pixels back to view pixels, for example 1080 / 720 = 1.5.
            listener.onBackCode(result, viewWidth.toFloat() / height)
        } catch (e: Exception) {
            // No code in this frame
        } finally {
            image.close()
        }
    }

    companion object {
        val oneDFormats: EnumSet<BarcodeFormat> = EnumSet.of(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION
        )
        val twoDFormats: EnumSet<BarcodeFormat> = EnumSet.of(
            BarcodeFormat.QR_CODE, BarcodeFormat.MAXICODE, BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC
        )
    }
}
