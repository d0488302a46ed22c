/*
 * Receives the type chosen in the online filter panel and hands it to the list fragment; the
 * fragment's currFilterType setter resets paging and reloads when the type changed.
 */
package com.renlefen.create.ui.fragment

class OnlineListTypesFinishListener(private val fragment: OnlineListFragment) : (String) -> Unit {
    override fun invoke(selectId: String) {
        fragment.currFilterType = selectId
    }
}
