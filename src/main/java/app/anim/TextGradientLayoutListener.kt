package app.anim

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Applies the vertical gradient once the view has a measured height, then removes itself. Passes
 * with zero height leave it registered.
 */
class TextGradientLayoutListener(
    private val view: TextView,
    private val colors: IntArray,
    private val positions: FloatArray
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.measuredHeight == 0) return

        view.paint.shader = LinearGradient(
            0f, 0f, 0f, view.measuredHeight.toFloat(),
            colors, positions, Shader.TileMode.REPEAT
        )
        view.setTextColor(colors[0])
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
