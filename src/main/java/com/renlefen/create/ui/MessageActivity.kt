/*
 * Shows MessageFragment in one of two ways. On tablets, start hands a new fragment to the calling
 * BaseActivity's padJump. On other devices, it launches this activity, whose initActivity makes
 * the window full screen with a transparent status bar and adds the fragment into R.id.container.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.MessageFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.toggleFullScreen
import com.fenredex.common.utils.setStatusBarColor
import kotlin.random.Random

class MessageActivity : BaseActivity<ActivitySearchIndexBinding>() {
    /**
     * On a tablet, a context that is not a BaseActivity gets no fragment and no activity, so the
     * call silently does nothing.
     */
    companion object { fun start(context: Context) { if (isTablet()) { val fragment = MessageFragment(); if (context is BaseActivity<*>) { context.padJump(fragment) } } else { context.jump2(MessageActivity::class.java) } } }
    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(layoutInflater)
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        supportFragmentManager.commit {
            // The tag is a random integer as text, so nothing here looks the fragment up by a
            // fixed tag.
            add(R.id.container, MessageFragment(), Random.nextInt().toString())
        }
    }
}
