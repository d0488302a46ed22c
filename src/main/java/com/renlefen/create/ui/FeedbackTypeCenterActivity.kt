/*
 * Hosts FeedbackTypeCenterFragment, which takes no arguments. On phones, start opens this activity
 * through ActivityLauncher, and initActivity adds a new fragment to the container. On tablets,
 * start passes a new fragment to the caller's padJump, and does nothing if the caller is not a
 * BaseActivity.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.FeedbackTypeCenterFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class FeedbackTypeCenterActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragment = FeedbackTypeCenterFragment()
        supportFragmentManager.commit {
            // The random tag means the fragment cannot be found by a known tag.
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }


    companion object {
        fun start(context: Context) {
            // The tablet check decides whether the fragment is hosted by the caller or by this
            // activity.
            if (isTablet()) {
                val fragment = FeedbackTypeCenterFragment()
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                context.jump2(FeedbackTypeCenterActivity::class.java)
            }

        }
    }
}
