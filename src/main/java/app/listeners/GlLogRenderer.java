/*
 * GL renderer whose only work is in onSurfaceCreated, where it reads the GPU vendor and renderer
 * strings and sends a formatted line to the owning dialog; the frame and size callbacks are empty.
 */
package app.listeners;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.tasks.GlLogRunnable;
import app.ui.dialog.TipsDialog;

public final class GlLogRenderer implements GLSurfaceView.Renderer {
    public final TipsDialog owner;

    public GlLogRenderer(TipsDialog tipsDialog) {
        this.owner = tipsDialog;
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onDrawFrame(GL10 gl10) {
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceChanged(GL10 gl10, int i, int i2) {
    }

    @Override // android.opengl.GLSurfaceView.Renderer
    public final void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        // 7936 and 7937 are GL_VENDOR and GL_RENDERER.
        String str = new StringBuilder("\n[GPU  ] ").append(gl10 == null ? null : gl10.glGetString(GL10.GL_VENDOR)).append(' ').append(gl10 == null ? null : gl10.glGetString(GL10.GL_RENDERER)).toString();
        TipsDialog tipsDialog = this.owner;
        // Renderer callbacks run on the GL thread, so the text goes through the content view's
        // post, which runs it on the UI thread; a null gl10 puts the text null in both slots.
        tipsDialog.binding.content.post(new GlLogRunnable(tipsDialog, str, 1));
    }
}
