/*
 * Picks the exit animation resource: dialog_out when isTablet() is true, else slide_out_right.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.utils.isTablet

internal object AnimatorOutRight : () -> Int {
    override fun invoke(): Int {
        return if (isTablet()) R.anim.dialog_out else R.anim.slide_out_right
    }
}
