package app.camera.task;

import android.hardware.camera2.CaptureResult;
import android.media.ImageReader;
import android.util.LongSparseArray;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import d0.CameraCaptureResultImageInfo;
import f0.Preconditions;
import app.camera.Camera2CameraCaptureResult;
import pofi.ui.view.CameraCaptureCallback;
import pofi.ui.view.CameraCaptureResult;
import pofi.ui.view.ImageReaderProxy;

/**
 * Pairs images from the wrapped reader with capture results by timestamp. Only paired images are
 * tracked and handed out. All collections and flags are guarded by lock.
 */
public final class MetadataImageReader implements ImageReaderProxy, LazyInit2.ImageClosedListener  {
    /**
     * Next image index to be acquired.
     */
    public int acquireIndex;

    /**
     * Flag to indicate whether it is closed or not.
     */
    public boolean closed;

    /**
     * Actual {@link ImageReaderProxy} to listen to.
     */
    public final ImageReaderProxy imageReader;

    /**
     * Executor on which the app-side listener is notified.
     */
    public Executor executor;

    /**
     * This lock is used for synchronizing accesses to images.
     */
    public final Object lock;

    public CameraCaptureCallback frameListener;

    /**
     * App-side listener.
     */
    @Nullable
    public ImageReaderProxy.OnImageAvailableListener listener;

    /**
     * ImageReader callback for capture image.
     */
    public ImageAcquireCallback imageCallback;

    /**
     * Images that are tracked and can be acquired.
     */
    public final ArrayList images;

    /**
     * Pending results used for matching images.
     */
    public final LongSparseArray<PendingResult> pendingResults;

    /**
     * Collection for images missing information.
     */
    public final LongSparseArray<CategoryAdapter> pendingImages;

    /**
     * Collection for images that have been acquired but have not been closed.
     */
    public final ArrayList acquiredImages;

    /**
     * Constructor
     *
     * @param width  image width
     * @param height image height
     * @param format image format
     */
    public MetadataImageReader(int width, int height, int format) {
        // The underlying ImageReader holds at most 2 images. That also caps how many images this
        // reader tracks.
        ImageReaderProxy imageReader = new ImageReaderWrapper(ImageReader.newInstance(width, height, format, 2));
        lock = new Object();
        frameListener = new CameraCaptureCallback() {
            @Override
            public void onCaptureCompleted(@NonNull CameraCaptureResult result) {
                synchronized (lock) {
                    if (closed) {
                        return;
                    }
                    // A result without SENSOR_TIMESTAMP is stored under key -1. trimUnmatched
                    // drops it once any image with a larger timestamp is pending.
                    final Long timestamp = ((Camera2CameraCaptureResult) result).mCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
                    pendingResults.put(timestamp == null ? -1L : timestamp, new CameraCaptureResultImageInfo(result));
                    matchPendingImages();
                }
            }
        };
        imageCallback =
                new ImageAcquireCallback(this);
        closed = false;
        pendingResults = new LongSparseArray<>();
        pendingImages = new LongSparseArray<>();
        acquiredImages = new ArrayList<>();
        // This must be assigned before getMaxImages runs below. That call also needs lock to be
        // set already, since it synchronizes on it.
        this.imageReader = imageReader;
        acquireIndex = 0;
        images = new ArrayList<>(getMaxImages());
    }

    /**
     * Sets the callback to be invoked when a new image is available.
     *
     * @param listener An interface to implement the image available callback.
     * @param executor A user defined {@link Executor} to receive callbacks.
     */
    @Override
    public void setOnImageAvailableListener(@NonNull ImageReaderProxy.OnImageAvailableListener listener,
                                            @NonNull Executor executor) {
        synchronized (lock) {
            Objects.requireNonNull(listener);
            this.listener = listener;
            this.executor = executor;
            // The wrapped reader gets imageCallback, not the app listener. The app listener is
            // notified from trackImage once an image is paired. Both use the same executor.
            imageReader.setOnImageAvailableListener(imageCallback, executor);
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (lock) {
            // imageCallback stays registered on the wrapped reader. Images keep being paired and
            // tracked, but no one is notified.
            listener = null;
            executor = null;
        }
    }

    /**
     * Returns the maximum number of concurrently acquired images, as reported by the
     * wrapped {@link ImageReaderProxy}.
     *
     * @return the maximum number of concurrently acquired images.
     */
    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }

