/*
 * Hosts the verification-code check, carrying nine values from start to
 * CheckVerifyCodeFragment.newInstance by one of two routes. On tablets the fragment is built
 * directly and shown through padJump with ragOut set to false. On phones the values travel as
 * Intent extras, and initActivity reads them back under the same keys before building the
 * fragment. Each instance stays in the shared MultiActivityRecord from onCreate until onDestroy,
 * the same record that SaveLocationCallback calls releaseAll on.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CheckVerifyCodeFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CheckVerifyCodeActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Missing string extras, and ones that start stored as null, become empty strings here,
        // and missing Int extras become 0, so on this route the fragment never receives a null.
        val areaCode = intent.getStringExtra("areaCode") ?: ""
        val verifyType = intent.getIntExtra("verifyType", 0)
        val account = intent.getStringExtra("account") ?: ""
        val isRebind = intent.getIntExtra("isRebind", 0)
        val unbindToken = intent.getStringExtra("unbindToken") ?: ""
        val displayAccount = intent.getStringExtra("displayAccount") ?: ""
        val appealAccount = intent.getStringExtra("appealAccount") ?: ""
        val appealAccountAreaCode = intent.getStringExtra("appealAccountAreaCode") ?: ""
        val appealPwd = intent.getStringExtra("appealPwd") ?: ""

        val checkVerifyCodeFragment = CheckVerifyCodeFragment.newInstance(
            areaCode,
            verifyType,
            account,
            isRebind,
            unbindToken,
            displayAccount,
            appealAccount,
            appealAccountAreaCode,
            appealPwd,
        )
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            checkVerifyCodeFragment,
            Random.nextInt().toString()
        ).commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Registration follows super.onCreate and is paired with the removeActivity call in onDestroy,
     * so each instance is added once and removed once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiActivityRecord.instance?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MultiActivityRecord.instance?.removeActivity(this)
    }

    companion object {
        fun start(
            context: Context, areaCode: String?, verifyType: Int, account: String?,
            isRebind: Int,
            unbindToken: String?,
            displayAccount: String?,
            appealAccount: String?,
            appealAccountAreaCode: String?,
            appealPwd: String?,
        ) {
            if (isTablet()) {
                // Unlike the phone route, null strings reach newInstance unchanged here, with no
                // empty-string substitution.
                val fragment = CheckVerifyCodeFragment.newInstance(
                    areaCode,
                    verifyType,
                    account,
                    isRebind,
                    unbindToken,
                    displayAccount,
                    appealAccount,
                    appealAccountAreaCode,
                    appealPwd
                )
                if (context is BaseActivity<*>) {
                    // This is the only padJump call among these screens that passes ragOut =
                    // false; the others leave that parameter at padJump's default.
                    context.padJump(fragment, drawer = false)
                }
            } else {
                // Each key must match the getStringExtra or getIntExtra call in initActivity
                // exactly, or the value silently arrives as that call's default.
                val intent = Intent(context, CheckVerifyCodeActivity::class.java)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("verifyType", verifyType)
                intent.putExtra("account", account)
                intent.putExtra("isRebind", isRebind)
                intent.putExtra("unbindToken", unbindToken)
                intent.putExtra("displayAccount", displayAccount)

                intent.putExtra("appealAccount", appealAccount)
                intent.putExtra("appealAccountAreaCode", appealAccountAreaCode)
                intent.putExtra("appealPwd", appealPwd)
                context.startActivity(intent)
            }
        }
    }
}
