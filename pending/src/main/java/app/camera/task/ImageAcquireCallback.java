/*
 * Listens on the wrapped image reader. Under the owner's lock, and only while the owner is not
 * closed, it acquires images one at a time. Each image is stored in pendingImages under its
 * timestamp, and matchPendingImages is then called to pair it with a capture result.
 */
package app.camera.task;

import pofi.ui.view.ImageReaderProxy;

public final class ImageAcquireCallback implements ImageReaderProxy.OnImageAvailableListener {
    public ImageAcquireCallback(final MetadataImageReader owner) {
        this.owner = owner;
    }

    public final MetadataImageReader owner;

    @Override // pofi.ui.view.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(final ImageReaderProxy imageReaderProxy) {
        MetadataImageReader owner = this.owner;
        synchronized (owner.lock) {
            boolean closed = owner.closed;
            if (!closed) {
                // The count caps one drain at getMaxImages; for example, with a maximum of 2 the
                // loop stops after two images even if more are waiting.
                int count = 0;
                CategoryAdapter image;
                // Drain available images until none is left or the reader's limit is reached.
                do {
                    // Resetting to null each pass makes a failed acquire end the loop instead of
                    // reusing the previous image.
                    image = null;
                    try {
                        image = imageReaderProxy.acquireNextImage();
                    } catch (final IllegalStateException ex) {
                        // An IllegalStateException is logged and treated like no image, which ends
                        // the drain.
                        Logger2.warn("MetadataImageReader", "Failed to acquire next image.", ex);
                    }
                    if (image != null) {
                        ++count;
                        // put replaces any image already stored under the same timestamp.
                        owner.pendingImages.put(image.getImageInfo().getTimestamp(), image);
                        // Matching right after each insert lets an image be tracked as soon as its
                        // capture result is present.
                        owner.matchPendingImages();
                    }
                }
                while (image != null && count < imageReaderProxy.getMaxImages());
            }
        }
    }
}
