/*
 * Opens the search screen as a fragment inside the current activity on tablets, or as its own
 * activity on phones. The companion start picks the path. On phones the search type and word
 * travel as intent extras, which initActivity reads back to build the same SearchIndexFragment and
 * add it to the container.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.SearchIndexFragment
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class SearchIndexActivity : BaseActivity<ActivitySearchIndexBinding>() {
    companion object {
        fun start(context: Context, searchType: Int = 0, word: String? = null) {
            if (isTablet()) {
                val fragment = SearchIndexFragment.newInstance(searchType, word)
                if (context is BaseActivity<*>) {
                    // If the context is not a BaseActivity, nothing is shown on tablets.
                    context.padJump(fragment)
                }
            } else {
                val intent = Intent(context, SearchIndexActivity::class.java)
                // These keys must match the ones initActivity reads; a missing searchType falls
                // back to 0 and a missing word to null.
                intent.putExtra("searchType", searchType)
                intent.putExtra("word", word)
                context.startActivity(intent)
            }
        }
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true
        val fragment = SearchIndexFragment.newInstance(
            searchType = intent.getIntExtra("searchType", 0),
            word = intent.getStringExtra("word")
        )
        // The tag is a random integer string, so no fixed tag identifies this fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, Random.nextInt().toString())
            .commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding =
        ActivitySearchIndexBinding.inflate(layoutInflater)
}
