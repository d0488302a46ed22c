/*
 * Opens the collaboration-and-post screen. Phones get this full-screen activity with a
 * CollaborationAndPostFragment added to R.id.container, while tablets get a new fragment passed to
 * the calling activity's padJump.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CollaborationAndPostFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CollaborationAndPostActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragmentMain = CollaborationAndPostFragment()

        val transaction = supportFragmentManager.beginTransaction()
        // The tag is a random integer string, so it differs on each launch and no fixed tag can
        // find this fragment later.
        transaction.add(R.id.container, fragmentMain, Random.nextInt().toString())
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
            // The branch depends only on isTablet(), not on the context that is passed in.
            if (isTablet()) {
                val commonSettingFragment = CollaborationAndPostFragment()
                // On tablets, a context that is not a BaseActivity leads to no navigation at all.
                if (context is BaseActivity<*>) {
                    context.padJump(commonSettingFragment)
                }
            } else {
                context.jump2(CollaborationAndPostActivity::class.java)
            }
        }
    }
}
