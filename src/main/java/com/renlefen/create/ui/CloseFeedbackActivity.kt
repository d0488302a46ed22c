/*
 * Opens CloseFeedbackFragment for one feedback id. On tablets it shows inside the calling
 * BaseActivity via padJump. On phones it shows in this full-screen activity with a transparent
 * status bar, and the id travels as the "feedbackId" extra.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CloseFeedbackFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

/**
 * Closed feedback Activity
 */
class CloseFeedbackActivity : BaseActivity<ActivitySearchIndexBinding>() {
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Reads -1 when the extra is absent, or when start stored a null feedbackId, because
        // Bundle returns the default for a null value.
        val feedbackId = intent.getIntExtra("feedbackId", -1)
        val inviteFriendsFragment =
            CloseFeedbackFragment.newInstance(feedbackId)
        supportFragmentManager.beginTransaction()
            .add(R.id.container, inviteFriendsFragment, Random.nextInt().toString()).commit()

    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context, feedbackId: Int?) {
            if (isTablet()) {
                // On tablets the nullable id goes to newInstance as it is, whereas the phone route
                // turns a null into -1.
                val fragment = CloseFeedbackFragment.newInstance(feedbackId)
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                val intent = Intent(context, CloseFeedbackActivity::class.java)
                // feedbackId is an Int?, so it is stored as a boxed Integer; getIntExtra still
                // reads it back as an int.
                intent.putExtra("feedbackId", feedbackId)
                context.startActivity(intent)
            }
        }
    }
}
