/*
 * Hosts FeedbackDetailFragment for one feedback id. On phones, start passes the id in the
 * "feedbackId" extra and initActivity reads it back as a Long before adding the fragment to the
 * container. On tablets, the fragment is built from the nullable id and handed to the caller's
 * padJump.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.FeedbackDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class FeedbackDetailActivity : BaseActivity<ActivitySearchIndexBinding>() {


    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Reads 0 when the extra is absent. Because start stores a Long? through the Serializable
        // overload, a null id stored there also reads back as 0.
        val fragment = FeedbackDetailFragment.newInstance(intent.getLongExtra("feedbackId",0))
        supportFragmentManager.commit {
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }



    companion object {
        fun start(context: Context, feedbackId: Long?) {
            if (isTablet()) {
                // newInstance gets the nullable id as given, without the 0 fallback of the phone
                // path.
                val fragment = FeedbackDetailFragment.newInstance(feedbackId)
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                Intent(context, FeedbackDetailActivity::class.java).apply {
                    putExtra("feedbackId", feedbackId)
                    context.startActivity(this)
                }
            }
        }
    }

}
