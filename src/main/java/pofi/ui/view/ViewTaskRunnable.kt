/*
 * Runnable that acts on target according to kind. Kind 0 cancels a Future and interrupts it if it
 * is running. Kind 2 sizes a binding's panel and config to its content's height, then posts a
 * follow-up action.
 */
package pofi.ui.view

import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.widget.LoadingView
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding
import pofi.ui.actions.UiActionRunnable
import java.util.concurrent.Future

class ViewTaskRunnable(val target:Any, val kind:Int) : Runnable {


    override fun run() {

        // Any kind other than 0 and 2 starts the loading animation.
        when(kind){
            0 -> (target as Future<*>).cancel(true)

            2 ->{
                val sender = target as ActivityCouponTicketChipBinding

                val slidePanel = sender.panel
                val layoutParams = slidePanel.layoutParams as ConstraintLayout.LayoutParams
                // content.height is 0 until the content has been laid out, so this copies whatever
                // height the content currently has.
                layoutParams.height = sender.content.height

                slidePanel.layoutParams = layoutParams
                sender.config.height = sender.content.height
                // Posting runs UiActionRunnable kind 3 on a later pass of the handler's queue,
                // after the new layout params have been set.
                sender.handler.post(UiActionRunnable(sender, 3))
            }


            else -> LoadingView.startAnimation(target as LoadingView)
        }

    }
}
