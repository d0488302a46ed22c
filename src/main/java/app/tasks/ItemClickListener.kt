/*
 * Click listener for a screen's top bar buttons; kind picks the button. Kind 3 is the search
 * button of the portfolio screen and opens the search screen with the default search type. Other
 * kinds do nothing.
 */
package app.tasks

import android.view.View
import androidx.fragment.app.Fragment
import com.renlefen.create.ui.SearchIndexActivity

class ItemClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> SearchIndexActivity.start((target as Fragment).requireContext())
        }
    }
}
