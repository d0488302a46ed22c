/*
 * Opens the detail view for one entry of a list of ExperienceAndInspirationBean.Data, keeping the
 * whole list and the selected position. On tablets start builds a UserExperienceDetailFragment and
 * hands it to the calling BaseActivity's padJump. On phones it passes position, activityType and
 * dataList as extras, and initActivity rebuilds the same fragment from them inside R.id.container.
 * The extra keys must match exactly in start and initActivity.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.ui.fragment.UserExperienceDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class UserExperienceDetailActivity : BaseActivity<ActivitySearchIndexBinding>() {

    companion object {
        /**
         * position is passed on without checks, so the caller must keep it within dataList's
         * bounds.
         */
        fun start(context: Context, position: Int, activityType: Int, dataList: ArrayList<ExperienceAndInspirationBean.Data>) {
            if (isTablet()) {
                val fragment = UserExperienceDetailFragment.newInstance(position, activityType, dataList)
                // On tablets, a context that is not a BaseActivity shows nothing and no activity
                // is started.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
                return
            }
            val intent = Intent(context, UserExperienceDetailActivity::class.java).apply {
                putExtra("position", position)
                putExtra("activityType", activityType)
                putExtra("dataList", dataList)
            }
            context.startActivity(intent)
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        supportEdit = true

        val position = intent.getIntExtra("position", 0)
        // Missing extras fall back to position 0 and activityType 1. start always sets both.
        val activityType = intent.getIntExtra("activityType", 1)
        // The cast is non-null, so dataList must be present. start always puts it, as a
        // Serializable ArrayList.
        val dataList = intent.getSerializableExtra("dataList") as ArrayList<ExperienceAndInspirationBean.Data>
        val fragment = UserExperienceDetailFragment.newInstance(position, activityType, dataList)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment, Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
}
