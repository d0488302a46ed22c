/*
 * On each global layout, reports how far the visible frame's bottom sits above the root view's
 * bottom, less the navigation bar height. The last value is stored in visibleHeight so that
 * unchanged values are not reported again.
 */
package app.listeners2

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import com.fenredex.common.utils.getNavigationBarHeight
import kotlin.jvm.internal.Ref

class NavBarKeyboardListener(private val rootView: View, private val visibleHeight: Ref.IntRef, private val listener:(Int)-> Unit, private val window: Window) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.rootView.height - r.bottom
        val navigationBarHeight = getNavigationBarHeight(window.decorView)
        // covered height without the navigation bar; values under 200px are shifted down by 200
        var keyboardHeight = heightDiff - navigationBarHeight

        // With heightDiff 150 and a 130px bar, 20 becomes -180. With heightDiff 1030, 900 is
        // reported unchanged.
        if(keyboardHeight<200){
            keyboardHeight -= 200
            if(visibleHeight.element==keyboardHeight)return
        }else{
            if(visibleHeight.element==keyboardHeight)return
        }

        visibleHeight.element = keyboardHeight
        listener(keyboardHeight)
    }
}
