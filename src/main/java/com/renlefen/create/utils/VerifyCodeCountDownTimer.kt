/*
 * Drives a verification-code countdown that ticks every 100 ms. Construction disables the click
 * view, and updateTickDisplay paints the first count and starts the timer. Each tick rewrites the
 * remaining seconds, and finishing re-enables the view and shows the finish text.
 */
package com.renlefen.create.utils

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renlefen.create.R
import com.fenredex.common.utils.changeTextAnimator
import java.util.concurrent.TimeUnit

class VerifyCodeCountDownTimer(
    private val tickView: TextView,
    private val clickView: View,
    private val countDownTime: Long
) : CountDownTimer(countDownTime, 100) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    var countdownFinishText: String = getResString(R.string.re_get_verify_code)
    var countdownAppendText = getResString(R.string.re_get_verify_code_append)
    private val enabledColor = getColorRes(R.color.major_color)
    private val disabledColor = getColorRes(R.color.white_50percent)

    init {
        clickView.isEnabled = false
    }

    fun updateTickDisplay() {
        var tempCount = TimeUnit.MILLISECONDS.toSeconds(countDownTime - 1)
        tempCount++
        val second = String.format(countdownAppendText, tempCount)
        tickView.changeTextAnimator(second, enabledColor, disabledColor, useAlphaChannel = false)
        // Needs a Looper on the calling thread, otherwise the !! throws; the timer starts 200 ms
        // after the first text is shown.
        Handler(Looper.myLooper()!!).postDelayed({ start() }, 200)
    }

    override fun onTick(millisUntilFinished: Long) {
        //秒数加 1，倒计时过程中不会显示 0 秒
        var tempCount = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        // For example, 59950 ms left gives 59, shown as 60, and 500 ms left gives 0, shown as 1.
        tempCount++
        tickView.text = String.format(countdownAppendText, tempCount)
    }

    override fun onFinish() {
        clickView.isEnabled = true
        // The two colors are passed in the reverse order from updateTickDisplay.
        tickView.changeTextAnimator(countdownFinishText, disabledColor, enabledColor, useAlphaChannel = false)
    }

}
