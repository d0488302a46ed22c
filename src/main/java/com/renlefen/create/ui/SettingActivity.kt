/*
 * Shows the settings screen, either through the calling activity's padJump on tablets or as its
 * own activity on phones. In both cases a fresh SettingFragment with no arguments is created.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.utils.jump2
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.SettingFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class SettingActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = SettingFragment()
                // A context that is not a BaseActivity shows nothing on tablets.
                if (context is BaseActivity<*>) context.padJump(fragment)
            } else {
                // No extras are needed, because initActivity builds SettingFragment without
                // arguments.
                context.jump2(SettingActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val fragment = SettingFragment()
        // The random integer tag means no fixed tag identifies this fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, Random.nextInt().toString())
            .commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
}
