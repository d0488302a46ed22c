/*
 * Opens the logout screen. On tablets, a LogoutFragment is passed to the calling BaseActivity's
 * padJump. On other devices, ActivityLauncher starts this activity, whose initActivity adds a
 * LogoutFragment to R.id.container under a random tag.
 */
package com.renlefen.create.ui

import launcher.ActivityLauncher

import android.content.Context
import android.view.LayoutInflater

import androidx.fragment.app.commit

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.LogoutFragment
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.setStatusBarColor
import com.renlefen.create.utils.toggleFullScreen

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
                ActivityLauncher.startActivity(context, LogoutActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen(this)
        setStatusBarColor(this, 0)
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
