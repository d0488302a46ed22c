/*
 * Shows a slide-in sheet where the user picks a country, then a state, then a city from a tree of
 * RegionDataOut nodes. When the sheet hides, it reports the chosen keys joined by underscores,
 * plus their display names. afterShow either reuses the deepest list kept on mStack or fetches a
 * remote region file. It re-downloads the file when its MD5 differs from the cached copy and falls
 * back to a bundled asset on failure, then parses it on a background thread through
 * RegionFileLoader. showCountryList receives a parsed list and either restores the path encoded in
 * mKey or shows the top level. The three header TextViews in llRegion mirror mStack and let the
 * user jump back to a chosen level, while the letter strip llLetter, rebuilt by updateLetters,
 * smooth-scrolls the list to the touched row.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.listener.RegionFileLoader
import com.fenredex.common.utils.clearBackground
import com.fenredex.common.utils.clearTextView
import com.fenredex.common.utils.getFileMD5
import com.renlefen.create.R
import com.renlefen.create.adapter.SelectRegionAdapter
import com.renlefen.create.adapter.common.RegionItemDecoration
import com.renlefen.create.databinding.SelectRegionSlideViewBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GeoFileBean
import com.renlefen.create.net.data.RegionDataOut
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.downloadFile
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.MultipleStateLayout
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.Stack

/**
 * mKey is a previous selection as underscore-joined keys, or null for none. onDismissListener
 * receives the joined key string and the three display names when the sheet starts hiding.
 */
