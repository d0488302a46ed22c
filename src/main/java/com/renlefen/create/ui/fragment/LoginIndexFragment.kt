/*
 * Shows the login entry screen; its only setup applies gradientMajor to the image view after the
 * binding is inflated.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.databinding.FragmentLoginIndexBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.gradientMajor

class LoginIndexFragment : BaseFragment<FragmentLoginIndexBinding>() {
    override fun getViewBinding(): FragmentLoginIndexBinding = FragmentLoginIndexBinding.inflate(inflater)

    override fun initFragment() {
        binding.img.gradientMajor()
    }
}
