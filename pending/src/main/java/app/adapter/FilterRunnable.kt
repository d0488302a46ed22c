/*
 * Kind 0 calls refreshLayout on the filter adapter. Any other kind sets its isOperate flag back to
 * false.
 */
package app.adapter

import com.renlefen.create.adapter.FilterAdapter

class FilterRunnable(val adapter: FilterAdapter, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                adapter.refreshLayout()
            }
            1 -> {
                adapter.isOperate = false
            }
            else -> {
                adapter.isOperate = false
            }
        }
    }
}
