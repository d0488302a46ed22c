/*
 * Opens the common settings screen. On phones it is its own full-screen activity hosting a
 * CommonSettingFragment, and on tablets the fragment is handed to the calling BaseActivity through
 * padJump.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CommonSettingFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CommonSettingActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        // Full screen and a transparent status bar are set before the fragment is added.
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragmentMain = CommonSettingFragment()

        val transaction = supportFragmentManager.beginTransaction()
        // The fragment goes into R.id.container of the shared ActivitySearchIndexBinding layout
        // under a random integer tag that is new on each launch.
        transaction.add(R.id.container, fragmentMain, Random.nextInt().toString())
        transaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * @param context 传递过来适配了大屏的context
         */
        fun start(context: Context) {
            if (isTablet()) {
                val commonSettingFragment = CommonSettingFragment()
                // If the tablet caller is not a BaseActivity, start returns without showing
                // anything.
                if (context is BaseActivity<*>) {
                    context.padJump(commonSettingFragment)
                }
            } else {
                context.jump2(CommonSettingActivity::class.java)
            }
        }
    }
}
