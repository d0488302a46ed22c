/*
 * Delayed action tied to a shared click counter. Kind 0 runs action only if exactly one tap was
 * counted, while other kinds always run it. Both reset the counter.
 */
package app.listeners2

import android.view.View
import kotlin.jvm.internal.Ref

class DoubleClickRunnable(private val kind:Int,private val view:View,private val action:((view:View)->Unit)?,private val clickCount: Ref.IntRef) : Runnable {

    override fun run() {
        when(kind){
            0->{
                // After a double click the counter is already 0, so the pending single-click
                // action is skipped.
                if (clickCount.element == 1) {
                    if(action!=null)action(view)
                }
                clickCount.element = 0
            }
            else->{
                clickCount.element = 0
                if(action!=null)action(view)
            }
        }
    }
}
