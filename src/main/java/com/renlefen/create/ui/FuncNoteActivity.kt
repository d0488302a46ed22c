/*
 * Opens the function-note screen in one of two ways. On a tablet, a new FuncNoteFragment goes to
 * the calling activity's padJump. Otherwise this activity is launched, and once initialised it
 * adds the fragment to its container.
 */
package com.renlefen.create.ui

import android.graphics.Color
import com.renlefen.create.utils.jump2
import android.content.Context
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.FuncNoteFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class FuncNoteActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context) {
            // On a tablet, a context that is not a BaseActivity leads to nothing being opened.
            if (isTablet()) {
                if (context is BaseActivity<*>) {
                    context.padJump(FuncNoteFragment())
                }
            } else {
                context.jump2(FuncNoteActivity::class.java)
            }
        }
    }

    override fun initActivity() {
        this.toggleFullScreen()
        this.setStatusBarColor(Color.TRANSPARENT)

        // Each commit tags the fragment with a fresh random number, so no later lookup can rely on
        // a fixed tag.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, FuncNoteFragment(), Random.nextInt().toString())
            .commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding = ActivitySearchIndexBinding.inflate(layoutInflater)
}
