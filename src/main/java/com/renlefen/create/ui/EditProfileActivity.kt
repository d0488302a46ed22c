/*
 * Hosts EditProfileFragment, which takes no arguments. On phones, start opens this activity
 * through ActivityLauncher, and initActivity adds a new fragment to the container under a random
 * tag. On tablets, start passes a new fragment to the caller's padJump instead, and does nothing
 * if the caller is not a BaseActivity.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.EditProfileFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class EditProfileActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragment = EditProfileFragment()
        supportFragmentManager.commit {
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        // The layout is inflated with LayoutInflater.from(this), so it uses this activity's
        // context.
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }


    companion object {
        fun start(context: Context) {
            if (isTablet()) {
                val fragment = EditProfileFragment()
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                // The phone path passes no extras because the fragment needs none.
                context.jump2((EditProfileActivity::class.java))
            }
        }
    }

}
