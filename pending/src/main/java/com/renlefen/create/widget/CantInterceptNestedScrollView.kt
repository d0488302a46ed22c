/*
 * A NestedScrollView that never takes a gesture away from its children. Touches always reach the
 * inner views (lists, chips); the view still scrolls through its own onTouchEvent and through
 * nested scrolling from those children.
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
