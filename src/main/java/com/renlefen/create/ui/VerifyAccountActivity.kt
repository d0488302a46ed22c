/*
 * Hosts VerifyAccountActFragment, which takes a type code plus an unbind token and the appeal
 * account, area code and password strings. On tablets start sends these straight into a fragment
 * for padJump. On phones it sends them as intent extras to this activity, where initActivity reads
 * them and adds the fragment to R.id.container. On the phone route the activity stays registered
 * in MultiActivityRecord from onCreate to onDestroy.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.VerifyAccountActFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class VerifyAccountActivity: BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = false

        val type = intent.getIntExtra("type", 0)
        // Each string falls back to "" when absent, the same default start uses, so the fragment
        // receives identical values on either route.
        val unbindToken = intent.getStringExtra("unbindToken")?:""
        val appealAccount = intent.getStringExtra("appealAccount")?:""
        val appealAccountAreaCode = intent.getStringExtra("appealAccountAreaCode")?:""
        val appealPwd = intent.getStringExtra("appealPwd")?:""

        val fragment = VerifyAccountActFragment.newInstance(type, unbindToken, appealAccount, appealAccountAreaCode, appealPwd)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment, Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))

    companion object {
        // Every argument has a default, so start(context) alone gives type 0 with all strings
        // empty.
        fun start(context: Context, type: Int = 0, unbindToken: String = "",
                  appealAccount: String = "", appealAccountAreaCode: String = "", appealPwd: String = "") {
            if (isTablet()) {
                val fragment = VerifyAccountActFragment.newInstance(
                    type,
                    unbindToken,
                    appealAccount,
                    appealAccountAreaCode,
                    appealPwd
                )
                // Only a BaseActivity context can show the fragment. Any other context returns
                // with nothing displayed and no activity started.
                if (context is BaseActivity<*>) {
                    // Second flag keeps its default; only the third is passed
                    context.padJump(fragment, drawer = false)
                }
                return
            }
            val intent = Intent(context, VerifyAccountActivity::class.java).apply {
                putExtra("type", type)
                putExtra("unbindToken", unbindToken)
                putExtra("appealAccount", appealAccount)
                putExtra("appealAccountAreaCode", appealAccountAreaCode)
                putExtra("appealPwd", appealPwd)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // instance is nullable, and each record call is skipped while it is null, so registration
        // here and removal in onDestroy only pair up if instance is set both times.
        MultiActivityRecord.instance?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MultiActivityRecord.instance?.removeActivity(this)
    }
}
