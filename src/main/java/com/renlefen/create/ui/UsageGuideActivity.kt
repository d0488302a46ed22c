/*
 * Shows UsageGuideFragment. On tablets, start hands a new fragment to padJump, but only when the
 * context is a BaseActivity; on phones, it launches this activity through ActivityLauncher.
 * initActivity then goes full screen with status bar color 0 and adds the fragment to
 * R.id.container.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2

import android.content.Context
import android.view.LayoutInflater

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.UsageGuideFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import kotlin.random.Random

class UsageGuideActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = UsageGuideFragment()
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(UsageGuideActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        supportFragmentManager.beginTransaction().apply {
            // The tag is a random int, so no fixed tag identifies this fragment later.
            add(R.id.container, UsageGuideFragment(), Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
}