class SelectRegionSlideView(val baseActivity: BaseActivity<*>, var mKey: String?, val onDismissListener: (String, Array<String>) -> Unit) :
    BaseSlideView<SelectRegionSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, true, true), DefaultLifecycleObserver {

    /**
     * Index equals level minus one, and an empty string marks a level that is not chosen.
     * onHideStart skips blank slots when it joins the keys.
     */
    private val mKeys = arrayOf("", "", "") // pos 0 country pos 1 state pos 2 city
    /**
     * Parallel to mKeys. All three slots go to the listener as they stand, with empty strings
     * where nothing was chosen.
     */
    private val mValues = arrayOf("", "", "")
    /**
     * Entry i pairs the adapter position of the picked item with the list shown for level i+1, so
     * the size equals the number of chosen levels. The header click handler relies on this to
     * decide which levels can be reopened.
     */
    private val mStack = Stack<Pair<Int, ArrayList<RegionDataOut>>>()
    /**
     * Holds one letter per adapter row in row order, so an index in this list is also an adapter
     * position for the scroller.
     */
    private val mLetterList: ArrayList<String> = arrayListOf()

    /**
     * The click callback gets the row position, the clicked node and the list it sits in. For each
     * level it clears deeper keys and values, trims mStack to the levels above, pushes the new
     * pair and restyles the headers.
     */
    private val adapter: SelectRegionAdapter by lazy {
        SelectRegionAdapter(context) { pos, data, list ->
            contentBinding.tvSubTitle.clearTextView()
            contentBinding.llRegion.clearBackground()
            // For example, picking a new state while mStack holds [country, oldState, city] pops
            // down to [country] and then pushes, which leaves [country, newState].
            when (data.level) {
                1 -> {
                    mKeys[0] = data.key
                    mKeys[1] = ""
                    mKeys[2] = ""
                    mValues[0] = data.value
                    mValues[1] = ""
                    mValues[2] = ""
                    // clear stack and reset data for selected state
                    mStack.clear()
                    // For a country pick the stack is emptied first, so only the country list
                    // remains beneath any later picks.
                    mStack.push(Pair(pos, list))
                    (contentBinding.llRegion.getChildAt(0) as TextView).text = data.value
                    (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.white))
                    (contentBinding.llRegion.getChildAt(2) as TextView).text = ""
                    // A node with children turns the next header into a highlighted prompt for the
                    // next level; a node without children leaves it blank, and the path ends here.
                    if (!data.list.isNullOrEmpty()) {
                        (contentBinding.llRegion.getChildAt(1) as TextView).text = getResString(R.string.select_please)
                        (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.major_color))
                    } else {
                        (contentBinding.llRegion.getChildAt(1) as TextView).text = ""
                    }
                    // The letter index is rebuilt from whatever list the adapter holds after the
                    // click.
                    updateLetters()
                }
                2 -> {
                    mKeys[1] = data.key
                    mKeys[2] = ""
                    mValues[1] = data.value
                    mValues[2] = ""
                    // clear greater level data and reset data for selected state
                    while (mStack.size > 1) {
                        mStack.pop()
                    }
                    mStack.push(Pair(pos, list))
                    (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.white))
                    (contentBinding.llRegion.getChildAt(1) as TextView).text = data.value
                    (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.white))
                    if (!data.list.isNullOrEmpty()) {
                        (contentBinding.llRegion.getChildAt(2) as TextView).text = getResString(R.string.select_please)
                        (contentBinding.llRegion.getChildAt(2) as TextView).setTextColor(getColorRes(R.color.major_color))
                    } else {
                        (contentBinding.llRegion.getChildAt(2) as TextView).text = ""
                    }
                    updateLetters()
                }
                // Cities are the last level, so no child prompt is set here.
                3 -> {
                    mKeys[2] = data.key
                    mValues[2] = data.value
                    // clear greater level data and reset data for selected state
                    while (mStack.size > 2) {
                        mStack.pop()
                    }
                    mStack.push(Pair(pos, list))
                    (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.white))
                    (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.white))
                    (contentBinding.llRegion.getChildAt(2) as TextView).text = data.value
                    (contentBinding.llRegion.getChildAt(2) as TextView).setTextColor(getColorRes(R.color.white))
                }
            }
        }
    }
    /**
     * One scroller is created lazily and reused for every index touch; its targetPosition is set
     * again before each scroll.
     */
    private val scroller: TopLinearSmoothScroller by lazy {
        TopLinearSmoothScroller(context)
    }

    override fun onShown() {
        // A non-empty stack means a level was already chosen in this instance, so the deepest
        // shown list is restored without a network call.
        if (mStack.isNotEmpty()) {
            contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            adapter.addDataOut(mStack[mStack.size - 1].second, true)
            updateLetters()
        } else {
            // With nothing chosen yet, the server is asked for the region file's url and MD5.
            ApiService.instance.geoFileSupport(object : PofiNetCallback<GeoFileBean>(GeoFileBean::class.java) {

                override fun onError(msg: String) {
                    super.onError(msg)
                    // 加载资产目录下去本地的数据
                    loadRegionData(context.resources.assets.open("region/region_zh_CN.txt"), true)
                }

                override fun onSuccess(response: GeoFileBean) {
                    super.onSuccess(response)
                    // When the response carries no url, the bundled asset is loaded.
                    if (response.data?.url == null) {
                        loadRegionData(context.resources.assets.open("region/region_zh_CN.txt"), true)
                    }
                    response.data?.url?.let { url ->
                        val regionDataFolderPath = context.cacheDir.absolutePath + "/region_data/"
                        // drop keeps the last path segment together with its leading slash, so
                        // "a/b/regions.txt" becomes "/regions.txt", which File then places inside
                        // regionDataFolderPath.
                        val nameReplace = url.drop(url.lastIndexOf("/"))
                        val regionDataFile = File(regionDataFolderPath, nameReplace)
                        // 获取md5 判断 文件存在不需要更新
                        ("CurrentFileMD5:" + regionDataFile.getFileMD5() + ", remote:" + response.data.md5).loggerE()
                        if (regionDataFile.getFileMD5() != response.data.md5) {
                            downloadFile(regionDataFile, url, object : DownloadListener {

                                override fun onDownloadProgress() {
                                }

                                override fun onDownloadFailed() {
                                    // 加载资产目录下去本地的数据
                                    loadRegionData(context.resources.assets.open("region/region_zh_CN.txt"), true)
                                }

                                override fun downloadFinish(file: File) {
                                    if (file.exists()) {
                                        // The displayCountry flag passed to the loader is true
                                        // only when the file name contains "zh".
                                        loadRegionData(FileInputStream(file), file.name.contains("zh"))
                                    } else {
                                        // 加载资产目录下去本地的数据
                                        loadRegionData(context.resources.assets.open("region/region_zh_CN.txt"), true)
                                    }
                                }
                            })
                        } else {
                            loadRegionData(FileInputStream(regionDataFile), regionDataFile.name.contains("zh"))
                        }
                    }
                }
            })
        }

        // 设置选区行动布局
        var LAST_LETTER_POS = -1
        // These locals are captured by the touch listener. mItemHeight is measured on ACTION_DOWN
        // and reused for every following ACTION_MOVE.
        var mItemHeight = 0f
        // The strip keeps this 6dp padding at both the top and the bottom when it converts y into
        // a letter index.
        val mLetterPaddingHeight = 6f.dpToPixels()
        contentBinding.llLetter.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        LAST_LETTER_POS = -1
                        // For example, a 412px strip with 18px padding (6dp at density 3) and 26
                        // letters gives (412 − 36) / 26 ≈ 14.46px per letter.
                        mItemHeight = (contentBinding.llLetter.height - 2 * mLetterPaddingHeight) / mLetterList.size
                    }
                    ("y " + event.y).loggerE()
                    if (event.y > 6f) {
                        // Continuing the example, y = 100 gives (100 − 18) / 14.46 ≈ 5.67, which
                        // truncates to letter 5.
                        val pos = ((event.y - mLetterPaddingHeight) / mItemHeight).toInt()
                        // Repeating the last position is skipped, so dragging within one letter
                        // does not restart the smooth scroll.
                        if (pos >= 0 && pos < mLetterList.size && pos != LAST_LETTER_POS) {
                            LAST_LETTER_POS = pos
                            scroller.targetPosition = pos
                            (contentBinding.rcy.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
                        }
                    }
                }
            }
            // Every event is consumed, so the strip keeps receiving the rest of the gesture.
            true
        }
        // 设置国家数据
        val manager = LinearLayoutManager(context)
        contentBinding.rcy.layoutManager = manager
        // Only the decoration at index 0 is removed before a new RegionItemDecoration is added, so
        // repeated afterShow calls do not stack a second one.
        if (contentBinding.rcy.itemDecorationCount > 0) {
            contentBinding.rcy.removeItemDecorationAt(0)
        }
        contentBinding.rcy.addItemDecoration(RegionItemDecoration(context))
        contentBinding.rcy.adapter = adapter
        contentBinding.llRegion.children.forEachIndexed { index, view ->
            view.setOnAvoidShakeClickListener {
                // a level can only be reopened once it has been selected
                if (index >= mStack.size) return@setOnAvoidShakeClickListener
                // Each branch shows mStack[index]'s list again, highlights that header, whitens
                // the others and scrolls to the row chosen earlier at that level.
                when (index) {
                    0 -> {
                        // 设置带入国家初始数据
                        adapter.addDataOut(mStack[0].second, true)
                        (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.major_color))
                        (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.llRegion.getChildAt(2) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[0].first, 0)
                    }
                    1 -> {
                        // 设置带入国家州/省
                        adapter.addDataOut(mStack[1].second, true)
                        (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.major_color))
                        (contentBinding.llRegion.getChildAt(2) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[1].first, 0)
                    }
                    2 -> {
                        // 设置带入国家城市
                        adapter.addDataOut(mStack[2].second, true)
                        (contentBinding.llRegion.getChildAt(0) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.llRegion.getChildAt(1) as TextView).setTextColor(getColorRes(R.color.white))
                        (contentBinding.llRegion.getChildAt(2) as TextView).setTextColor(getColorRes(R.color.major_color))
                        (contentBinding.rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[2].first, 0)
                    }
                }
                // The index is rebuilt for the list that is now shown.
                updateLetters()
            }
        }
    }

    /**
     * Walks the key path level by level. It searches the child list of each realData element for
     * keys[level], marks the match, records it and recurses one level deeper while more keys
     * remain and the match has children. Callers must pass keys with more than level entries;
     * recursive calls are guarded by keys.size > level + 1.
     */
    fun restoreSelection(keys: List<String>, data: ArrayList<RegionDataNew>, level: Int) {
        val realData = adapter.getRealData(data)
        realData.forEachIndexed { index, regionDataNew ->
            regionDataNew.list?.forEach { rdn ->
                if (rdn.key == keys[level]) {
                    mKeys[level] = rdn.key
                    mValues[level] = rdn.value
                    rdn.select = true
                    val textView = contentBinding.llRegion.getChildAt(level) as TextView
                    textView.text = rdn.value
                    // The pushed position is the outer realData index, which is also the row the
                    // final scroll targets.
                    mStack.push(Pair(index, realData))
                    if (keys.size > level + 1 && rdn.list != null) {
                        restoreSelection(keys, rdn.list, level + 1)
                    } else {
                        // This is the deepest restored level, so its list becomes the visible one,
                        // with loading replaced by content.
                        contentBinding.tvSubTitle.clearTextView()
                        contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                        adapter.addDataOut(realData, true)
                        (contentBinding.rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                        updateLetters()
                        // This ends the search at this level once the deepest list has been
                        // displayed.
                        return
                    }
                }
            }
        }
        // Reached when no entry at this level matched, or after a deeper call returns; the index
        // then reflects the adapter's current data.
        if (mStack.size == level) {
            // Nothing matched at this level, so its list is shown for a fresh choice.
            contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
            if (level == 0) adapter.addData(data, true) else adapter.addDataOut(realData, true)
        }
        updateLetters()
    }

    /**
     * Parsing runs off the main thread. The loader receives this view, the stream and the
     * displayCountry flag.
     */
    fun loadRegionData(input: InputStream, displayCountry: Boolean) {
        Thread(RegionFileLoader(input, displayCountry, this, 1)).start()
    }

    /**
     * Adds one small TextView with 3dp vertical padding per adapter row, in order. The touch math
     * in afterShow divides the strip height evenly among these entries.
     */
    fun updateLetters() {
        mLetterList.clear()
        contentBinding.llLetter.removeAllViews() // 移除原来显示的字符
        val list = adapter.data
        list.forEach { mLetterList.add(it.letter) }
        mLetterList.forEach {
            contentBinding.llLetter.addView(TextView(context).apply {
                textSize = 10f
                setTextColor(getColorRes(R.color.white_55percent))
                text = it
                gravity = Gravity.CENTER_HORIZONTAL
                setPaddingRelative(0, 3.dpToPx().toInt(), 0, 3.dpToPx().toInt())
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun getViewBinding(): SelectRegionSlideViewBinding {
        // The binding is inflated with no parent and is not attached.
        return SelectRegionSlideViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun setupContentView() {
        // Tapping rod dismisses the sheet, which also runs onHideStart.
        contentBinding.rod.setOnClickListener { dismiss() }
        // Posting defers the loading state until the layout is attached and measured.
        contentBinding.multiply.post { contentBinding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING) }
    }

    override fun onHideStart() {
        // 返回选定的数据结果
        var result = ""
        // For example, ["k1", "k2", ""] yields "k1_k2". A key at index 0 gets no underscore
        // prefix, and blank slots are left out.
        mKeys.forEachIndexed { index, s ->
            if (s.isNotBlank()) {
                result += if (index == 0) s else "_$s"
            }
        }
        onDismissListener.invoke(result, mValues)
    }

    fun onDetach() {

    }

    override fun showAnimation(): AnimatorSet {
        // The sheet slides up from contentViewHeight to 0 over 300 ms with a decelerating curve.
        val objAnimator = ObjectAnimator.ofFloat(
            this, "translationY", contentViewHeight.toFloat(), 0f
        )
        val showAnimation = AnimatorSet().setDuration(300)
        showAnimation.interpolator = DecelerateInterpolator(1.5f)
        showAnimation.playTogether(objAnimator)
        return showAnimation
    }

    override fun hideAnimation(): AnimatorSet {
        // Adding topMargin moves the sheet fully off screen, not just by its content height.
        val objAnimator = ObjectAnimator.ofFloat(
            this, "translationY", 0f, contentViewHeight + this.topMargin
        )
        val hideAnimation = AnimatorSet().setDuration(300)
        hideAnimation.interpolator = DecelerateInterpolator(1.5f)
        hideAnimation.playTogether(objAnimator)
        return hideAnimation
    }

    companion object {

        // 加载数据
        fun showCountryList(regionSlideView: SelectRegionSlideView, list: ArrayList<RegionDataNew>) {
            regionSlideView.contentBinding.run {
                regionSlideView.mKey?.let {
                    // split always returns at least one element, so the non-empty check passes
                    // even for an empty mKey.
                    val keys = it.split("_")
                    if (keys.isNotEmpty()) {
                        regionSlideView.restoreSelection(keys, list, 0)
                    }
                } ?: run {
                    multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    // The top level goes in through addData, whereas restored and revisited levels
                    // use addDataOut.
                    regionSlideView.adapter.addData(list, true)
                    regionSlideView.updateLetters()
                }
            }
        }
    }

    // Scrolls the target item to the top of the list.
    class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }
}
