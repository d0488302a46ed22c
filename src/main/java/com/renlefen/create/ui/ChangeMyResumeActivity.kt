/*
 * Hosts ChangeMyResumeFragment in a full-screen activity with a transparent status bar on phones;
 * on tablets start shows the same fragment through padJump instead.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ChangeMyResumeFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class ChangeMyResumeActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val fragment = ChangeMyResumeFragment()
        // The fragment is added under a random integer tag, so the tag cannot be used to find it
        // again.
        supportFragmentManager.beginTransaction().apply {
            this.add(
                R.id.container, fragment, Random.nextInt().toString()
            )
        }.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        fun start(context: Context) {
            // On a tablet, a context that is not a BaseActivity leads to nothing being opened.
            if (isTablet()) {
                val fragment = ChangeMyResumeFragment()
                if (context is BaseActivity<*>)
                    context.padJump(fragment)
            } else {
                context.jump2(ChangeMyResumeActivity::class.java)
            }
        }

    }
}
