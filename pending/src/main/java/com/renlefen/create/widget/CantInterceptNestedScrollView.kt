/*
 * NestedScrollView that never takes a touch stream away from its children. Touches that no child
 * consumes still reach onTouchEvent and scroll the content, and nested scrolling from children
 * works as in NestedScrollView.
 */
package com.renlefen.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CantInterceptNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
