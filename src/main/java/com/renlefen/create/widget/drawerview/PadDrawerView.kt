/*
 * Hosts a fragment in a side drawer that has no mask and closes on outside clicks. The fragment is
 * added in setupContent and cleared in onDismissed. For an IndexActivity host, onShowStart posts
 * IndexHideShowBotTabEvent(false) and onDismissStart hides the keyboard and posts
 * IndexHideShowBotTabEvent(true), so each post made on show is matched by one on dismissal.
 */
package com.renlefen.create.widget.drawerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.renlefen.create.databinding.PadDrawerViewBinding
import com.renlefen.create.event.IndexHideShowBotTabEvent
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.IndexActivity
import com.fenredex.common.utils.hideKeyboard
import com.renlefen.create.widget.DrawerFrameLayout
import org.greenrobot.eventbus.EventBus

@SuppressLint("ViewConstructor")
class PadDrawerView(
    val baseActivity: BaseActivity<*>, private val fragment: Fragment
) : BaseDrawerView<PadDrawerViewBinding>(baseActivity, clickOutSlideClose = true, needMask = false) {

    /**
     * Gives callers the container that holds the hosted fragment.
     */
    val drawerFrameLayout: DrawerFrameLayout
        get() = contentBinding.padDrawerContainer

    override fun setupContent() {
        contentBinding.padDrawerContainer.addFragmentNoAnim(fragment, null, true)
    }

    override fun getViewBinding(): PadDrawerViewBinding {
        val padDrawerViewBinding = PadDrawerViewBinding.inflate(LayoutInflater.from(context))
        return padDrawerViewBinding
    }

    override fun onDismissed() {
        contentBinding.padDrawerContainer.clearFragments()
    }

    override fun onDismissStart() {
        // Hosts that are not IndexActivity get neither keyboard hiding nor an event here, whereas
        // PadDialogView always hides the keyboard.
        if (baseActivity is IndexActivity) {
            hideKeyboard(baseActivity, baseActivity.window)
            EventBus.getDefault().post(IndexHideShowBotTabEvent(true))
        }
    }

    override fun onShowStart() {
        if (baseActivity is IndexActivity) {
            EventBus.getDefault().post(IndexHideShowBotTabEvent(false))
        }
    }

}