    /**
     * Get a {@link Surface} from the wrapped reader that can be used to send buffers to this {@link
     * ImageReaderProxy}.
     *
     * @return {@link Surface} of the wrapped reader.
     */
    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    /**
     * Acquire the latest tracked image. All earlier tracked images that have not been
     * acquired are closed before this method returns.
     *
     * @return latest image, or {@code null} if no image is available.
     * @throws IllegalStateException if too many images are currently acquired
     *                               ie. have not been closed.
     */
    @Nullable
    @Override
    public CategoryAdapter acquireLatestImage() {
        synchronized (lock) {
            if (images.isEmpty()) {
                return null;
            }

            // An index at or past the end means every tracked image has already been handed out.
            if (acquireIndex >= images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }

            ArrayList  getImagesList = new ArrayList();

            // Close all the images except the last one, which is the latest.
            for (int i = 0; i < images.size() - 1; i++) {
                if (!acquiredImages.contains(images.get(i))) {
                    getImagesList.add((CategoryAdapter ) images.get(i));
                }
            }

            // Images are closed only after the scan, so the scan's indices stay valid even if a
            // close changes images.
            Iterator iterator = getImagesList.iterator();

            while(iterator.hasNext()) {
                CategoryAdapter  action = (CategoryAdapter ) iterator.next();
                action.close();
            }

            // lastIndex is read after the closes, so it reflects any removals they caused.
            int lastIndex = images.size() - 1;
            acquireIndex = lastIndex + 1;
            CategoryAdapter image = (CategoryAdapter) images.get(lastIndex);
            acquiredImages.add(image);
            return image;
        }
    }


    /**
     * Acquire the next tracked image.
     *
     * <p>Will not block even if there is no image currently available.</p>
     *
     * @return next image, or {@code null} if no image is available.
     * @throws IllegalStateException        if too many images are currently acquired
     *                                      ie. have not been closed.
     */
    @Override
    public CategoryAdapter acquireNextImage() {
        synchronized (lock) {
            if (images.isEmpty()) {
                return null;
            }

            if (acquireIndex >= images.size()) {
                throw new IllegalStateException("Maximum image number reached.");
            }

            // Returns the image at the current index, then advances the index.
            CategoryAdapter  image = (CategoryAdapter ) images.get(acquireIndex++);
            acquiredImages.add(image);
            return image;
        }
    }

    /**
     * Closes all tracked images and the wrapped reader.
     */
    @Override
    public void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            // Closes from a copy, so closes that call back into removeImage do not disturb the
            // iteration.
            ArrayList arrayList = new ArrayList(images);
            Iterator iterator = arrayList.iterator();

            while(iterator.hasNext()) {
                CategoryAdapter action = (CategoryAdapter ) iterator.next();
                action.close();
            }

