/*
 * Splits taps into single and double clicks using a counter shared with DoubleClickRunnable. A
 * second tap before the 250 ms check triggers onDoubleClick, and otherwise onSingleClick runs.
 * onClick runs on every tap.
 */
package app.listeners2

import android.view.View
import kotlin.jvm.internal.Ref

class DoubleClickListener(private val clickCount: Ref.IntRef,private val onDoubleClick:((view:View)->Unit), private val view:View, private val onClick:((view:View)->Unit)?, private val onSingleClick:((view:View)->Unit)) : View.OnClickListener {

    override fun onClick(v: View) {
        clickCount.element++
        if(clickCount.element>1L){
            clickCount.element = 0
            // onDoubleClick receives the stored view, while onClick receives the tapped view v.
            onDoubleClick(view)
        }else{
            // a second tap within 250 ms counts as a double click
            view.handler.postDelayed( DoubleClickRunnable(0, view, onSingleClick, clickCount), 250)
        }
        if(onClick!=null)onClick.invoke(v)
    }
}
