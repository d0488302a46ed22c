/*
 * Shows a post-login summary of the account: each known identifier in loginUserBean becomes a
 * title and value row appended to contentLayout, and the enter button leaves through
 * ClickActionListener: on a tablet it closes the login pane as Back does, elsewhere it finishes the
 * login screen.
 */
package com.renlefen.create.ui.fragment

import android.app.Activity
import android.view.LayoutInflater
import app.listener.ClickActionListener
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentWelcomeBinding
import com.renlefen.create.databinding.WelcomeItemRowBinding
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet

class WelcomeFragment(private val loginUserBean: VerifyLoginBean? = null, private val activity: Activity? = null)
    : BaseFragment<FragmentWelcomeBinding>() {
    override fun getViewBinding(): FragmentWelcomeBinding =
        FragmentWelcomeBinding.inflate(inflater)

    override fun initFragment() {
        if (loginUserBean?.data != null) {
            // The nickId row is always added when data is present, because toString gives a
            // non-null string; the rows below are skipped when their value is null or empty.
            addInfoRow(getResString(R.string.pofi_id), loginUserBean.data!!.user.nickId.toString())
            addInfoRow(getResString(R.string.phone_number), loginUserBean.data?.third?.phone)
            addInfoRow(getResString(R.string.email), loginUserBean.data?.third?.email)
            addInfoRow(getResString(R.string.google), loginUserBean.data?.third?.google)
            addInfoRow(getResString(R.string.facebook), loginUserBean.data?.third?.fb)
            addInfoRow(getResString(R.string.apple), loginUserBean.data?.third?.apple)
        }
        binding.enter.setOnClickListener(ClickActionListener(this, 10))
    }
    fun addInfoRow(title: String?, value: String?) {
        // Null or empty values add nothing, not even spacing.
        if ((value == null) || value.isEmpty()) {
            return
        }
        val infoRow = WelcomeItemRowBinding.inflate(LayoutInflater.from(context), binding.contentLayout, false)
        infoRow.title.text = title
        infoRow.value.text = value
        binding.contentLayout.addView(infoRow.root)
        // Each row is followed by a gap of 15 dp on tablets and 10 dp otherwise, converted to
        // pixels and truncated to Int.
        binding.contentLayout.addVerticalSpace((if (isTablet()) 15 else 10).dpToPx().toInt())
    }

}
