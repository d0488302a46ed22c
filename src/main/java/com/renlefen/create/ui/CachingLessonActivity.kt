/*
 * Shows CachingLessonFragment for one lesson, identified by idStr and title. On phones, start
 * packs both values into intent extras and initActivity reads them back to build the fragment, so
 * the key strings in both places must match. On tablets, start builds the fragment directly and
 * gives it to the calling activity's padJump.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CachingLessonFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CachingLessonActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        this@CachingLessonActivity.toggleFullScreen()
        this@CachingLessonActivity.setStatusBarColor(Color.TRANSPARENT)
        // getStringExtra returns null for a missing key, and that null goes to newInstance
        // unchanged, matching the nullable parameters of start.
        val currentFragment = CachingLessonFragment.newInstance(
            intent.getStringExtra("idStr"),
            intent.getStringExtra("title")
        )
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Random tag, which carries no fixed name for later lookup.
        val fragmentTag = Random.nextInt().toString()
        fragmentTransaction.add(R.id.container, currentFragment, fragmentTag)
        fragmentTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context, idStr: String?, title: String?) {
            if (isTablet()) {
                (context as? BaseActivity<*>?)?.padJump(
                    CachingLessonFragment.newInstance(
                        idStr, title
                    )
                )
            } else {
                val intent = Intent(context, CachingLessonActivity::class.java)
                intent.putExtra("idStr", idStr)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }

        }
    }
}
