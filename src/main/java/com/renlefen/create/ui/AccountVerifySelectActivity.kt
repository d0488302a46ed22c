/*
 * Opens the account verification choice screen: tablets push AccountVerifySelectFragment into the
 * calling BaseActivity, and phones launch this activity, which hosts the fragment in
 * R.id.container. The activity is registered with MultiActivityRecord from onCreate until
 * onDestroy, so the shared record holds it only between those two callbacks.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.AccountVerifySelectFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class AccountVerifySelectActivity : BaseActivity<ActivitySearchIndexBinding>() {

    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                (context as? BaseActivity<*>)?.padJump(AccountVerifySelectFragment(), drawer = false)
            } else {
                context.jump2(AccountVerifySelectActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, AccountVerifySelectFragment(), Random.nextInt().toString()).commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在启动新页面的时候把自己加入多开中
        MultiActivityRecord.instance?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal mirrors the add in onCreate, and both calls are skipped when
        // MultiActivityRecord.instance is null.
        MultiActivityRecord.instance?.removeActivity(this)
    }
}
