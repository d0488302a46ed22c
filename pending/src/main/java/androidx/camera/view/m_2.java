/*
 * Keeps the h_2 given to its constructor in field a for callers to read.
 */
package androidx.camera.view;

import android.graphics.PointF;

import app.camera.task.w0_2;

public final class m_2 extends w0_2 {
    public final h_2 a;

    static {
        new PointF(2.0F, 2.0F);
    }

    public m_2(h_2 viewParent) {
        this.a = viewParent;
    }

}
