/*
 * Routes clicks on VerifyAccountActFragment by mode: 0 opens the country selector, 1 clears the
 * input, 2 starts VerifyAccountActivity with 9, and any other mode submits.
 */
package app.listener

import android.view.View
import com.renlefen.create.databinding.FragmentVerifyAccountActBinding
import com.renlefen.create.ui.VerifyAccountActivity
import com.renlefen.create.ui.fragment.VerifyAccountActFragment

class VerifyAccountClickListener(
    private val fragment: VerifyAccountActFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                VerifyAccountActFragment.showCountrySelector(fragment)
            }
            1 -> {
                val binding = fragment.binding as FragmentVerifyAccountActBinding
                // Mode 1 only empties etInput; the binding cast needs a
                // FragmentVerifyAccountActBinding.
                binding.etInput.setText("")
            }
            2 -> {
                VerifyAccountActivity.start(fragment.requireActivity(), 9)
            }
            else -> {
                fragment.submit()
            }
        }
    }
}
