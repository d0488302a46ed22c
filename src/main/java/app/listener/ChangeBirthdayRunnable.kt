/*
 * Posted to end a date adjustment on the birthday screen by clearing the fragment's dateAdjusting
 * flag.
 */
package app.listener

import com.renlefen.create.ui.fragment.ChangeBirthdayFragment

class ChangeBirthdayRunnable(
    val fragment: ChangeBirthdayFragment, val mode: Int
) : Runnable {
    override fun run() {
        // Every mode, including values not listed, sets the same flag to false, so mode does not
        // change the outcome.
        when (mode) {
            0 -> {
                fragment.dateAdjusting = false
            }
            1 -> {
                fragment.dateAdjusting = false
            }
            2 -> {
                fragment.dateAdjusting = false
            }
            3 -> {
                fragment.dateAdjusting = false
            }
            else -> {
                fragment.dateAdjusting = false
            }
        }
    }
}
