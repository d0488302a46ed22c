/*
 * Shows the set-password screen after an appeal, passing a token, account and area code to
 * SetPasswordFragment. On tablets the fragment goes to the calling activity's padJump. On phones
 * the three values ride as intent extras that initActivity reads back before adding the fragment
 * to the container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.SetPasswordFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class SetPasswordActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(
            context: Context,
            token: String,
            appealAccount: String,
            appealAccountAreaCode: String
        ) {
            if (isTablet()) {
                val fragment = SetPasswordFragment.newInstance(token, appealAccount, appealAccountAreaCode)
                if (context is BaseActivity<*>) {
                    // Unlike the other start helpers, this passes finish = false instead of
                    // relying on padJump's default.
                    context.padJump(fragment, drawer = false)
                }
            } else {
                val intent = Intent(context, SetPasswordActivity::class.java)
                // Extra keys must stay identical to those read in initActivity, or the fragment
                // receives empty strings.
                intent.putExtra("token", token)
                intent.putExtra("appealAccount", appealAccount)
                intent.putExtra("appealAccountAreaCode", appealAccountAreaCode)
                context.startActivity(intent)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Each missing extra becomes an empty string, so the fragment always gets non-null
        // arguments.
        val fragment = SetPasswordFragment.newInstance(
            token = intent.getStringExtra("token") ?: "",
            appealAccount = intent.getStringExtra("appealAccount") ?: "",
            appealAccountAreaCode = intent.getStringExtra("appealAccountAreaCode") ?: "",
        )
        // The tag is a random integer string, so this fragment cannot be found again by a fixed
        // tag.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, Random.nextInt().toString())
            .commit()
    }

    /**
     * Reuses the search screen's binding class for this activity's layout.
     */
    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
}
