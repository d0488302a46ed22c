/*
 * Opens the account security screen in one of two ways: tablets push AccountSecurityFragment into
 * the calling BaseActivity via padJump, and phones launch this activity. The activity goes full
 * screen, sets status bar colour 0 and places the fragment in R.id.container.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2
import android.content.Context
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.AccountSecurityFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class AccountSecurityActivity: BaseActivity<ActivitySearchIndexBinding>() {

    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                (context as? BaseActivity<*>)?.padJump(AccountSecurityFragment())
            } else {
                context.jump2(AccountSecurityActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // A fresh AccountSecurityFragment is created on every call, and a random integer turned
        // into a string is passed along with it.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, AccountSecurityFragment(), Random.nextInt().toString()).commit()
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))

}
