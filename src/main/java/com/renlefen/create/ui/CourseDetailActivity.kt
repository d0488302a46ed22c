/*
 * Hosts CourseDetailFragment for one course id. On phones, start launches this activity with the
 * id in the "idStr" extra, and initActivity reads it back and adds the fragment to the container.
 * On tablets, start skips the activity and hands a new fragment to the calling BaseActivity's
 * padJump.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.commit
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CourseDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CourseDetailActivity : BaseActivity<ActivitySearchIndexBinding>() {


    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        val idStr = intent.getStringExtra("idStr")
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        // A missing extra is replaced with an empty string, so newInstance always receives a
        // non-null String.
        val fragment = CourseDetailFragment.newInstance(idStr ?: "")
        supportFragmentManager.commit {
            // The tag is a random integer, so there is no fixed tag for looking this fragment up
            // later.
            add(R.id.container, fragment, Random.nextInt().toString())
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }


    companion object {
        fun start(context: Context, idStr: String) {
            // If context is not a BaseActivity, the safe cast gives null and nothing is opened.
            if (isTablet()) {
                val fragment = CourseDetailFragment.newInstance(idStr)
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                Intent(context, CourseDetailActivity::class.java).apply {
                    putExtra("idStr", idStr)
                    context.startActivity(this)
                }
            }
        }


    }

}
