/*
 * Full-screen test screen that inflates ActivityTestBinding, sets the status bar color to 0 and
 * calls autoRefresh() on the included layout's refreshLayout once, during initActivity.
 */
package com.renlefen.create.ui

import android.view.LayoutInflater

import com.renlefen.create.databinding.ActivityTestBinding
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class TestActivity : BaseActivity<ActivityTestBinding>() {
    override fun getViewBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(LayoutInflater.from(this))
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(0)
        binding.includeLayout.refreshLayout.autoRefresh()
    }
}
