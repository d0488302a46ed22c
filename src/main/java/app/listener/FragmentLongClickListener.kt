/*
 * Long-click handler that picks its behaviour from type and holds the fragment it acts for.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.fragment.AboutFragment
import com.renlefen.create.ui.fragment.VerifyAccountFragment
import com.renlefen.create.widget.popup.PastePopup

class FragmentLongClickListener(private val fragment: BaseFragment<*>, private val type: Int) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        when(type) {
            0 -> fragment as AboutFragment
            else -> {
                // Any type other than 0 needs a VerifyAccountFragment attached to a context, and
                // it shows a paste popup above the pressed view.
                val context = (fragment as VerifyAccountFragment).requireContext()
                PastePopup(context).showAsViewTop(v)
            }
        }
        // Returns true so that the long press is consumed and no click follows it.
        return true
    }
}
