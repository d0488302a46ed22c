/*
 * Holds a zoom range and the current zoom as both a ratio and a linear value; initialize() sets
 * the ratio to 1.0 and derives the linear value from it.
 */
package app.camera;

import app.camera.task.ZoomState;

public final class ZoomStateImpl implements ZoomState {
    public float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;

    public ZoomStateImpl(float f, float f2) {
        this.maxZoomRatio = f;
        this.minZoomRatio = f2;
    }

    public final void initialize() {
        float f = this.maxZoomRatio;
        float f2 = 1.0f;
        // Rejects any range that excludes 1.0, for example one with a minimum of 2.0.
        if (1.0f > f || 1.0f < this.minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio 1.0 is not within valid range [" + this.minZoomRatio + " , " + this.maxZoomRatio + "]");
        }
        this.zoomRatio = 1.0f;
        float f3 = this.maxZoomRatio;
        float f4 = this.minZoomRatio;
        // Maps the zoom ratio onto a linear 0..1 scale between the min and max ratios.
        if (f3 == f4) {
            f2 = 0.0f;
        } else if (1.0f != f3) {
            if (1.0f == f4) {
                f2 = 0.0f;
            } else {
                float f5 = 1.0f / f4;
                // With min 0.5 and max 2.0, 1/min is 2, so (1 - 2) / (0.5 - 2) gives about 0.667.
                // If min equals max the value is 0, and if max is 1.0 it stays 1.
                f2 = (1.0f - f5) / ((1.0f / f3) - f5);
            }
        }
        this.linearZoom = f2;
    }
}
