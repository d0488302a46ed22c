/*
 * Hosts DrawsDetailFragment for a "poid" value. On phones, start puts the value in an extra and
 * launches this activity. initActivity reads the extra back, turns the status bar transparent with
 * dark text and adds the fragment to the container. On tablets, start builds the fragment itself
 * and passes it to the caller's padJump.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.DrawsDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleStatusBarFontColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class DrawsDetailActivity : BaseActivity<ActivitySearchIndexBinding>() {


    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Dark status bar text is set after the bar is made transparent.
        toggleStatusBarFontColor()
        backgroundHold = true
        val poid = intent.getStringExtra("poid")
        // An absent extra becomes an empty string before it reaches newInstance.
        val fragment = DrawsDetailFragment.newInstance(poid ?: "")
        supportFragmentManager.commit {
            // A random tag is used, so the fragment is not found again by tag.
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }


    companion object {

        fun start(context: Context, poid: String) {
            // The tablet path does nothing unless context is a BaseActivity.
            if (isTablet()) {
                val fragment = DrawsDetailFragment.newInstance(poid)
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                Intent(context, DrawsDetailActivity::class.java).apply {
                    putExtra("poid", poid)
                    context.startActivity(this)
                }
            }
        }
    }

}
