/*
 * Moves the held view up by offset plus extraOffset and tags it with the keyboard mark tag, keyed
 * by that tag's hash code. For example, offset 300 with extraOffset 20 gives -280.
 */
package app.listeners2

import android.view.View
import com.fenredex.common.utils.getKeyboardMarkViewTag
import kotlin.jvm.internal.Ref

class ParentTagRunnable(private val parentView:Ref.ObjectRef<Any?>,private val offset: Int,private val extraOffset:Float) : Runnable {
    override fun run() {
        (parentView.element as View).translationY = -offset.toFloat() + extraOffset
        (parentView.element as View).setTag(getKeyboardMarkViewTag().hashCode(), getKeyboardMarkViewTag())
    }
}
