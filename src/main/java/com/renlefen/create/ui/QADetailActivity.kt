/*
 * Opens the detail view for one Q&A entry, passed as the string qa. On tablets this is a
 * QADetailFragment shown through padJump; on phones it is this activity, which rebuilds the same
 * fragment from the "qa" extra and adds it to the container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.QADetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import kotlin.random.Random

class QADetailActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context, qa: String?) {
            if (isTablet()) {
                //平板打开页面
                val fragment: Fragment = QADetailFragment.newInstance(qa)
                // Any other kind of context gets no screen.
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                //手机打开页面
                val intent = Intent(context, QADetailActivity::class.java)
                // A null qa is stored as is and reaches the fragment unchanged through
                // getStringExtra in initActivity.
                intent.putExtra("qa", qa)
                context.startActivity(intent)
            }
        }

    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        val fragment: Fragment = QADetailFragment.newInstance(intent.getStringExtra("qa"))
        val supportFragmentManager: FragmentManager = supportFragmentManager
        val beginTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // The tag is a random integer string, so it is not a key for finding this fragment later.
        beginTransaction.add(R.id.container, fragment, Random.nextInt().toString())
        beginTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(
            LayoutInflater.from(this)
        )
    }


}
