/*
 * Advances the month pager by one page and stops at the last index of adapterMonth.data, the same
 * bound the page callback uses to dim the next arrow.
 */
package com.renlefen.create.ui

import android.view.View

import com.renlefen.create.databinding.ActivitySignInBinding

class SignInNextClickListener(
    private val binding: ActivitySignInBinding,
    private val activity: SignInActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.vpMonth.currentItem != activity.adapterMonth.data.size - 1) {
            binding.vpMonth.setCurrentItem(binding.vpMonth.currentItem + 1)
        }
    }
}
