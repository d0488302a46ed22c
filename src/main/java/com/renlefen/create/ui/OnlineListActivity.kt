/*
 * Hosts the online list screen. On tablets, OnlineListFragment is shown inside the current
 * activity. On phones, this activity opens and adds the same fragment to its container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.OnlineListFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.utils.jump2
import kotlin.random.Random

/**
 * 网络列表页面
 */
class OnlineListActivity : BaseActivity<ActivitySearchIndexBinding>() {

    companion object {

        /**
         * On a tablet, nothing happens if context is not a BaseActivity.
         */
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = OnlineListFragment()
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(OnlineListActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val fragment = OnlineListFragment()
        if (supportFragmentManager.findFragmentById(R.id.container) == null) supportFragmentManager.commit {
            // The tag is a random integer string, so it gives no fixed name to find the fragment
            // by.
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(layoutInflater)

    override fun onResume() {
        // Called before super.onResume on every resume, not only when the activity is created.
        backgroundHold = true
        super.onResume()
    }
}
