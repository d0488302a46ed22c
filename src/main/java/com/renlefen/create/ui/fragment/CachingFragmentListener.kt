/*
 * The listener CachingAdapter reports to. It holds the caching fragment, which the adapter hands to
 * CachingFragment.updateSelectInfo, and receives the paused-task count through updatePauseText.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.adapter.CachingAdapter

open class CachingFragmentListener(val fragment: CachingFragment) : CachingAdapter.OnListener {
    /**
     * Called with the adapter's paused count; CachingFragment's listener relabels its pause button.
     */
    open fun updatePauseText(pauseCount: Int) {}
}
