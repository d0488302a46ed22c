/*
 * Hosts BackgroundFragment full screen on phones. On tablets, start hands the same fragment to the
 * calling activity's padJump instead of opening a new screen. initActivity adds the fragment into
 * R.id.container once the activity is set up.
 */
package com.renlefen.create.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.FragmentTransaction
import com.renlefen.create.utils.jump2
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.BackgroundFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class BackgroundActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                (context as? BaseActivity<*>?)?.padJump(BackgroundFragment())
            } else {
                context.jump2(BackgroundActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        val currentFragment = BackgroundFragment()
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The tag is a random integer string, so it gives no stable name for finding the fragment
        // later.
        val fragmentTag = Random.nextInt().toString()
        fragmentTransaction.add(R.id.container, currentFragment, fragmentTag)
        fragmentTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
}
