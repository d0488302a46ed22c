/*
 * Decodes barcodes from camera frames. Each frame passed to analyze must have format code 35,
 * which the error text names YUV_420_888. Its first plane is copied and turned a quarter turn, and
 * a crop band is computed into the reused cropRect. The cropped data then goes through the
 * MultiFormatReader set up in the constructor. A decoded Result goes to the callback with a
 * view-to-image scale, and frames that yield no result produce no callback.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Hashtable;
import java.util.Vector;

import f9.oh_2;
import kotlin.jvm.internal.Intrinsics;
import app.camera.task.ImageAnalysis;
import app.camera.task.ImageProxy;
import app.camera.task.g1_2;
import yc.DecodeHintType;
import yc.MultiFormatReader;
import yc.Result;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    public final ScanResultCallback callback;

    /**
     * Width of the preview view; it scales the crop band and forms the scale handed to the
     * callback.
     */
    public final int viewWidth;

    /**
     * Crop band size in view units, converted to image rows by height / viewWidth.
     */
    public final int cropRatio;
    public final MultiFormatReader reader;
    public Rect cropRect;

    public interface ScanResultCallback {
        void onResult(Result result, float scale);
    }

    public BarcodeAnalyzer(Activity mActivity, ScanResultCallback scanResultCallback, int viewWidth, int cropRatio) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.callback = scanResultCallback;
        this.viewWidth = viewWidth;
        this.cropRatio = cropRatio;
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        Hashtable<DecodeHintType, Object> hashtable = new Hashtable<>();
        Vector vector = new Vector();
        // The reader is limited to the twelve one-D and five two-D formats in BarcodeFormats, and
        // text is read as UTF-8.
        vector.addAll(BarcodeFormats.oneDFormats);
        vector.addAll(BarcodeFormats.twoDFormats);
        hashtable.put(DecodeHintType.POSSIBLE_FORMATS, vector);
        hashtable.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hashtable);
        this.reader = multiFormatReader;
        this.cropRect = new Rect();
    }

    @Override
    public final void analyze(ImageProxy image) {
        y.c0_2 imageFrame = (y.c0_2) image;
        // Any other format is rejected, and the frame is closed before the throw because the
        // finally below is not reached from here.
        if (35 != imageFrame.D0()) {
            imageFrame.close();
            throw sneakyThrow(new Throwable(Intrinsics.stringPlus("expect YUV_420_888, now = ", Integer.valueOf(imageFrame.D0()))));
        }
        // Only plane 0 is read; in YUV_420_888 that is the luminance plane.
        y.a_2.a_3 plane = (y.a_2.a_3) imageFrame.m()[0];
        ByteBuffer buffer;
        synchronized (plane) {
            buffer = plane.a.getBuffer();
        }
        Intrinsics.checkNotNullExpressionValue(buffer, "image.planes[0].buffer");
        ((Buffer) buffer).rewind();
        int remaining = buffer.remaining();
        byte[] bytes = new byte[remaining];
        buffer.get(bytes);
        g1_2 frame = (g1_2) image;
        int width = frame.i();
        int height = frame.g();
        byte[] rotated = new byte[remaining];
        // Rotate the luminance plane 90 degrees clockwise.
        for (int i2 = 0; i2 < height; i2++) {
            for (int i3 = 0; i3 < width; i3++) {
                // Pixel (x=i3, y=i2) of a width-wide grid lands at column height-1-i2 of row i3 in
                // a height-wide grid. For example, with width 4 and height 3, source index 0 goes
                // to index 2.
                rotated[(((height - i2) - 1) + (i3 * height))] = bytes[(i3 + (i2 * width))];
            }
        }
        // After the turn the image is height wide and width tall. A landscape frame gets a band of
        // cropRatio view units, scaled by height/viewWidth and centred vertically: width 1280,
        // height 720, viewWidth 1080 and cropRatio 600 give a 400-row band from row 440 to 840.
        // Otherwise the whole image is used.
        if (width > height) {
            float f = height;
            int i4 = this.cropRatio;
            float f2 = f / this.viewWidth;
            float f3 = i4 * f2;
            float f4 = (width - f3) / 2;
            this.cropRect.set(0, (int) f4, height, (int) (f4 + f3));
        } else {
            this.cropRect.set(0, 0, height, width);
        }
        yc.j_2 luminanceSource = new yc.j_2(rotated, height, width, this.cropRect.left, this.cropRect.top, this.cropRect.width(), this.cropRect.height());
        oh_2 binaryBitmap = new oh_2(new cd.i_2(luminanceSource));
        try {
            MultiFormatReader multiFormatReader = this.reader;
            Result result = multiFormatReader.b(binaryBitmap);
            Intrinsics.checkNotNullExpressionValue(result, "result");
            // viewWidth/height relates the rotated image width to the view width, e.g. 1080/720 =
            // 1.5.
            this.callback.onResult(result, (float) this.viewWidth / height);
        } catch (Exception unused) {
            imageFrame.close();
        } finally {
            imageFrame.close();
        }
    }

    // Throws a checked throwable through an interface method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
