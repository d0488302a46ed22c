/*
 * Opens MoldTopicFragment for a given id, title and childType. On tablets, start builds the
 * fragment directly and passes it to the calling BaseActivity's padJump. On other devices, it
 * sends the three values as intent extras, and initActivity reads them back to build the same
 * fragment inside R.id.container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.MoldTopicFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.toggleFullScreen
import com.fenredex.common.utils.setStatusBarColor
import kotlin.random.Random

class MoldTopicActivity : BaseActivity<ActivitySearchIndexBinding>() {
    /**
     * The extra keys "id", "title" and "childType" must stay identical to those read in
     * initActivity, or the fragment receives defaults.
     */
    companion object { fun start(context: Context,id:String,title:String,childType: Int) { if (isTablet()) { val fragment = MoldTopicFragment.newInstance(id,title,childType); if (context is BaseActivity<*>) { context.padJump(fragment) } } else {
        val intent = Intent(context, MoldTopicActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("title", title)
        intent.putExtra("childType", childType)
        context.startActivity(intent)
    } } }
    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(layoutInflater)
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // A missing string extra becomes an empty string and a missing childType becomes 0, so the
        // fragment is always created.
        val id = intent.getStringExtra("id") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val childType = intent.getIntExtra("childType", 0)
        supportFragmentManager.commit {
            add(R.id.container, MoldTopicFragment.newInstance(id, title, childType), Random.nextInt().toString())
        }
    }

    override fun onResume() {
        // Called before super.onResume, so the flag is set before the base class's resume logic
        // runs.
        backgroundHold = true
       super.onResume()
    }

}
