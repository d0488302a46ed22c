/*
 * Opens the Q&A center in one of two ways: on tablets as a fragment inside the current activity,
 * on phones as this standalone activity. On phones, initActivity builds the same QACenterFragment
 * from the intent extras and adds it to the container.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.QACenterFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import kotlin.random.Random

class QACenterActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        /**
         * The tablet path does nothing unless context is a BaseActivity. The phone path hands typeId
         * and title on as intent extras, which initActivity reads.
         */
        fun start(context: Context, typeId: Int? = -1, title: String? = "") {
            if (isTablet()) {
                //平板打开页面
                val fragment: Fragment = QACenterFragment.newInstance(typeId, title)
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                //手机打开页面
                context.jump2(
                    Intent(context, QACenterActivity::class.java).putExtra("typeId", typeId ?: -1).putExtra("title", title)
                )
            }
        }

    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // -1 is the default when the extra is missing, matching the default in start.
        val typeId: Int = intent.getIntExtra("typeId", -1)
        val title: String? = intent.getStringExtra("title")
        val fragment: Fragment =
            QACenterFragment.newInstance(typeId, title ?: "")

        val supportFragmentManager: FragmentManager = supportFragmentManager
        val beginTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        // The tag is a random integer string, so it cannot be used to find this fragment again by
        // tag.
        beginTransaction.add(R.id.container, fragment, Random.nextInt().toString())
        beginTransaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(
            LayoutInflater.from(this)
        )
    }


}
