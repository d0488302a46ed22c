/*
 * Adapts the library BaseSlideView by giving it two callbacks: a shown view is pushed onto the
 * host BaseActivity's slideViewStack, and a hidden one has every matching entry removed. Both
 * steps are skipped when attachToStack is false or the host is not a BaseActivity.
 */
package com.renlefen.create.widget.slideview

import android.app.Activity
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.renlefen.create.ui.BaseActivity

/**
 * attachToStack 为 true 且宿主是 BaseActivity 时，显示的 SlideView 加入 slideViewStack，隐藏时移除
 */
abstract class BaseSlideView<T : ViewBinding>(
    private val baseActivity: Activity,
    contentHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    clickOutSlideClose: Boolean = true,
    needMask: Boolean = false,
    attr: AttributeSet? = null,
    defaultStyle: Int = 0,
    attachToStack: Boolean = true,
    window: Window? = null,
) : com.fenredex.ui.widget.BaseSlideView<T>(
    baseActivity, contentHeight, clickOutSlideClose, needMask, attr, defaultStyle, window,
    {
        if (attachToStack && baseActivity is BaseActivity<*>) {
            baseActivity.slideViewStack.add(it)
        }
    },
    { hideSlideView ->
        if (attachToStack && baseActivity is BaseActivity<*>) {
            // Removing through the iterator allows deletion during traversal and drops every copy
            // of the view, not just the first.
            val iterator = baseActivity.slideViewStack.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == hideSlideView) {
                    iterator.remove()
                }
            }
        }
    }
) {

    // Final and empty, so subclasses cannot override initView.
    final override fun initView() {
    }
}
