/*
 * Shows WishListFragment, which takes no arguments. On tablets start passes a new fragment to the
 * calling BaseActivity's padJump. On phones it launches this activity through ActivityLauncher,
 * and initActivity places a separate new fragment in R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.WishListFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.utils.jump2
import kotlin.random.Random

class WishListActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragment = WishListFragment()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment, Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            // On tablets, a context that is not a BaseActivity shows nothing, because the return
            // skips the activity launch.
            if (isTablet()) {
                val fragment = WishListFragment()
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
                return
            }
            context.jump2(WishListActivity::class.java)
        }
    }

}
