/*
 * Picks the enter animation resource: dialog_in when isTablet() is true, else slide_in_right.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.utils.isTablet

internal object AnimatorInRight : () -> Int {
    override fun invoke(): Int {
        return if (isTablet()) R.anim.dialog_in else R.anim.slide_in_right
    }
}
