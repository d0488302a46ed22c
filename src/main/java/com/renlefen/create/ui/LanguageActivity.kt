/*
 * Opens the language settings screen. On tablets, LanguageFragment is shown inside the calling
 * activity; on other devices it is shown in this activity. initActivity adds a new
 * LanguageFragment to R.id.container under a random numeric tag.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2

import android.content.Context

import androidx.fragment.app.commit

import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.LanguageFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class LanguageActivity: BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            if (isTablet()){
                  val fragment=LanguageFragment()
                  // padJump is reached through the BaseActivity type. On a tablet, a context of
                  // any other type gets no screen at all.
                  if (context is BaseActivity<*>){
                      context.padJump(fragment)
                  }
            }else{
                context.jump2(LanguageActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Each add gets a tag from Random.nextInt, so the tag cannot be predicted for looking the
        // fragment up later.
        val tag = kotlin.random.Random.nextInt().toString()
        val searchFragment = LanguageFragment()
        supportFragmentManager.commit {
            add(R.id.container, searchFragment, tag)
        }
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(layoutInflater)
    }

}
