/*
 * Opens the upload-user-experience screen for one ResourceDetailData. On tablets, start shows
 * UploadUserExperienceFragment through padJump; on phones, it launches this activity with the data
 * as the "mold" extra. On a tablet nothing happens unless the context is a BaseActivity.
 * initActivity reads the extra back and adds the same fragment to R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import kotlin.random.Random

class UploadUserExperienceActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context, mold: ResourceDetailBean.ResourceDetailData) {
            if (isTablet()) {
                val fragment = UploadUserExperienceFragment.newInstance(mold)
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.startActivity(Intent(context, UploadUserExperienceActivity::class.java).apply {
                    putExtra("mold", mold)
                })
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // The activity needs the "mold" extra that start puts in; without it the cast throws.
        val data =  intent.getSerializableExtra("mold") as ResourceDetailBean.ResourceDetailData
        if (supportFragmentManager.findFragmentById(R.id.container) == null) supportFragmentManager.beginTransaction().apply {
            // Random.nextInt() gives the fragment a random tag, so it cannot be found again by a
            // fixed tag.
            add(R.id.container, UploadUserExperienceFragment.newInstance(data), Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
}
