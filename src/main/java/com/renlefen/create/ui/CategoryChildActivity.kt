/*
 * Shows CategoryChildFragment for a category chosen by title, type, cId and repoId. On phones,
 * start stores the four values as extras and initActivity rebuilds the fragment from them. On
 * tablets, the fragment goes to the caller's padJump. Each instance is registered with
 * MultiActivityRecord from onCreate until onDestroy.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class CategoryChildActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context, currTitle: String, currType: Int, cId: Int, repoId: Int) {
            if (isTablet()) {
                (context as? BaseActivity<*>?)?.padJump(
                    CategoryChildFragment.newInstance(
                        currTitle, currType, cId , repoId
                    )
                )
            } else {
                val intent = Intent(context, CategoryChildActivity::class.java).apply {
                    putExtra("currTitle", currTitle)
                    putExtra("currType", currType)
                    putExtra("cId", cId)
                    putExtra("repoId", repoId)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Missing extras fall back to an empty title and 0 for the three ints, so a bare launch
        // still builds a fragment.
        val currentFragment = CategoryChildFragment.newInstance(
            intent.getStringExtra("currTitle") ?: "",
            intent.getIntExtra("currType", 0),
            intent.getIntExtra("cId", 0),
            intent.getIntExtra("repoId", 0)
        )
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Random tag, as in the other host activities.
        val fragmentTag = Random.nextInt().toString()
        fragmentTransaction.add(R.id.container, currentFragment, fragmentTag)
        fragmentTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance may return null, in which case the activity is simply not recorded.
        MultiActivityRecord.getInstance()?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal mirrors the add in onCreate, so destroyed instances are dropped from the record.
        MultiActivityRecord.getInstance()?.removeActivity(this)
    }

    override fun onResume() {
        // setBackgroundHold runs before super.onResume, so its effect is already in place when the
        // base class resumes.
        backgroundHold = true
        super.onResume()
    }
}
