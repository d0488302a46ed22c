/*
 * Measures the window's visible height on each global layout and reports keyboard-sized changes
 * through listener, keeping the baseline in visibleHeight, which is shared with the caller. Kind 0
 * reports a Boolean: true when the area grew and false when it shrank. Other kinds report the
 * signed shrink in pixels. A stored 0 means there is no baseline yet, so the first layout only
 * records the height.
 */
package app.listeners2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class KeyboardHeightListener(private val kind:Int, private val rootView: View,private val listener:(Any)-> Unit, private val visibleHeight: Ref.IntRef) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when(kind){
            0 -> {
                val rect = Rect()
                rootView.getWindowVisibleDisplayFrame(rect)
                val newVisibleHeight = rect.height()
                if(visibleHeight.element!=0){
                    if(visibleHeight.element==newVisibleHeight)return
                    // only changes of more than 200px count as the keyboard opening or closing
                    var isKeyboardHidden = true
                    if(visibleHeight.element - newVisibleHeight > 200){
                        isKeyboardHidden = false
                    } else {
                        // Small changes return before the store, so the baseline stays at the last
                        // reported height and later shifts are measured against it.
                        if(newVisibleHeight - visibleHeight.element  <= 200)return
                    }
                    listener(isKeyboardHidden)
                }
                visibleHeight.element = newVisibleHeight
            }
            else->{
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val newVisibleHeight = r.height()

                if (visibleHeight.element!=0){
                    if(visibleHeight.element==newVisibleHeight){
                        return
                    }else{
                        if((visibleHeight.element - newVisibleHeight > 200) || (newVisibleHeight - visibleHeight.element  > 200)) {
                            // Reports old minus new. Going from 2000 to 1200 gives 800, and going
                            // from 1200 to 2000 gives -800.
                            listener(visibleHeight.element - newVisibleHeight)
                        }else{
                            return
                        }
                    }
                }
                visibleHeight.element = newVisibleHeight
            }
        }
    }
}
