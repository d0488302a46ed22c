/*
 * Moves the month pager back one page with ViewPager2's default smooth scroll, and does nothing
 * when already on the first page.
 */
package com.renlefen.create.ui

import android.view.View

import com.renlefen.create.databinding.ActivitySignInBinding

class SignInPrevClickListener(private val binding: ActivitySignInBinding) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.vpMonth.currentItem != 0) {
            binding.vpMonth.setCurrentItem(binding.vpMonth.currentItem - 1)
        }
    }
}
