/*
 * Opens the about screen: on tablets AboutFragment is pushed into the calling BaseActivity through
 * padJump; otherwise this activity is launched, switches to full screen with status bar colour 0,
 * and hosts the fragment in R.id.container.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2
import android.content.Context
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.AboutFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class AboutActivity : BaseActivity<ActivitySearchIndexBinding>() {

    companion object {
        fun start(context: Context) {
            // When context is not a BaseActivity, the safe cast yields null, so on a tablet
            // nothing opens.
            if (isTablet()) {
                (context as? BaseActivity<*>)?.padJump(AboutFragment())
            } else {
                context.jump2(AboutActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, AboutFragment(), Random.nextInt().toString()).commit()
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
}
