/*
 * Opens the logout screen. On tablets, a LogoutFragment is passed to the calling BaseActivity's
 * padJump. On other devices, ActivityLauncher starts this activity, whose initActivity adds a
 * LogoutFragment to R.id.container under a random tag.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.commit

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.LogoutFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class LogoutActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            if (isTablet()){
                val logoutFragment=LogoutFragment()
                // Any other context type on a tablet leaves the call without effect.
                if (context is BaseActivity<*>){
                    context.padJump(logoutFragment)
                }
            }else{
                context.jump2(LogoutActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val tag = kotlin.random.Random.nextInt().toString()
        val searchFragment = LogoutFragment()
        supportFragmentManager.commit {
            add(R.id.container, searchFragment, tag)
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        // LayoutInflater.from(this) is used here, where the sibling activities use the
        // layoutInflater property. Both inflate ActivitySearchIndexBinding with an inflater
        // obtained from this activity.
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
}
