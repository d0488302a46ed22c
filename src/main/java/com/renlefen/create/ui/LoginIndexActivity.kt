/*
 * Opens the login index screen. On tablets it appears as a LoginIndexActFragment inside the
 * calling activity; elsewhere it opens as this activity. There, initActivity adds the same
 * fragment to R.id.container under a random tag.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2

import android.content.Context

import androidx.fragment.app.commit

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.LoginIndexActFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class LoginIndexActivity : BaseActivity<ActivitySearchIndexBinding>(){
    companion object {
        fun start(context: Context) {
            if (isTablet()){
                val fragment=LoginIndexActFragment()
                if (context is BaseActivity<*>){
                    // Unlike LanguageActivity and LogoutActivity, this jump passes addToBackStack
                    // = false. A non-BaseActivity context on a tablet gets no screen.
                    context.padJump(fragment, drawer = false)
                }
            }else{
                context.jump2(LoginIndexActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        // The random tag differs on each call, so it cannot serve to find the fragment later.
        val tag = kotlin.random.Random.nextInt().toString()
        val searchFragment = LoginIndexActFragment()
        supportFragmentManager.commit {
            add(R.id.container, searchFragment, tag)
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }
}
