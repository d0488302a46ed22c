/*
 * Opens the special topic screen for an id and a series id. On tablets, start hands a new
 * SpecialTopicFragment to the calling BaseActivity through padJump. On other devices it launches
 * this activity with both ids as extras. initActivity then reads them back and adds the same
 * fragment into R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.SpecialTopicFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import kotlin.random.Random

class SpecialTopicActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        // Missing extras become empty strings, matching start's defaults, so newInstance always
        // gets non-null ids.
        val idStr = intent.getStringExtra("idStr") ?: ""
        val seriesIdStr = intent.getStringExtra("seriesIdStr") ?: ""
        val mFragment = SpecialTopicFragment.newInstance(idStr, seriesIdStr)
        // A random integer, turned into a string, is passed as the fragment tag, so tags can
        // differ from one launch to the next.
        supportFragmentManager.beginTransaction().add(
            R.id.container, mFragment, Random.nextInt().toString()
        ).commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context, idStr: String = "", seriesIdStr: String = "") {
            if (isTablet()) {
                val mFragment = SpecialTopicFragment.newInstance(idStr, seriesIdStr)
                // On a tablet, a context that is not a BaseActivity opens nothing.
                if(context is BaseActivity<*>) {
                    context.padJump(mFragment)
                }
            } else {
                val intent = Intent(context, SpecialTopicActivity::class.java)
                intent.putExtra("idStr", idStr)
                intent.putExtra("seriesIdStr", seriesIdStr)
                context.startActivity(intent)
            }
        }
    }
}
