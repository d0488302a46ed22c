/*
 * Work that runs on its own thread after a click. Kind 2 is the edit-mode button of the creator
 * tab: it waits 210 ms and then clears the fragment's switching flag, so taps during that time
 * are ignored.
 */
package app.tasks

import app.ui2.CreatorFragment

class BackgroundRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        val fragment = target as CreatorFragment
        Thread.sleep(210)
        fragment.switching = false
    }
}
