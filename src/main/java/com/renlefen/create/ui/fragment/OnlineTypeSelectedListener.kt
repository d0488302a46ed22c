/*
 * Passes the chosen type id to the fragment's filter, which reloads when it changes.
 */
package com.renlefen.create.ui.fragment

class OnlineTypeSelectedListener(private val fragment: OnlineListFragment) : (String) -> Unit {
    override fun invoke(origin: String) {
        fragment.currFilterType = origin
    }
}