            images.clear();
            imageReader.close();
            // Once this is set, the capture callback and imageCallback ignore further input.
            closed = true;
        }
    }

    /**
     * Called when a tracked image is closed; removes it from the tracked and acquired images.
     */
    @Override
    public void onImageClosed(@NonNull CategoryAdapter image) {
        synchronized (lock) {
            removeImage(image);
        }
    }

    /**
     * Tracks an image in the {@link MetadataImageReader}.
     *
     * @param image Image to be tracked.
     */
    public void trackImage(@NonNull BirthdayUpdateCallback image) {
        ImageReaderProxy.OnImageAvailableListener listener = null;
        Executor executor = null;
        // Listener and executor are read under the lock as a pair. A concurrent clear cannot leave
        // one set and the other null.
        synchronized (lock) {
            // An image beyond capacity is closed and dropped. setOwner is called only on accepted
            // images.
            if (images.size() < getMaxImages()) {
                image.setOwner(this);
                images.add(image);
                listener = this.listener;
                executor = this.executor;
            } else {
                Logger2.warn("TAG", "Maximum image number reached.", null);
                image.close();
            }
        }
        if (listener != null) {
            if (executor != null) {
                // DispatchTask kind 0 calls listener.onImageAvailable(this) on the executor.
                executor.execute(new DispatchTask(this,listener,0));
            }
            else {
                listener.onImageAvailable(this);
            }
        }
    }

    /**
     * Removes the image from the {@link MetadataImageReader} and acquired images buffer.
     *
     * @param image Image to be removed.
     */
    public void removeImage(@NonNull CategoryAdapter image) {
        synchronized (lock) {
            int id = images.indexOf(image);
            if (id >= 0) {
                images.remove(id);
                // Keeps acquireIndex on the same next image after the list shifts left. Example:
                // with [A,B,C] and index 2, removing A gives [B,C] and index 1, still C.
                if (id <= acquireIndex) {
                    acquireIndex--;
                }
            }
            // Runs even when the image was not in images.
            acquiredImages.remove(image);
        }
    }

    /**
     * Tries to match pending images and pending results by timestamp. When both are
     * present, the image is tracked and both are removed from the pending collections.
     */
    public void matchPendingImages() {
        synchronized (lock) {
            // Iterates backwards, so removeAt(i) does not shift entries not yet visited.
            for (int i = pendingResults.size() - 1; i >= 0; --i) {
                PendingResult pendingResult = pendingResults.valueAt(i);
                final long ts = pendingResult.getTimestamp();
                // Looks up by the result's own timestamp, not the key it is stored under.
                final CategoryAdapter image = pendingImages.get(ts);
                if (image != null) {
                    pendingImages.remove(ts);
                    pendingResults.removeAt(i);
                    // trackImage takes lock again. This works because Java monitors are
                    // re-entrant.
                    trackImage(new BirthdayUpdateCallback(image,pendingResult));
                }
            }
            // Trimming runs after matching, so only leftovers that found no partner are affected.
            trimUnmatched();
        }
    }

    /**
     * Removes any image/result timestamp values that are older than the oldest
     * value on the other side. Dropped images are closed.
     */
    public void trimUnmatched() {
        synchronized (lock) {
            if (pendingImages.size() == 0 || pendingResults.size() == 0) {
                // Nothing to trim.
                return;
            }
            // keyAt(0) is the smallest key, since LongSparseArray keeps keys sorted ascending.
            Long oldestImageTimestamp = pendingImages.keyAt(0);
            Long oldestResultTimestamp = pendingResults.keyAt(0);
            // Throws IllegalArgumentException if both oldest keys are equal.
            Preconditions.checkArgument(!oldestResultTimestamp.equals(oldestImageTimestamp));
            // Example: images at 100 and 200, result at 150. Image 100 is closed and removed;
            // image 200 keeps waiting. In the other branch, results older than the oldest image
            // are removed without closing.
            if (oldestResultTimestamp > oldestImageTimestamp) {
                for (int i = pendingImages.size() - 1; i >= 0; i--) {
                    if (pendingImages.keyAt(i) < oldestResultTimestamp) {
                        pendingImages.valueAt(i).close();
                        pendingImages.removeAt(i);
                    }
                }
            } else {
                for (int i = pendingResults.size() - 1; i >= 0; i--) {
                    if (pendingResults.keyAt(i) < oldestImageTimestamp) {
                        pendingResults.removeAt(i);
                    }
                }
            }
        }
    }
}
