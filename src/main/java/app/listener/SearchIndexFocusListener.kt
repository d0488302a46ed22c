/*
 * When the watched view gains focus, fades in the tab frame, puts the fragment's search history
 * adapter on the history list and marks the history state COMPLETE. Losing focus does nothing.
 */
package app.listener

import android.view.View

import com.fenredex.common.utils.show
import com.renlefen.create.ui.fragment.SearchIndexFragment
import com.renlefen.create.widget.MultipleStateLayout

class SearchIndexFocusListener(val fragment: SearchIndexFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The adapter is set again on every focus gain, replacing whatever the list held.
        if (hasFocus) {
            (fragment.binding).tabFrame.show()
            (fragment.binding).includeMultiRec.recyclerView.setAdapter(fragment.searchHistoryAdapter)
            (fragment.binding).includeMultiRec.stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
        }
    }
}
