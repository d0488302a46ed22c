/*
 * Opens the contact screen. On phones this activity hosts a ContactFragment full screen, and on
 * tablets a new ContactFragment is given to the caller's padJump instead of starting an activity.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ContactFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class ContactActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        if (supportFragmentManager.findFragmentById(R.id.container) != null) return

        val fragment = ContactFragment()

        val transaction = supportFragmentManager.beginTransaction()
        // Each launch tags the fragment with a fresh random integer string, so callers cannot rely
        // on a known tag.
        transaction.add(R.id.container, fragment, Random.nextInt().toString())
        transaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }

    companion object {

        /**
         * @param context 传递过来适配了大屏的context
         */
        fun start(context: Context) {
            // A new fragment is built on every call, so a tablet caller never reuses an earlier
            // instance.
            if (isTablet()) {
                val fragment = ContactFragment()
                // A context on a tablet that is not a BaseActivity is ignored.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(ContactActivity::class.java)
            }
        }
    }
}
