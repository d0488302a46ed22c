/*
 * Full-screen host for CachingAndOfflineFragment on phones. On tablets, start passes a new
 * fragment to the caller's padJump and no activity is launched. initActivity sets full screen and
 * a status bar color of 0, then adds the fragment to R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import com.renlefen.create.utils.jump2
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CachingAndOfflineFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CachingAndOfflineActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val currentFragment = CachingAndOfflineFragment()
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Random tag, so the fragment cannot be looked up by a known name.
        val fragmentTag = Random.nextInt().toString()
        fragmentTransaction.add(R.id.container, currentFragment, fragmentTag)
        fragmentTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }


    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                (context as? BaseActivity<*>?)?.padJump(CachingAndOfflineFragment())
            } else {
                context.jump2(CachingAndOfflineActivity::class.java)
            }

        }
    }
}
