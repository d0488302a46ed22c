/*
 * Shows ChangeJobFragment, which takes no arguments. On phones, start opens this activity through
 * ActivityLauncher, and initActivity adds the fragment to the container. On tablets, the same
 * fragment is handed to the calling activity's padJump.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ChangeJobFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class ChangeJobActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        if (supportFragmentManager.findFragmentById(R.id.container) is ChangeJobFragment) return
        val fragment = ChangeJobFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // The random tag is never used to find this fragment; a restored copy in the container is
        // found by id instead, so initActivity running again adds no second copy.
        transaction.add(R.id.container, fragment, Random.nextInt().toString())
        transaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
    companion object {
        fun start(context: Context) {
            // When context is not a BaseActivity, the safe cast makes the tablet branch do
            // nothing.
            if (isTablet()) {
                val fragment = ChangeJobFragment()
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                context.jump2(ChangeJobActivity::class.java)
            }
        }
    }
}
