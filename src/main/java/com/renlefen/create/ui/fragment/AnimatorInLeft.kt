/*
 * Picks the enter animation resource: dialog_in when isTablet() is true, else slide_in_left.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.R
import com.renlefen.create.utils.isTablet

internal object AnimatorInLeft : () -> Int {
    override fun invoke(): Int {
        return if (isTablet()) R.anim.dialog_in else R.anim.slide_in_left
    }
}
