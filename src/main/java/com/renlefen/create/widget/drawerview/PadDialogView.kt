/*
 * Hosts a fragment in a dialog-style panel that fades and scales in and out. The fragment is added
 * in setupContent and cleared in onDismissed. While the panel is shown, a global-layout listener
 * on the activity's decor view measures how much of the screen sits below the visible frame. It
 * stores that value in keyboardHeight and, on landscape tablets, lifts the container.
 * onDismissStart removes the listener and hides the keyboard.
 */
package com.renlefen.create.widget.drawerview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.renlefen.create.databinding.PadDialogViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.fenredex.common.utils.hideKeyboard
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.DrawerFrameLayout

@SuppressLint("ViewConstructor")
class PadDialogView(
    val baseActivity: BaseActivity<*>, private val fragment: Fragment
) : BaseDrawerView<PadDialogViewBinding>(baseActivity, false, true, true) {

    val drawerFrameLayout: DrawerFrameLayout
        get() = contentBinding.padDialogContainer

    override fun setupContent() {
        contentBinding.padDialogContainer.addFragmentNoAnim(fragment, null, true)
    }

    override fun getViewBinding(): PadDialogViewBinding {
        val padDialogViewBinding = PadDialogViewBinding.inflate(LayoutInflater.from(context))
        return padDialogViewBinding
    }

    override fun onDismissed() {
        contentBinding.padDialogContainer.clearFragments()
    }

    /**
     * Kept so that onDismissStart can remove exactly the listener that onShown added.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Pixels between the bottom of the visible frame and the root view height. It is refreshed on
     * every layout pass while the panel is shown and stays 0 until the first pass.
     */
    var keyboardHeight = 0
    override fun onShown() {
        val decorView = baseActivity.window.decorView
        this.onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustForKeyboard(decorView, this)
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener!!
        )
    }

    override fun onDismissStart() {
        // The safe call skips removal when onShown never ran.
        onGlobalLayoutListener?.let {
            baseActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
                it
            )
        }
        hideKeyboard(baseActivity, baseActivity.window)
    }

    /**
     * Show and hide are mirror images. Show runs alpha 0→1 and scale 0.9→1, and hide runs the
     * reverse. All three run together over slideDuration.
     */
    fun createAnimation(isShow: Boolean): AnimatorSet {
        val alphaAnim = ObjectAnimator.ofFloat(
            this, "alpha", if (isShow) 0f else 1f, if (isShow) 1f else 0f
        )
        val scaleXAnim = ObjectAnimator.ofFloat(
            this, "scaleX", if (isShow) 0.9f else 1f, if (isShow) 1f else 0.9f
        )
        val scaleYAnim = ObjectAnimator.ofFloat(
            this, "scaleY", if (isShow) 0.9f else 1f, if (isShow) 1f else 0.9f
        )

        return AnimatorSet().apply {
            duration = slideDuration
            // A factor of 1.5 eases out more sharply than the default of 1.0.
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(scaleXAnim, scaleYAnim, alphaAnim)
        }
    }

    override fun showAnimation(): AnimatorSet {
        return createAnimation(true)
    }

    override fun hideAnimation(): AnimatorSet {
        return createAnimation(false)
    }

    companion object {
        /**
         * Example: with a root height of 2560 and a visible bottom of 1760, 800 px are covered, so
         * on a landscape tablet the container moves up by 60 dp. With a visible bottom of 2560,
         * the value is 0 and the offset is reset. On other devices or orientations, only
         * keyboardHeight is updated.
         */
        private fun adjustForKeyboard(rootView: View, dialog: PadDialogView) {
            // 获取键盘弹出后能用的高度
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // 获取屏幕高度
            val screenHeight = rootView.rootView.height

            // 被键盘遮挡的高度
            val realAvailableHeight = screenHeight - rect.bottom

            // 更新键盘高度
            dialog.keyboardHeight = realAvailableHeight

            // 平板横屏：检测完全收起
            if (isTablet() && dialog.baseActivity.isLandscape()) {
                // 200 is a raw pixel threshold, not dp. Any smaller gap below the visible frame is
                // treated as the keyboard being closed.
                if (realAvailableHeight < 200) {
                    // 只在需要时重置，避免重复执行
                    if (dialog.contentBinding.padDialogContainer.translationY != 0f) {
                        dialog.contentBinding.padDialogContainer.translationY = 0f
                    }
                } else {
                    // 键盘可见时设置偏移
                    val targetTranslation = (-60f).dpToPixels()
                    if (dialog.contentBinding.padDialogContainer.translationY != targetTranslation) {
                        dialog.contentBinding.padDialogContainer.translationY = targetTranslation
                    }
                }
            }
        }

    }
}
