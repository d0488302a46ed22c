/*
 * A NestedScrollView that never takes a touch stream away from its children. Its own content
 * still scrolls from touches the children leave unhandled, and through nested scrolling.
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

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
