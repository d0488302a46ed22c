/*
 * Stand-in for the camera device (there is no camera here; CameraX 1.5.3 itself is the real one):
 * a plain image feed that gives an ImageAnalysis.Analyzer the frames a camera would, as CameraX
 * ImageProxy frames in YUV_420_888 (the luminance plane carries the picture; the colour planes
 * are neutral). README: Stand-ins.
 * qrFrame renders a real QR code of the text (ZXing) in the middle of a camera frame;
 * imageFrame takes the picture from a PNG or JPEG file; feed hands a frame to an analyzer, as
 * CameraX does for each frame.
 */
package standin;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class CameraFeed {
    /** A back camera held upright delivers frames turned by 90 degrees. */
    private static final int ROTATION_DEGREES = 90;

    private CameraFeed() {
    }

    /** Hands the frame to the analyzer, as CameraX does for each frame. */
    public static void feed(ImageAnalysis.Analyzer analyzer, ImageProxy frame) {
        analyzer.analyze(frame);
    }

    /** A width x height camera frame (e.g. 1280 x 720) showing a QR code of the text in its middle. */
    public static ImageProxy qrFrame(String text, int width, int height) {
        int side = Math.min(width, height) * 3 / 5;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode " + text, e);
        }
        byte[] luminance = new byte[width * height];
        Arrays.fill(luminance, (byte) 0xE0);
        int left = (width - matrix.getWidth()) / 2;
        int top = (height - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                luminance[(top + y) * width + left + x] = matrix.get(x, y) ? (byte) 0x10 : (byte) 0xF0;
            }
        }
        return frameOf(luminance, width, height);
    }

    /** A camera frame showing the picture of a PNG or JPEG file. */
    public static ImageProxy imageFrame(File imageFile) throws IOException {
        BufferedImage image = ImageIO.read(imageFile);
        if (image == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;
                luminance[y * width + x] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
            }
        }
        return frameOf(luminance, width, height);
    }

    /** A YUV_420_888 frame with that luminance (one byte per pixel, row by row). */
    public static ImageProxy frameOf(byte[] luminance, int width, int height) {
        if (luminance.length != width * height) {
            throw new IllegalArgumentException("Luminance must have width * height bytes");
        }
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        byte[] chroma = new byte[chromaWidth * chromaHeight];
        Arrays.fill(chroma, (byte) 128);
        ImageProxy.PlaneProxy[] planes = {
                plane(luminance.clone(), width),
                plane(chroma.clone(), chromaWidth),
                plane(chroma.clone(), chromaWidth)
        };
        return new Frame(width, height, planes, System.nanoTime());
    }

    private static ImageProxy.PlaneProxy plane(byte[] bytes, int rowStride) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new ImageProxy.PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }
        };
    }

    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private final ImageInfo info;
        private Rect cropRect;
        private boolean closed;

        Frame(int width, int height, PlaneProxy[] planes, long timestamp) {
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.cropRect = new Rect(0, 0, width, height);
            this.info = new ImageInfo() {
                @Override
                public TagBundle getTagBundle() {
                    return TagBundle.emptyBundle();
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }

                @Override
                public int getRotationDegrees() {
                    return ROTATION_DEGREES;
                }

                @Override
                public Matrix getSensorToBufferTransformMatrix() {
                    return new Matrix();
                }

                @Override
                public void populateExifData(ExifData.Builder exifBuilder) {
                    exifBuilder.setOrientationDegrees(ROTATION_DEGREES);
                }
            };
        }

        @Override
        public synchronized void close() {
            closed = true;
        }

        @Override
        public synchronized Rect getCropRect() {
            checkOpen();
            return new Rect(cropRect);
        }

        @Override
        public synchronized void setCropRect(Rect rect) {
            checkOpen();
            cropRect = rect == null ? new Rect(0, 0, width, height) : new Rect(rect);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public synchronized PlaneProxy[] getPlanes() {
            checkOpen();
            return planes.clone();
        }

        @Override
        public ImageInfo getImageInfo() {
            return info;
        }

        /** There is no camera image behind this frame. */
        @Override
        public Image getImage() {
            return null;
        }

        private void checkOpen() {
            if (closed) {
                throw new IllegalStateException("Image is already closed");
            }
        }
    }
}
