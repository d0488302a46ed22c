/*
 * A SmartRefreshLayout subclass that overrides two library hooks. It passes 0 to moveSpinnerInfinitely instead of a
 * negative value while the bottom of mRefreshContent's view is above this layout's height. It delays overSpinner by 300
 * ms while finishPending is set, and clears the flag afterwards.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PofiSmartRefreshLayout(context: Context, attrs: AttributeSet?) :
    SmartRefreshLayout(context, attrs) {

    var finishPending = false

    override fun moveSpinnerInfinitely(percent: Float) {
        if (percent < 0 && mRefreshContent.view.bottom < height) {
            super.moveSpinnerInfinitely(0f)
        } else {
            super.moveSpinnerInfinitely(percent)
        }
    }

    override fun overSpinner() {
        if (finishPending) {
            postDelayed({ runDelayedFinish() }, 300)
        } else {
            super.overSpinner()
        }
    }

    private fun runDelayedFinish() {
        super.overSpinner()
        finishPending = false
    }
}
