/*
 * The main screen: a pager of the five main tabs (IndexPagerAdapter: resource library, self study,
 * creator, portfolio, mine) over a bottom tab bar. A tap on a tab goes through onTabClick; a tap on
 * the current tab asks its list to scroll to the top. At start it routes the "deeplink" extra,
 * re-checks the agreements, shows the server notice and the unread-feedback dot. On a tablet the
 * side pane hosts the screens that padJump opens.
 */
package com.renlefen.create.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.adapter.IndexPagerAdapter
import app.adapter2.IndexItemClickListener
import app.listeners.AgreementUpdateCallback2
import app.listeners.IndexTypeClickListener
import app.listeners.MessageUnreadCallback
import app.listeners.NotifyCallback
import com.google.android.material.tabs.TabLayout
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityIndexBinding
import com.renlefen.create.event.IndexHideShowBotTabEvent
import com.renlefen.create.event.IndexRepoTopEventType
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.data.IndexViewData
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.globalJumpLink
import com.renlefen.create.utils.isTablet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexActivity : BaseActivity<ActivityIndexBinding>() {

    companion object {
        const val FLAG = 0

        @JvmStatic
        fun onTabClick(activity: IndexActivity, viewData: IndexViewData, position: Int, view: View) {
            IndexTypeClickListener(activity, viewData, position).onClick(view)
        }
    }

    val tabs = ArrayList<IndexViewData>()
    var currentTab: IndexViewData? = null

    override fun getViewBinding() = ActivityIndexBinding.inflate(LayoutInflater.from(this))

    override fun initActivity() {
        EventBus.getDefault().register(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = IndexPagerAdapter(this)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        addTab(R.string.index_tab_repo, R.mipmap.ic_tab_repo, "index_repo", IndexRepoTopEventType.INDEX_REPO)
        addTab(R.string.index_tab_self_study, R.mipmap.ic_tab_self_study, "index_self_study", IndexRepoTopEventType.INDEX_SELF_STUDY)
        addTab(R.string.index_tab_creator, R.mipmap.ic_tab_creator, "index_creator", IndexRepoTopEventType.INDEX_CREATOR)
        addTab(R.string.index_tab_portfolio, R.mipmap.ic_tab_portfolio, "index_portfolio", IndexRepoTopEventType.INDEX_PORTFOLIO)
        addTab(R.string.index_tab_mine, R.mipmap.ic_tab_mine, "index_mine", IndexRepoTopEventType.INDEX_MINE)
        currentTab = tabs[0]
        resetOtherTabs(tabs[0].clickView)
        tabs[0].tv.setTextColor(getColorRes(R.color.major_color))
        if (isTablet()) {
            binding.drawerFrameLayout.isVisible = true
            drawerFrameLayout = binding.drawerFrameLayout
        }
        intent.getStringExtra("deeplink")?.takeIf { it.isNotEmpty() }?.globalJumpLink(this)
        ApiService.instance.getPofiAgreementUpdate(AgreementUpdateCallback2(this))
        ApiService.instance.getPofiSplashNotify(NotifyCallback(this))
        ApiService.instance.getFeedbackUnreadNumber(MessageUnreadCallback(this, kotlin.jvm.internal.Ref.IntRef()))
    }

    private fun addTab(title: Int, icon: Int, pointEventTag: String, type: IndexRepoTopEventType) {
        val tab = binding.tabLayout.newTab()
        val item = LayoutInflater.from(this).inflate(R.layout.index_tab_item, binding.tabLayout, false)
        val iv = item.findViewById<ImageView>(R.id.iv)!!
        val tv = item.findViewById<TextView>(R.id.tv)!!
        iv.setImageResource(icon)
        tv.setText(title)
        tab.customView = item
        binding.tabLayout.addTab(tab, false)
        val viewData = IndexViewData(iv, tv, tab.view, icon, pointEventTag, type)
        tab.view.setOnClickListener(IndexItemClickListener(this, viewData, tabs.size))
        tabs.add(viewData)
    }

    /**
     * Dims every tab but the one whose click view is given.
     */
    fun resetOtherTabs(view: View) {
        tabs.forEach {
            if (it.clickView != view) {
                it.iv.alpha = 0.5f
                it.tv.setTextColor(getColorRes(R.color.white_50percent))
            } else {
                it.iv.alpha = 1f
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideShowBottomTab(event: IndexHideShowBotTabEvent) {
        binding.tabLayout.isVisible = event.show
    }

    /**
     * The side pane has no screen of its own under those padJump puts there, so Back that canBack
     * lets through closes the pane's last screen, and the main screen stays.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!canBack()) return
        if (slideViewStack.isEmpty() && drawerFrameLayout?.fragmentNum == 1) drawerFrameLayout?.popFragment()
        else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
