/*
 * Shows MyCourseFragment, either embedded through padJump on tablets or hosted by this activity
 * elsewhere. The tablet path needs the caller to be a BaseActivity. The activity path makes the
 * window full screen with a transparent status bar, then adds the fragment to R.id.container.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.MyCourseFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.toggleFullScreen
import com.fenredex.common.utils.setStatusBarColor
import kotlin.random.Random

class MyCourseActivity : BaseActivity<ActivitySearchIndexBinding>() {
    /**
     * The tablet branch depends on context being a BaseActivity; any other context leads to no
     * navigation at all.
     */
    companion object { fun start(context: Context) { if (isTablet()) { val fragment = MyCourseFragment(); if (context is BaseActivity<*>) { context.padJump(fragment) } } else { context.jump2(MyCourseActivity::class.java) } } }
    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(layoutInflater)
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        supportFragmentManager.commit {
            // The fragment takes no arguments here, so both the tablet and activity paths create
            // it the same way.
            add(R.id.container, MyCourseFragment(), Random.nextInt().toString())
        }
    }
}
