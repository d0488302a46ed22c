/*
 * Shows one function note chosen by id and title. On tablets the detail fragment, built from these
 * values, goes to the caller's padJump. On phones the values travel as intent extras into this
 * activity. initActivity then reads them back and gives them to the same
 * FuncNoteDetailFragment.newInstance factory.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.FuncNoteDetailFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class FuncNoteDetailActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context, id: Int, title: String) {
            if (isTablet()) {
                if (context is BaseActivity<*>) {
                    context.padJump(FuncNoteDetailFragment.newInstance(id, title))
                }
            } else {
                // The extra keys "id" and "title" must match the ones read in initActivity, or the
                // fragment gets the defaults.
                val intent = Intent(context, FuncNoteDetailActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("title", title)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initActivity() {
        this.toggleFullScreen()
        this.setStatusBarColor(Color.TRANSPARENT)
        this.backgroundHold = true

        // A missing id becomes -1 and a missing title becomes an empty string, and both are still
        // passed to the fragment.
        val id = this.intent.getIntExtra("id", -1)
        val title = this.intent.getStringExtra("title") ?: ""
        val fragment = FuncNoteDetailFragment.newInstance(id, title)
        // The tag is a random number, as in the other screens that use the same layout.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, Random.nextInt().toString())
            .commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(layoutInflater)
}
