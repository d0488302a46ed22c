/*
 * Starts the search fragment's search when the keyboard's search action fires. Returning true
 * consumes that action, while returning false lets other actions keep their default handling.
 */
package app.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renlefen.create.ui.fragment.SearchIndexFragment

class SearchEditorActionListener(val fragment: SearchIndexFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.doSearch()
            true
        } else {
            false
        }
    }
}
