/*
 * Shows member benefits in a bottom sheet that slides up, with a row of icon tabs above a
 * ViewPager2 of benefit pages. Setting bfList rebuilds the tabs and hands the same list to the
 * adapter. Tab taps move the pager, and page changes select the matching tab, so the two stay in
 * step both ways. The pager gets its adapter only when the first show animation ends, and each
 * show then jumps straight to position. initContent sets up page spacing and the touch check used
 * while the inner scroll view sits at its top.
 */
package app.slide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.renlefen.create.R
import com.renlefen.create.net.data.MemberCenterCardBean
import app.adapter.BenefitsAdapter
import com.renlefen.create.databinding.MemberBenefitsSlideViewBinding
import app.camera.AnimatorUtils
import app.common.ContentHelper
import com.renlefen.create.utils.LoadingDialogUtil
import app.common.getColor
import app.common.asPx
import app.common.isScrollContentShort
import app.listeners.BaseBindingActivity
import androidx.viewbinding.ViewBindings

class MemberBenefitsSlideView(baseActivity: BaseBindingActivity<*>,
                      var currDisplayFunctionType:Int,
                      var currDisplayFunctionEnName:String,
                      var position: Int,
    ) :BaseSlideDialog<MemberBenefitsSlideViewBinding>(baseActivity, -1, false, false){


    /**
     * Set after the first onPageSelected call so that call is not logged. It is never reset, so
     * only the first selection for this instance is skipped.
     */
    var ignoreFirstRegister=false
    override fun onShowStart() {

    }

    /**
     * The adapter is attached once, when the adapter is still null; later shows skip straight to
     * setCurrentItem.
     */
    override fun onShowEnd() {
        if(contentBinding.benefitsViewpager.adapter==null){
            contentBinding.benefitsViewpager.adapter=adapter
            contentBinding.benefitsViewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(index: Int) {
                    contentBinding.tabLayout.selectTab(contentBinding.tabLayout.getTabAt(index),true)
                    if(!ignoreFirstRegister){
                        ignoreFirstRegister=true
                        return
                    }
                    // The benefit name is read from bfList at the tab position just selected
                    // above, so bfList and the tabs must have the same order and length.
                    ContentHelper.logEvent("n_subscription_benifit",
                        Pair("funcName",currDisplayFunctionEnName),
                        Pair("benefitName",bfList[contentBinding.tabLayout.selectedTabPosition].name?:"")
                    )
                }

            })
        }
        contentBinding.benefitsViewpager.setCurrentItem(position, false)
    }

    private val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(context)
    }
    /**
     * Built with the function type given at construction; the bfList setter copies the current
     * currDisplayFunctionType into it again.
     */
    private val adapter = BenefitsAdapter(currDisplayFunctionType,baseActivity)

    override fun createHideAnimator(): AnimatorSet {
        // Sliding down by content height plus the top margin moves the whole sheet, margin
        // included, out of view, while the show animation starts from contentViewHeight alone.
        val animator = ObjectAnimator.ofFloat(this,"translationY",0f,contentViewHeight+topMargin)
       return AnimatorUtils.createAnimatorSet(500L).apply {
           interpolator = DecelerateInterpolator(1.5f)
           playTogether(animator)
       }
    }

    override fun createShowAnimator(): AnimatorSet {
        val animator = ObjectAnimator.ofFloat(this,"translationY",contentViewHeight.toFloat(),0f)
        return AnimatorUtils.createAnimatorSet(500L).apply {
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(animator)
        }
    }

    /**
     * Builds the binding by hand. missingId always holds the ID being looked up, so the exception
     * names the first view that is missing, checked in the order pager, rod, scrollView,
     * tab_layout.
     */
    override fun getViewBinding(): MemberBenefitsSlideViewBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.member_benefits_slide_view,null,false)
        var missingId = R.id.benefits_viewpager
        val benefitsViewpager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.benefits_viewpager)
        if (benefitsViewpager != null) {
            missingId = R.id.rod
            val rod = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.rod)
            if (rod != null) {
                missingId = R.id.scrollView
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollView)
                if (scrollView != null) {
                    missingId = R.id.tab_layout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tab_layout)
                    if (tabLayout != null) {
                        return MemberBenefitsSlideViewBinding(root as ConstraintLayout, benefitsViewpager, rod, scrollView, tabLayout)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * The setter does nothing when the new list equals the old one. Otherwise it rebuilds the
     * tabs, re-attaches the tab listener and rebinds the adapter. An empty list clears all tabs
     * and leaves the adapter empty.
     */
    var bfList: List<MemberCenterCardBean.MemberBenefitsBean> = arrayListOf<MemberCenterCardBean.MemberBenefitsBean>()
        set(value) {
            if(field!=value){
                field=value
                contentBinding.tabLayout.removeAllTabs()

                if(field.isNotEmpty()){
                    // A single Glide request manager tied to the context loads every tab icon.
                    val request=Glide.with(context)
                    field.forEach {
                        val root = LayoutInflater.from(context).inflate(R.layout.member_benefits_head_item, contentBinding.tabLayout,false)
                        val imageView = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
                            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.icon))
                        val text = ViewBindings.findChildViewById<TextView>(root, R.id.text)
                            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text))
                        val itemLayout = root as LinearLayoutCompat
                        text.text= it.name?:""
                        request.load(it.icon).into(imageView)

                        // Type 1 uses orange text and type 0 uses gray. Any other value keeps the
                        // text color from the layout.
                        when(currDisplayFunctionType){
                            1->{
                                text.setTextColor(getColor(R.color.orange_ff8d01_93percent))
                            }
                            0->{
                                text.setTextColor(getColor(R.color.gray_99999f_93percent))
                            }
                        }

                        contentBinding.tabLayout.addTab(
                            contentBinding.tabLayout.newTab().apply {
                                customView=itemLayout
                            }
                        )
                    }

                    //更改一下间距
                    for (index in 0 until contentBinding.tabLayout.tabCount){
                        // Child 0 of the TabLayout is the strip that holds the tab views, so index
                        // here lines up with the tab index. Each tab gets 5.asPx() of margin on
                        // its left and right.
                        val tabLayout: View = (contentBinding.tabLayout).getChildAt(0)
                        val tab = (tabLayout as ViewGroup).getChildAt(index)
                        val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(5.asPx().toInt(), 0, 5.asPx().toInt(),0)
                        tab.requestLayout()
                    }


                }
                // Clearing first stops repeated list changes from stacking duplicate listeners.
                contentBinding.tabLayout.clearOnTabSelectedListeners()
                contentBinding.tabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    // Tapping the tab that is already selected moves the pager back to that tab's
                    // page.
                    override fun onTabReselected(tab: TabLayout.Tab) {
                        contentBinding.benefitsViewpager.setCurrentItem(contentBinding.tabLayout.selectedTabPosition)
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        contentBinding.benefitsViewpager.setCurrentItem(tab.position)
                    }
                })

                adapter.benefits=field
                adapter.funcType=currDisplayFunctionType
                // A full rebind, since the whole list may have changed.
                adapter.notifyDataSetChanged()
            }
        }

    /**
     * Starts at 40.asPx(). It can be changed through setTopMargin and also sets how far the hide
     * animation travels.
     */
    private var topMarginPx:Float=40.asPx()
    override fun getTopMargin(): Float
        = topMarginPx
    override fun setTopMargin(value: Float) {
            topMarginPx=value
        }

    override fun initContent() {

        // A downward move, where rawY is past interceptStartY, returns whether scrollView is at
        // its top. When it is, it also moves interceptStartY to the event's y and sets hookScroll.
        // Any other move returns null.
        innerViewTouchCheckSlideFunction={
            if(interceptStartY < it.rawY)
                if(interceptStartY < it.rawY){
                    (contentBinding.scrollView.scrollY==0).apply {
                        if(this){
                            interceptStartY=it.y
                            hookScroll=true
                        }
                    }
                }else {
                    //当scrollView内容高度不超出时，不处理事件
                    if (isScrollContentShort(contentBinding.scrollView)) false else null
                }
            else null

        }


        (contentBinding.benefitsViewpager.getChildAt(0) as? RecyclerView)?.overScrollMode=RecyclerView.OVER_SCROLL_NEVER

        contentBinding.rod.setOnClickListener {
            // The rod closes the whole host activity, not only this sheet.
            activity.finish()
        }
        // 设置RecyclerView的属性以进行换页效果
        contentBinding.benefitsViewpager.apply {
            // Together with the 20.asPx() side padding below, turning off clipping lets
            // neighbouring pages show in the padding area. The page limit of 4 keeps those pages
            // built.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 4
        }

        val viewpager2Padding = 20.asPx().toInt()
        contentBinding.benefitsViewpager.setPadding(viewpager2Padding,0,viewpager2Padding,0)
        val offsetPx = 10.asPx().toInt()
        // Adds a 10.asPx() gap between pages next to each other.
        contentBinding.benefitsViewpager.setPageTransformer(MarginPageTransformer(offsetPx))
    }

    companion object{

        const val DEFAULT_INDEX=0
    }
}
