/*
 * Shows the paint-style screen, ChangePaintStyleFragment, in one of two ways. On tablets it opens
 * inside the current BaseActivity through padJump. On phones it gets its own activity, which makes
 * itself full-screen, clears the status bar color and places the fragment in R.id.container of the
 * inflated ActivitySearchIndexBinding layout.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ChangePaintStyleFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random
import com.renlefen.create.utils.jump2

class ChangePaintStyleActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val changePaintStyleFragment = ChangePaintStyleFragment()
        // A fresh random integer string serves as the fragment tag each time this runs.
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            changePaintStyleFragment,
            Random.nextInt().toString()
        ).commit()

    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = ChangePaintStyleFragment()
                // A tablet call from a context that is not a BaseActivity does nothing, because
                // padJump exists only there.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(ChangePaintStyleActivity::class.java)
            }
        }
    }
}
