/*
 * Kinds 0, 1 and 2 all reset the region adapter's selection to position 0. Any other kind calls
 * notifyLoadComplete on the adapter.
 */
package app.adapter

import com.renlefen.create.adapter.RegionLocationAdapter

class RegionLocationRunnable(val adapter: RegionLocationAdapter, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                adapter.updateSelectedPosition(0)
            }
            1 -> {
                adapter.updateSelectedPosition(0)
            }
            2 -> {
                adapter.updateSelectedPosition(0)
            }
            else -> {
                RegionLocationAdapter.notifyLoadComplete(adapter)
            }
        }
    }
}
