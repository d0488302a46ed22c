/*
 * Shows the detail of one UsageGuideBean.UsageGuide, either as its own activity on phones or as a
 * fragment given to the current activity's padJump on tablets. start picks the route. On phones it
 * puts the guide in the intent under "usageGuide", and initActivity reads it back and places a
 * UsageGuideDetailFragment in R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.net.data.UsageGuideBean
import com.renlefen.create.ui.fragment.UsageGuideDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class UsageGuideDetailActivity: BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)

        val fragment = UsageGuideDetailFragment.newInstance(
            intent.getSerializableExtra("usageGuide") as UsageGuideBean.UsageGuide?
        )
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, fragment, Random.nextInt().toString())
            commit()
        }
    }

    override fun getViewBinding() = ActivitySearchIndexBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context, usageGuide: UsageGuideBean.UsageGuide) {
            if (isTablet()) {
                val fragment = UsageGuideDetailFragment.newInstance(usageGuide)
                // A context that is not a BaseActivity gets nothing shown, because the return
                // below still skips the activity launch.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
                return
            }
            val intent = Intent(context, UsageGuideDetailActivity::class.java).apply {
                putExtra("usageGuide", usageGuide)
            }
            context.startActivity(intent)
        }
    }

}
