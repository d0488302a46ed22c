/*
 * Reads the GPU vendor and renderer strings when the GL surface is created and appends them to a
 * tips dialog's text. Frame and resize callbacks do nothing.
 */
package com.renlefen.create.ui.fragment

import android.opengl.GLSurfaceView
import com.renlefen.create.widget.dialog.TipsDialog
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class GpuInfoRenderer(private val dialog: TipsDialog) : GLSurfaceView.Renderer {

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val s = "\n[GPU  ] ${gl?.glGetString(GL10.GL_VENDOR)} ${gl?.glGetString(GL10.GL_RENDERER)}"
        // onSurfaceCreated runs on the GL thread, so the append is posted to the text view's UI
        // thread.
        dialog.binding.content.post {
            dialog.binding.content.append(s)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    override fun onDrawFrame(gl: GL10?) {}
}
