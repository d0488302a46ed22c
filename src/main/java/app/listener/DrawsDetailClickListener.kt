/*
 * Turns a click into a back press on DrawsDetailFragment's host activity, and both mode branches
 * do the same thing.
 */
package app.listener

import android.view.View
import com.renlefen.create.ui.fragment.DrawsDetailFragment

class DrawsDetailClickListener(private val fragment: DrawsDetailFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // requireActivity throws if the fragment is detached, so the click must arrive
                // while it is attached.
                fragment.requireActivity().onBackPressed()
            }
            else -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
