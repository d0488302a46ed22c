/*
 * Wraps the library drawer view so each instance adds itself to the host BaseActivity's
 * slideViewStack when shown and removes itself when hidden. When attachToStack is false, or the
 * host is not a BaseActivity, both steps are skipped.
 */
package com.renlefen.create.widget.drawerview

import android.app.Activity
import android.util.AttributeSet
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.renlefen.create.ui.BaseActivity

abstract class BaseDrawerView<T : ViewBinding>(
    baseActivity: Activity,
    drawer: Boolean = true,
    clickOutSlideClose: Boolean = true,
    needMask: Boolean = true,
    attr: AttributeSet? = null,
    defaultStyle: Int = 0,
    attachToStack: Boolean = true,
    window: Window? = null
) : com.fenredex.ui.widget.BaseDrawerView<T>(
    baseActivity,
    drawer,
    clickOutSlideClose,
    needMask,
    attr,
    defaultStyle,
    window,
    {
        // 显示时加入 Activity 的视图栈，同一视图可以叠加
        if (attachToStack && baseActivity is BaseActivity<*>) {
            baseActivity.slideViewStack.add(it)
        }
    },
    { hideSlideView ->
        // 隐藏时从 Activity 的视图栈中移除
        if (attachToStack && baseActivity is BaseActivity<*>) {
            // Walks the whole stack with an iterator so that every entry equal to the hidden view
            // is removed, duplicates included, without a ConcurrentModificationException.
            val iterator = baseActivity.slideViewStack.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                if (view == hideSlideView) {
                    iterator.remove()
                }
            }
        }
    }
)
