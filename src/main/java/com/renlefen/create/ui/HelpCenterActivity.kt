/*
 * Opens the help center in one of two ways: on tablets as a fragment inside the current screen,
 * and on phones as its own full-screen activity. In the activity case, initActivity places a new
 * HelpCenterFragment into the container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.HelpCenterFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.utils.jump2
import kotlin.random.Random

class HelpCenterActivity : BaseActivity<ActivitySearchIndexBinding>() {


    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val fragment = HelpCenterFragment()
        // adds the fragment to the container under a random tag, then commits
        supportFragmentManager.beginTransaction().apply { add(R.id.container, fragment, Random.nextInt().toString()) }.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))

    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val f = HelpCenterFragment()
                // If the caller is not a BaseActivity, a tablet call does nothing and the new
                // fragment is dropped.
                if (context is BaseActivity<*>) {
                    context.padJump(f)
                }
            } else {
                context.jump2(HelpCenterActivity::class.java)
            }
        }
    }
}
