/*
 * Hosts FeedbackFragment for a feedback type and id. On phones, start sends both values as the
 * "type" and "feedbackId" extras to this activity, and initActivity reads them back and adds the
 * fragment to the container. On tablets, start builds the fragment directly from the same two
 * values and passes it to the calling BaseActivity's padJump.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class FeedbackActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        // type stays null when it was passed as null or is absent. A missing feedbackId reads back
        // as -1.
        val fragment = FeedbackFragment.newInstance(
            intent.getStringExtra("type"),
            intent.getIntExtra("feedbackId", -1))
        supportFragmentManager.commit {
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }


    companion object {
        fun start(
            context: Context,
            type: String?,
            feedbackId: Int,
        ) {
            // The tablet path needs context to be a BaseActivity; otherwise the call is dropped
            // silently.
            if (isTablet()) {
                val fragment = FeedbackFragment.newInstance(type, feedbackId)
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                Intent(context, FeedbackActivity::class.java).apply {
                    // type may be null here, which is stored as a null extra.
                    putExtra("type", type)
                    putExtra("feedbackId", feedbackId)
                    context.startActivity(this)
                }
            }

        }
    }

}
