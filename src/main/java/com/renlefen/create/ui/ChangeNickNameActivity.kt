/*
 * Opens the nickname-change screen. On a tablet the ChangeNickNameFragment is handed to the
 * calling activity's padJump. Otherwise a full activity is launched; its setup goes full-screen
 * with a transparent status bar and adds that fragment into R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ChangeNickNameFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random
import com.renlefen.create.utils.jump2

class ChangeNickNameActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val changeNickNameFragment = ChangeNickNameFragment()
        // The tag is a random integer written as text, such as "-1385", so each add gets an
        // unpredictable tag rather than a fixed one.
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            changeNickNameFragment,
            Random.nextInt().toString()
        ).commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }


    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = ChangeNickNameFragment()
                // On a tablet nothing opens unless the context is a BaseActivity, since only that
                // type offers padJump.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(ChangeNickNameActivity::class.java)
            }
        }
    }
}
