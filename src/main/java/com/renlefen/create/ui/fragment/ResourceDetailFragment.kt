/*
 * Fills the resource detail page from a ResourceDetailBean and lets a pull on its refresh footer
 * move the host ResourceDetailActivity to its second page. setupData is the entry point: it stores
 * the bean, writes the text fields, then calls the section builders (included content, attached
 * subjects, special functions, usage), which read the stored bean rather than a parameter.
 * Category, tag and type rows are appended as views built at runtime, and any section or group
 * left empty is hidden with gone(). Phone or tablet and landscape or portrait decide item
 * counts, column counts and fixed heights when each section is built. Only the usage list is
 * rebuilt after a configuration change.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.chip.ChipGroup
import com.renlefen.create.R
import com.renlefen.create.adapter.ResourceAttachedSubjectAdapter
import com.renlefen.create.adapter.ResourceIncludeContentAdapter
import com.renlefen.create.adapter.ResourceSpecialFunctionAdapter
import com.renlefen.create.adapter.ResourceUsageAdapter
import com.renlefen.create.databinding.FragmentResourceDetailBinding
import com.renlefen.create.databinding.ItemResourceCategoryBinding
import com.renlefen.create.databinding.ResouceTypeTextItemBinding
import com.renlefen.create.net.GetImageSizeHelp
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.goSearch
import com.renlefen.create.utils.goTargetCategory
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.widget.slideview.IncludeResourceSlideView
import com.fenredex.common.utils.convertToText
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.listener.ResourceDetailClickListener

class ResourceDetailFragment : BaseFragment<FragmentResourceDetailBinding>() {
    /**
     * Set by newInstance and again in onActivityCreated; it stays nullable, so the footer listener
     * calls through it with ?. and does nothing while it is null.
     */
    private var resourceDetailActivity: ResourceDetailActivity? = null

    companion object {
        /**
         * The activity goes straight into a field, not into arguments, so a fragment recreated by
         * the system gets it back only from onActivityCreated.
         */
        fun newInstance(activity: ResourceDetailActivity): ResourceDetailFragment {
            val fragment = ResourceDetailFragment()
            fragment.resourceDetailActivity = activity
            return fragment
        }
    }

    /**
     * Null until setupData runs; before that every setup method sees empty lists and hides its
     * section.
     */
    private var resourceDetailBean: ResourceDetailBean? = null

    /**
     * Falls back to an empty id when the bean or its data is missing.
     */
    fun showSlideView() {
        IncludeResourceSlideView.showNewInstance(
            requireActivity() as BaseActivity<*>,
            resourceDetailBean?.data?.moId ?: ""
        )
    }


    /**
     * Adds one label/value cell to resourceTypeLayout; a pair with either side blank is skipped,
     * so no empty cell or stray separator appears.
     */
    fun addTypeText(type: String, value: String) {
        if (type.isBlank() || value.isBlank()) {
            return
        }
        // A separator goes before every cell except the first. Three accepted pairs give cell,
        // line, cell, line, cell: five children.
        if (binding.resourceTypeLayout.childCount != 0) {
            binding.resourceTypeLayout.addView(
                View(context).apply {
                    // The separator is 1 px wide and 15 dp tall on tablets or 18 dp on phones.
                    layoutParams = LinearLayout.LayoutParams(1, (if (isTablet()) 15 else 18).dpToPxInt().toInt())
                    setBackgroundColor(getColorRes(R.color.white_35percent)) // 白色
                }
            )
        }
        binding.resourceTypeLayout.addView(ResouceTypeTextItemBinding.inflate(layoutInflater, binding.resourceTypeLayout, false)
            .also { binding ->
                binding.type.text = type
                binding.value.text = value
                binding.root.setOnClickListener {

                }
            }.root)
    }

    /**
     * Turns off two refresh-layout behaviours through its members and installs the footer listener
     * that hands the user on to the next page.
     */
    override fun initFragment() {
        binding.refresh.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)

            setOnMultiListener(object : SimpleMultiListener() {
                // Belongs to this single listener instance, so the two-second throttle is counted
                // from its last switch.
                private var lastTriggerTime = 0L
                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    val currentTime = System.currentTimeMillis()
                    // Fires only after the footer passes 70% of its height and more than 2000 ms
                    // after the last switch. A drag reaching 0.75 at 1500 ms after a switch is
                    // ignored; the same drag at 2500 ms switches again.
                    if (currentTime - lastTriggerTime > 2000 && percent > 0.7f) {
                        lastTriggerTime = currentTime
                        binding.refresh.finishPending = true
                        // After switching to page 1, a synthetic ACTION_CANCEL sent through the
                        // activity ends the touch sequence still in progress, so the rest of the
                        // drag is not delivered as an ongoing gesture.
                        resourceDetailActivity?.selectTab(1)
                        resourceDetailActivity?.dispatchTouchEvent(
                            MotionEvent.obtain(
                                System.currentTimeMillis(), // downTime
                                System.currentTimeMillis(), // eventTime
                                MotionEvent.ACTION_CANCEL,  // 动作类型
                                0f,                      // x 坐标
                                0f,                      // y 坐标
                                0       // metaState
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity type.
        val activity = requireActivity() as ResourceDetailActivity
        resourceDetailActivity = activity
    }

    /**
     * Only the usage list is rebuilt here. The other sections keep the counts, heights and columns
     * chosen when setupData ran. The post defers the rebuild until the view has handled the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.post {
            refreshUsage()
        }
    }

    /**
     * Every section is appended to or reconfigured, never cleared, so each call adds to the chips,
     * series images and type cells left by an earlier call.
     */
    fun setupData(data: ResourceDetailBean) {
        this.resourceDetailBean = data
        binding.resourceInfoContent.text = resourceDetailBean?.data?.summary ?: ""
        binding.resourceInfoIntro.text = resourceDetailBean?.data?.infoIntroStr ?: ""
        val libraryStr = resourceDetailBean?.data?.libraryStr ?: ""
        // The library string is wrapped with the R.string.japanese_quote format only when it is
        // non-blank; otherwise the subtitle is empty.
        binding.resourceInfoSubtitle.text = if (libraryStr.isNotBlank()) {
            getResString(R.string.japanese_quote).format(
                resourceDetailBean?.data?.libraryStr ?: ""
            )
        } else {
            ""
        }

        // These builders read resourceDetailBean, so they must run after the assignment above.
        setupIncludeContent()
        binding.resourceIncludeIntro.text = resourceDetailBean?.data?.includeResourceIntro
        setupAttachedSubjects()
        setupSpecialFunctions()
        // Categories with a null or blank name are skipped. Each one that remains becomes a chip
        // that opens its category.
        data.data?.category?.forEach { category ->
            val text = category.name ?: ""
            if (text.isBlank()) return@forEach
            binding.resourceCategoryChipsGroup.addView(
                ItemResourceCategoryBinding.inflate(
                    inflater,
                    null,
                    false
                ).also { binding ->
                    binding.text.text = text
                    binding.root.setOnClickListener {
                        // A fresh MultiActivityRecord replaces the shared instance before
                        // navigating.
                        MultiActivityRecord.instance = MultiActivityRecord()
                        // A missing category id is passed as -1.
                        context?.goTargetCategory(category.name ?: "", category.id ?: -1)
                    }
                }.root
            )
        }
        data.data?.tags?.forEach { tag ->
            binding.resourceTagChipsGroup.addChip(tag.name ?: "") { context?.goSearch(tag.name ?: "") }
        }
        data.data?.hiddenTags?.forEach { tag ->
            binding.resourceHiddenTagChipsGroup.addChip(tag.name ?: "") { context?.goSearch(tag.name ?: "") }
        }
        // Each chip group is checked after it has been filled. One that received no chips has its
        // own root hidden.
        if (binding.resourceHiddenTagChipsGroup.childCount == 0) {
            binding.resourceHiddenTagRoot.gone()

        }
        if (binding.resourceTagChipsGroup.childCount == 0) {
            binding.resourceTagRoot.gone()
        }
        if (binding.resourceCategoryChipsGroup.childCount == 0) {
            binding.resourceCategoryRoot.gone()
        }

        // The whole tag block is hidden only when categories, tags and hidden tags are all empty.
        if (binding.resourceHiddenTagChipsGroup.childCount == 0
            && binding.resourceTagChipsGroup.childCount == 0
            && binding.resourceCategoryChipsGroup.childCount == 0
        ) {
            binding.resourceTag.gone()
        }

        // At most the first three series icons are shown; with five icons, indices 0 to 2 are
        // added.
        data.data?.seriesIcon?.let {
            for (i in 0 until minOf(it.size, 3)) {
                binding.resourceInfoSeriesImgLayout.addView(
                    ImageView(context).apply {
                        // 构建布局参数（宽高、对齐等）
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // 设置图片适配方式
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        // 使用 loadWithDefaults 加载网络图片
                        load(
                            url = it[i].imgUrl ?: "",
                        )
                    },

                    )
            }
        }
        binding.resourceInfoCopyright.text = resourceDetailBean?.data?.copyright ?: ""
        binding.resourceUsagePreface.text = resourceDetailBean?.data?.d0Text ?: ""
        // Usage is built after its preface text is set.
        refreshUsage()

        binding.resourceInfoMore.setOnClickListener(ResourceDetailClickListener(data, this))
        binding.resourceAttachedSubjectMore.setOnClickListener(ResourceDetailClickListener(this, data))
        // Rows come out in this order. Any row whose value is null or blank is dropped by
        // addTypeText, and separators are placed only between kept rows.
        data.data?.let {
            addTypeText(getResString(R.string.download_count), it.download ?: "")
            addTypeText(getResString(R.string.resource_type), it.moTypeStr ?: "")
            addTypeText(getResString(R.string.resource_use_condition), it.openStatusStr ?: "")
            addTypeText(getResString(R.string.resource_file_size), it.fileSize ?: "")
            addTypeText(getResString(R.string.resource_device_require), it.deviceStr ?: "")
            // The online time is formatted with a year-month pattern and the update time with a
            // year-month-day pattern, both read from resources.
            addTypeText(getResString(R.string.resource_online_time), it.onlineTime.convertToText(getResString(R.string.year_month_format_display)))
            addTypeText(getResString(R.string.resource_update_time), it.updatedTime.convertToText(getResString(R.string.year_month_day_format_display)))
        }
        // The event block is visible only when both eventTime and eventStock hold non-blank text.
        // This method sets neither.
        binding.eventLayout.switchVisible(
            binding.eventTime.text.isNotBlank() && binding.eventStock.text.isNotBlank()
        )
        // Each text block below is shown only when its text is non-blank after the assignments
        // above.
        binding.resourceInfoLayout.switchVisible(
            binding.resourceInfoContent.text.isNotBlank()
        )
        binding.resourceInfoIntro.switchVisible(
            binding.resourceInfoIntro.text.isNotBlank()
        )
        binding.resourceIncludeIntro.switchVisible(
            binding.resourceIncludeIntro.text.isNotBlank()
        )
        binding.resourceInfoCopyright.switchVisible(
            binding.resourceInfoCopyright.text.isNotBlank()
        )
        binding.resourceUsagePreface.switchVisible(
            binding.resourceUsagePreface.text.isNotBlank()
        )
    }

    /**
     * Inflates with the base class's inflater and no parent.
     */
    override fun getViewBinding(): FragmentResourceDetailBinding {
        return FragmentResourceDetailBinding.inflate(inflater)
    }

    /**
     * Appends a "# name" label that runs onClick when tapped; blank names add nothing. This lets
     * the caller test childCount to decide whether to hide the group.
     */
    private fun ChipGroup.addChip(text: String, onClick: (View) -> Unit) {
        if (text.isBlank()) return

            // Tablets get 10 sp text, 10 dp side padding and one background; phones get 12 sp, 6
            // dp and another. The vertical padding is 2 dp on both.
            addView(TextView(context).apply {
                this.text = "# %s".format(text)
                gravity = Gravity.CENTER
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (isTablet()) {
                        10f
                    } else {
                        12f
                    }
                )
                setTextColor(Color.WHITE)
                setPadding(
                    (if (isTablet()) {
                        10f.dpToPx()
                    } else {
                        6.dpToPxInt().toFloat()
                    }).toInt(), 2.dpToPxInt().toInt(),
                    (if (isTablet()) {
                        10f.dpToPx()
                    } else {
                        6.dpToPxInt().toFloat()
                    }).toInt(), 2.dpToPxInt().toInt(),
                )
                setBackgroundResource(
                    if (isTablet()) {
                        R.drawable.white_10percent_4dp
                    } else {
                        R.drawable.gray_d8d8d8_4dp_20percent
                    }
                )
                setOnClickListener(onClick)
            })
    }

    /**
     * Shows up to 4 subjects in tablet landscape and up to 3 elsewhere. An empty or missing list
     * hides the whole section.
     */
    fun setupAttachedSubjects() {
        val attachedSubjects = resourceDetailBean?.data?.attachedSubjects ?: ArrayList()
        if (attachedSubjects.isEmpty()) {
            binding.resourceAttachedSubjectLayout.gone()
            return
        }

        val list = ArrayList<ResourceDetailBean.ResourceAttachedSubject>().apply {
            // 平板且为横屏时显示4个，否则显示3个
            val (maxDisplay, visibleHeight, padding) = if ( // 计算规则
                isTablet() && requireContext().isLandscape()
            ) {
                Triple(4, 195f.dpToPx().toInt(), 10f.dpToPx().toInt())
            } else {
                Triple(3, 295f.dpToPx().toInt(), (if (isTablet()) 10f.dpToPx() else 12f.dpToPx()).toInt())
            } // 处理项目列表
            // A phone with 5 subjects shows the first 3 in a fixed 295 dp list with no padding. A
            // phone with 2 subjects shows both with wrap_content height and 12 dp bottom padding.
            if (attachedSubjects.size > maxDisplay) {
                addAll(attachedSubjects.subList(0, maxDisplay))
                binding.resourceAttachedSubjectList.setPadding(0, 0, 0, 0) // 重置内边距
                binding.resourceAttachedSubjectList.layoutParams =
                    binding.resourceAttachedSubjectList.layoutParams.apply { // 设置固定高度
                        // The height is changed only when the list sits in a ConstraintLayout;
                        // other parameter types keep their height.
                        if (this is ConstraintLayout.LayoutParams) {
                            height = visibleHeight
                        }
                    }
            } else { // 显示所有项目并应用内边距
                addAll(attachedSubjects)
                binding.resourceAttachedSubjectList.setPadding(0, 0, 0, padding) // 重置高度约束
                binding.resourceAttachedSubjectList.layoutParams = binding.resourceAttachedSubjectList.layoutParams
                    .apply {
                        if (this is ConstraintLayout.LayoutParams) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
            }
        }
        binding.resourceAttachedSubjectList.apply {
            // Tablet landscape uses two columns, so its 4 items form 2 rows. Everywhere else uses
            // a single column.
            layoutManager = if (isTablet() && requireContext().isLandscape()) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext())
            }
            adapter = ResourceAttachedSubjectAdapter(requireContext())
                .apply { subjectList = list }
            // The list is laid out once and then frozen against its own layout and scrolling,
            // leaving scrolling to the page around it.
            suppressLayout(true)
        }
    }

    /**
     * Shows up to 18 images in tablet landscape and up to 12 elsewhere. With more images, the list
     * is cut to a height of two rows plus half an item; otherwise every image shows with bottom
     * padding.
     */
    fun setupIncludeContent() {
        val c0Images = resourceDetailBean?.data?.c0Images ?: ArrayList()
        if (c0Images.isEmpty()) {
            binding.resourceIncludeContentLayout.gone()
            return
        }

        val list = ArrayList<ResourceDetailBean.ResourceC0Img>().apply {
            // 平板且为横屏时显示18个，否则显示12个
            val (maxDisplay, visibleHeight, padding) = if ( // 计算规则
                isTablet() && requireContext().isLandscape()
            ) {
                // 每行6个条目，可见高度为两行条目加半个条目宽度
                val itemWidth = (binding.refresh.width - 150f.dpToPx()) / 6f
                Triple(18, (itemWidth / 2f + (55f.dpToPx() + itemWidth) * 2).toInt(), 15f.dpToPx().toInt())
            } else {
                val visibleHeight = if (isTablet()) {
                    // Tablet portrait uses the same formula with 4 columns and a 100 dp margin. At
                    // 800 px with 2 px per dp, itemWidth is 150 and the height is again 595 px.
                    val itemWidth = (binding.refresh.width - 100f.dpToPx()) / 4f
                    itemWidth / 2f + (55f.dpToPx() + itemWidth) * 2
                } else {
                    // Phones use a fixed 272 dp instead of measuring.
                    272.dpToPxInt()
                }
                Triple(12, visibleHeight.toInt(), (if (isTablet()) {
                    15f.dpToPx()
                } else {
                    10f.dpToPx()
                }).toInt())
            } // 处理项目列表
            if (c0Images.size > maxDisplay) {
                addAll(c0Images.subList(0, maxDisplay))
                binding.resourceIncludeResourceList.setPadding(0, 0, 0, 0) // 重置内边距
                binding.resourceIncludeResourceList.layoutParams =
                    binding.resourceIncludeResourceList.layoutParams // 设置固定高度
                        .apply {
                            if (this is ConstraintLayout.LayoutParams) {
                                height = visibleHeight
                            }
                        }
            } else { // 显示所有项目并应用内边距
                addAll(c0Images)
                binding.resourceIncludeResourceList.setPadding(0, 0, 0, padding) // 重置高度约束
                binding.resourceIncludeResourceList.layoutParams = binding.resourceIncludeResourceList.layoutParams
                    .apply {
                        if (this is ConstraintLayout.LayoutParams) {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
            }
        }
        binding.resourceIncludeResourceList.apply {
            // The column count matches the caps above: 18 items fill 3 rows of 6 and 12 items fill
            // 3 rows of 4, of which only about two and a half rows fit in the fixed height.
            layoutManager = GridLayoutManager(
                requireContext(),
                if (isTablet() && requireContext().isLandscape()) {
                    6
                } else {
                    4
                }
            )
            adapter = ResourceIncludeContentAdapter(requireContext(), list, -1)
            suppressLayout(true)
        }
        // The "more" button opens the slide view for the current resource id.
        binding.resourceIncludeMore.setOnClickListener { showSlideView() }
    }

    /**
     * An empty or missing list hides the block. Otherwise every item is shown, with no cap and no
     * fixed height.
     */
    fun setupSpecialFunctions() {
        val spacialFunction = resourceDetailBean?.data?.spacialFunction ?: ArrayList()
        if (spacialFunction.isEmpty()) {
            binding.resourceSpecialFunction.gone()
            return
        }


        // Four columns in tablet landscape, two everywhere else.
        binding.resourceSpecialFunctionList.layoutManager = if (isTablet() && requireContext().isLandscape()) {
            GridLayoutManager(requireContext(), 4)
        } else {
            GridLayoutManager(requireContext(), 2)
        }
        binding.resourceSpecialFunctionList.adapter =
            ResourceSpecialFunctionAdapter(
                requireContext(),
                spacialFunction
            )
    }

    /**
     * Called from setupData and after configuration changes, and reads the stored bean each time.
     * A null or empty usage list hides the section.
     */
    fun refreshUsage() {
        val d0Images = resourceDetailBean?.data?.d0Images
        if (d0Images.isNullOrEmpty()) {
            binding.resourceUsage.gone()
        } else {
            if (isTablet()) {
                // On tablets the list is built only after GetImageSizeHelp calls back. The
                // callback's value is ignored, so the call only delays the build.
                GetImageSizeHelp.getImageSize(
                    ArrayList(d0Images),
                ) { _ ->

                    if (context == null) return@getImageSize

                    binding.resourceUsageList.apply {
                        // Tablet landscape uses a two-column staggered grid and portrait uses a
                        // single column, checked again each time the callback runs.
                        layoutManager = if (requireContext().isLandscape()) {
                            StaggeredGridLayoutManager(
                                2, StaggeredGridLayoutManager.VERTICAL
                            )
                        } else {
                            LinearLayoutManager(
                                this@ResourceDetailFragment.requireContext()
                            )
                        }
                        adapter = ResourceUsageAdapter(
                            requireContext(),
                            d0Images
                        )
                    }
                }
            } else {
                // Phones build the list at once with a single column.
                binding.resourceUsageList.apply {
                    layoutManager = LinearLayoutManager(
                        this@ResourceDetailFragment.requireContext()
                    )
                    adapter = ResourceUsageAdapter(
                        requireContext(),
                        d0Images
                    )
                }
            }
        }
    }
}
