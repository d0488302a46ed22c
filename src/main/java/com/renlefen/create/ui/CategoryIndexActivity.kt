/*
 * Runs the category index screen. start packs four extras into an intent, and initActivity reads
 * them back with the same defaults to build CategoryIndexFragment. That fragment is added to the
 * container only when no fragment with its tag exists yet. On tablets,
 * refreshCategoryChildFragment fills the right pane: the first call creates the child fragment and
 * later calls only refresh it. Creating this activity installs a new shared MultiActivityRecord
 * and registers the activity in it, and onDestroy removes it again.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityCategoryIndexBinding
import com.renlefen.create.ui.fragment.CategoryChildFragment
import com.renlefen.create.ui.fragment.CategoryIndexFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

class CategoryIndexActivity: BaseActivity<ActivityCategoryIndexBinding>() {

    /**
     * Null until the first tablet call to refreshCategoryChildFragment, and never cleared after
     * that, so every later call goes to the refresh branch.
     */
    private var categoryChildFragment: CategoryChildFragment ? = null

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        binding.apply {
            // Each default of -1 (or false) matches the one in start, so a missing extra reaches
            // the fragment exactly as if start had been called without that argument.
            val fragment = CategoryIndexFragment.newInstance(intent.getBooleanExtra("isCourse", false),
                intent.getIntExtra("index", -1), intent.getIntExtra("categoryId", -1),
                intent.getIntExtra("categoryInnerId", -1))
            // After a recreation the fragment manager already holds the fragment under this tag,
            // so the check keeps a second copy from being stacked in the container.
            if (supportFragmentManager.findFragmentByTag("CategoryIndexFragment") == null) {
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, fragment, "CategoryIndexFragment")
                    commit()
                }
            }
        }
    }

    companion object {
        fun start(context: Context, isCourse: Boolean = false, index: Int = -1, categoryId: Int = -1, categoryInnerId: Int = -1) {
            val intent = Intent(context, CategoryIndexActivity::class.java)
            intent.putExtra("isCourse", isCourse)
            intent.putExtra("index", index)
            intent.putExtra("categoryId", categoryId)
            intent.putExtra("categoryInnerId", categoryInnerId)
            context.startActivity(intent)
        }
    }

    /**
     * Does nothing on phones. On a tablet the first call, for example with cId 5, adds a new child
     * fragment to containerRight, and a later call with cId 7 passes the new values to that same
     * fragment.
     */
    fun refreshCategoryChildFragment(currTitle: String, currType: Int, cId: Int, repoId: Int) {
        if (isTablet()) {
            if (categoryChildFragment == null) {
                categoryChildFragment = supportFragmentManager.findFragmentByTag("categoryChildFragment") as? CategoryChildFragment
            }
            if (categoryChildFragment== null) {
                categoryChildFragment = CategoryChildFragment.newInstance(currTitle, currType, cId, repoId, true)
                if (supportFragmentManager.findFragmentByTag("categoryChildFragment") == null) {
                    supportFragmentManager.beginTransaction().apply {
                        add(R.id.containerRight, categoryChildFragment!!, "categoryChildFragment")
                        commit()
                    }
                }
            } else {
                categoryChildFragment?.refresh(currTitle, currType, cId, repoId)
            }

        }
    }

    override fun getViewBinding(): ActivityCategoryIndexBinding {
        return ActivityCategoryIndexBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any existing shared record on every creation of this activity. Activities
        // opened afterwards, such as ChangeBindActivity, register in this new record.
        MultiActivityRecord.instance = MultiActivityRecord()
        MultiActivityRecord.instance?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MultiActivityRecord.instance?.removeActivity(this)
    }
    override fun onResume() {
        // Called on every resume, before super.onResume.
        backgroundHold = true
        super.onResume()
    }
}
