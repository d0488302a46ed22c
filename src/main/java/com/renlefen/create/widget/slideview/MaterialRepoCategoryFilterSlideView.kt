/*
 * Shows a sliding sheet where the user picks material categories (multi-select) and a display sort
 * order (single-select), then reports both through a callback. When the sheet starts to show, it
 * sets up the sort list locally. It fetches the category list from the "mold-type" config, parses
 * it from JSON and fills a shared adapter, pre-selecting entries from the incoming filter string.
 * Complete makes each adapter apply its selection and passes the joined category values and sort
 * value to onFinishListener. Complete, cancel and the rod all close the sheet through the
 * activity's back press.
 */
package com.renlefen.create.widget.slideview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.vibrateClick
import com.fenredex.common.utils.vibrateTick
import com.renlefen.create.R
import com.renlefen.create.adapter.FilterAdapter
import com.renlefen.create.databinding.MaterialRepoCategoryFilterSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.MappingData
import com.renlefen.create.net.data.MaterialRepoMoldTypeFilterBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.canScroll
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getSlideViewDefaultAnimator
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.setDefaultElasticityEffect

/**
 * filter holds category values as a comma-separated string, and sort holds one of the sort mapping
 * values. On tablets the sheet is shown with a cover view and a rounded background.
 */
class MaterialRepoCategoryFilterSlideView(
    val baseActivity: BaseActivity<*>,
    private var filter: String,
    var sort: Int,
    var onFinishListener: ((String, Int) -> Unit)? = null,
) : BaseSlideView<MaterialRepoCategoryFilterSlideViewBinding>(
    baseActivity = baseActivity,
    ViewGroup.LayoutParams.MATCH_PARENT,
    clickOutSlideClose = isTablet(),
    needMask = isTablet()
) {

    /**
     * A 40dp margin, already converted to pixels and stored as a Float.
     */
    override var topMargin: Float = 40.dpToPx().toFloat()

    /**
     * Created once and reused, so a retry after a failed load refills the same adapter instance
     * instead of building a new one.
     */
    val moldTypeAdapter by lazy {
        FilterAdapter(context = context, hSpanCount = 5, hMarginEnd = 20f.dpToPixels().toInt())
    }

    override fun getViewBinding() = MaterialRepoCategoryFilterSlideViewBinding.inflate(
        LayoutInflater.from(context), null, false
    )

    override fun showAnimation() =
        getSlideViewDefaultAnimator(true, contentViewHeight.toFloat(), slideDuration)


    override fun hideAnimation() =
        getSlideViewDefaultAnimator(false, contentViewHeight + topMargin, slideDuration)


    /**
     * The category request is started first, but its adapter is only attached when the request
     * succeeds. The sort adapter is attached right away.
     */
    override fun onShowStart() {
        loadFilterMoldType()
        contentBinding.categoryFilter.layoutManager =
            if (isLargeScreen()) GridLayoutManager(context, 5)  else GridLayoutManager(context, 3)
        contentBinding.displaySort.layoutManager =
            if (isLargeScreen()) GridLayoutManager(context, 5)  else GridLayoutManager(context, 3)
        // The sort list is single-select with fixed values 1, 2, 3 and 5. Each entry whose value
        // equals sort is pre-selected by index; for example, sort = 3 selects index 2 ("resource
        // size"). If no value matches, nothing is pre-selected.
        contentBinding.displaySort.adapter = FilterAdapter(context = context, hSpanCount = 5, hMarginEnd = 20f.dpToPixels().toInt()).apply {
            setMultiSelect(false)
            mapping = mutableListOf<MappingData>().apply {
                add(MappingData(getResString(R.string.default_text), 1))
                add(MappingData(getResString(R.string.purchase_time), 2))
                add(MappingData(getResString(R.string.resource_size), 3))
                add(MappingData(getResString(R.string.recently_open), 5))
            }
            mapping!!.forEachIndexed { index, data ->
                if (sort == data.value) {
                    selectPosition.add(index)
                }
            }
            // Run after selectPosition is filled, so the adapter's temporary selection starts from
            // the pre-selected positions.
            resetTempSelection()
        }
        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()
        contentBinding.cancel.setOnClickListener {
            onBackClick()
        }
        contentBinding.complete.setOnClickListener {
            onCompleteClick()
        }
    }


    /**
     * The touch check compares the current rawY with interceptStartY. When the finger has moved
     * down and the scroll view is at scrollY 0, it records ev.y, sets hookScroll and returns true.
     * A downward move while scrolled returns false, and any other move returns null.
     */
    override fun setupContentView() {

        // Hands the drag to the slide view while the inner scroll view is at its top
        innerViewTouchCheckSlideFunction = { ev ->
            var value: Boolean?
            if (interceptStartY < ev.rawY) {
                if (interceptStartY < ev.rawY) {
                    value = if (contentBinding.scrollView.scrollY == 0) {
                        interceptStartY = ev.y
                        hookScroll = true
                        true
                    } else {
                        false
                    }
                } else {
                    value = if (contentBinding.scrollView.canScroll()) {
                        false
                    } else null
                }

            } else {
                value = null
            }
            value
        }

        // The duration used by both showAnimation and hideAnimation.
        slideDuration = 500
        contentBinding.rod.setOnClickListener {
            onBackClick()
        }
        contentBinding.cancel.setDefaultElasticityEffect()
        contentBinding.complete.setDefaultElasticityEffect()
    }



   private fun onBackClick(){
       context.vibrateTick()
       baseActivity.onBackPressed()
    }

   /**
    * Both adapters apply their selection before the getters read currentSelectMapping, so the
    * listener receives the applied state. Without a listener, nothing is applied and the sheet
    * simply closes.
    */
   private fun onCompleteClick(){
       context.vibrateClick()
       onFinishListener?.let {
           (contentBinding.categoryFilter.adapter as FilterAdapter).commitSelection()
           (contentBinding.displaySort.adapter as FilterAdapter).commitSelection()
           it.invoke(getCategoryFilter(), getSortValue())
       }
       baseActivity.onBackPressed()
    }

    /**
     * The category values are joined with a leading comma that is then dropped. For values 2 and
     * 4, fold gives ",2,4" and the result is "2,4". With no selection or no adapter, the result is
     * "0".
     */
    fun getCategoryFilter():String{
       return (contentBinding.categoryFilter.adapter as? FilterAdapter)?.run {
            if(getCurrentSelectMapping().isNotEmpty()){
                getCurrentSelectMapping().fold(""){ acc, t ->
                    "$acc,${t.value}"
                }.drop(1)
            }else "0"
        }?: "0"
    }

    /**
     * Returns the first selected entry's value cast to Int. It falls back to 1, the "default"
     * sort, when nothing is selected or the adapter is missing.
     */
    fun getSortValue():Int{
        return (contentBinding.displaySort.adapter as? FilterAdapter)?.run {
            if(getCurrentSelectMapping().isNotEmpty()){
                getCurrentSelectMapping()[0].value as Int
            }else 1
        }?: 1
    }


    /**
     * The error view's retry action calls this method again, so each failure can be retried from
     * the loading state.
     */
    fun loadFilterMoldType() {
        contentBinding.multiply.setDefaultError {
            loadFilterMoldType()
        }
        contentBinding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        ApiService.instance
            .getDefaultConfig(
                targetConfig = "mold-type",
                object : PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
                    override fun onSuccess(response: DefaultConfigBean) {
                        super.onSuccess(response)
                        if (response.config != null) {
                            val moldTypeFilterList: List<MaterialRepoMoldTypeFilterBean> =
                                GsonUtil.instance.fromJson(
                                    response.config.value,
                                    object : TypeToken<List<MaterialRepoMoldTypeFilterBean>>() {}.type
                                )
                            // The filter is matched as text against each mapping value. A filter
                            // of "0" matches only the "all" entry at index 0, while "2,4" matches
                            // entries whose type is 2 or 4.
                            val selectIndex = filter.split(",")

                            moldTypeAdapter.apply {
                                setMultiSelect(true)
                                // currentPosition is set to 0 only when multiSelect is true;
                                // otherwise it is -1.
                                currentPosition = if (!multiSelect) -1 else 0
                                val moldTypeMapping = ArrayList<MappingData>()
                                // The "all" entry with value 0 always comes first. Config entries
                                // missing desc or type are skipped, so the indices used for
                                // pre-selection count only the kept entries.
                                moldTypeMapping.add(MappingData(getResString(R.string.all), 0))
                                for (bean in moldTypeFilterList) {
                                    if (bean.desc != null && bean.type != null) {
                                        moldTypeMapping.add(MappingData(bean.desc, bean.type))
                                    }
                                }
                                mapping = moldTypeMapping
                                mapping!!.forEachIndexed { index, data ->
                                    if (selectIndex.contains(data.value.toString())) {
                                        selectPosition.add(index)
                                    }
                                }
                                resetTempSelection()
                            }
                            contentBinding.categoryFilter.adapter = moldTypeAdapter
                            contentBinding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                        }else{
                            // A response without a config shows the error state, the same as a
                            // failed request.
                            contentBinding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                        }
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                        contentBinding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    }
                })
    }




    fun getFilter(): String {
        return filter
    }

    /**
     * The new value takes effect only on the next loadFilterMoldType call, when pre-selection
     * reads it.
     */
    fun setFilter(filter: String) {
        this.filter = filter
    }




    companion object{
        const val INITIAL_VALUE3 = 0
    }

}
