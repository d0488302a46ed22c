/*
 * Search page click listener. Kind 0 calls finish and kind 1 calls onBackPressed on fragment.E().
 * Any other kind clears the input, then does the same as SearchIndexFocusListener: it fades in the
 * tab frame, puts back the history adapter and marks the history state COMPLETE.
 */
package app.listener

import android.view.View

import com.fenredex.common.utils.show
import com.renlefen.create.ui.fragment.SearchIndexFragment
import com.renlefen.create.widget.MultipleStateLayout

class SearchIndexClickListener(val fragment: SearchIndexFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment.requireActivity()).finish()
            1 -> (fragment.requireActivity()).onBackPressed()
            else -> {
                (fragment.binding).searchEditText.setText("")
                (fragment.binding).tabFrame.show()
                (fragment.binding).includeMultiRec.recyclerView.setAdapter(fragment.searchHistoryAdapter)
                (fragment.binding).includeMultiRec.stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            }
        }
    }
}
