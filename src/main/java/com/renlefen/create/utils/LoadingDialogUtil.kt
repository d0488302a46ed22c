/*
 * Wraps a dialog that cannot be cancelled, has a transparent background and no dimming. It shows
 * either an indeterminate loading animation or a progress bar with an optional cancel button.
 * show() always returns it to the animation, and setProgress switches modes after that.
 */
package com.renlefen.create.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.LoadingDialogBinding

//供多页面加载等待使用
class LoadingDialogUtil @JvmOverloads constructor(
    context: Context,
    loadText: String = getResString(R.string.loading),
    var onCancelListener: (() -> Unit)? = null
) {

    private val dialog = Dialog(context, R.style.DialogBackgroundTransparent)

    private val binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))

    @JvmField
    var progress = -1

    var loadingText:String = getResString(R.string.loading)
        set(value) {
            field = value
            binding.tvText.text = value
        }

    init {
        dialog.setContentView(binding.root)
        // Back presses and outside taps cannot close it, so callers must call dismiss().
        dialog.setCancelable(false)
        dialog.window!!.setDimAmount(0f)
        // Goes through the setter so the label shows the constructor text.
        loadingText = loadText
        binding.tvCancel.setOnClickListener { handleCancel() }
    }

    private fun handleCancel() {
        "sdfsdf $onCancelListener".loggerE()
        onCancelListener?.invoke()
    }

    fun dismiss() {
        if (dialog.isShowing) {
            binding.loadingView.resetPositions()
            dialog.dismiss()
        }
    }

    fun setMaxProgress(max: Int) {
        binding.progress.max = max
    }

    fun setProgress(progress:Int) {
        this.progress = progress
        // Example: setProgress(40) with max 100 hides the spinner frame and fills the bar to 40%.
        // The cancel button appears only if onCancelListener is set at that moment.
        if (progress >= 0) {
            //打开进度条
            binding.linear.show()
            if (onCancelListener != null) {
                binding.tvCancel.show()
            } else {
                binding.tvCancel.gone()
            }
            binding.frameLayout.gone()
            binding.progress.progress = this.progress
        } else {
            binding.frameLayout.show()
            binding.linear.gone()
        }
    }

    fun show(){
        setProgress(-1)
        if(!dialog.isShowing){
            dialog.show()
            binding.loadingView.showDelayed(0L)
        }
    }
}
