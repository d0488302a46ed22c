/*
 * Opens the 3D function settings screen. On tablets a new Function3DSettingFragment goes to the
 * calling activity's padJump. On phones this activity is launched instead. It goes full screen,
 * sets the status bar colour and adds the fragment to its container.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2
import android.content.Context
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.Function3DSettingFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class Function3DSettingActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            // On a tablet, nothing opens unless the context is a BaseActivity.
            if (isTablet()) {
                if (context is BaseActivity<*>) {
                    context.padJump(Function3DSettingFragment())
                }
            } else {
                context.jump2(Function3DSettingActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        this.toggleFullScreen()
        this.setStatusBarColor(Color.TRANSPARENT)

        // Each fragment added here gets a random tag rather than a fixed one.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, Function3DSettingFragment(), Random.nextInt().toString())
            .commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(layoutInflater)
}
