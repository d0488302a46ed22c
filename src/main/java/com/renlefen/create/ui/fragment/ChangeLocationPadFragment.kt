/*
 * Lets the user choose a three-level location (region, province, city) from a tiered list, or use
 * the location found from the device's IP, and saves the choice to the user's profile.
 * initFragment wires the clicks and puts the list into its loading state. GeoCallback shows the IP
 * location, attaches the adapter, checks the cached region file's MD5 against the server's, and
 * passes a stream to parseRegionStream, which loads it on a background thread. Each row tap goes
 * through the adapter lambda, which records the pick in mKeys, mValues and mStack and relabels the
 * three header tabs. updateLocationState and updateConfirmButton keep the save button in step, and
 * saveLocation sends either the picked values or ipLocation.
 */
package com.renlefen.create.ui.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.DelayedFragmentAction
import app.listener.RegionFileLoader
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.getFileMD5
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.RegionLocationPadAdapter
import com.renlefen.create.databinding.FragmentChangeLocationPadBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GeoBean
import com.renlefen.create.net.data.GeoFileBean
import com.renlefen.create.net.data.RegionDataBean
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.DownloadListener
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.downloadFile
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Stack

class ChangeLocationPadFragment : BaseFragment<FragmentChangeLocationPadBinding>() {

    /**
     * Set by GeoCallback.onSuccess whenever the response has a geo, even if its parts are empty.
     * resetRegionSelection does nothing while this is null, and saveLocation reads its parts when
     * usingIpLocation is true.
     */
    var ipLocation: RegionDataBean? = null
    /**
     * Chooses which source saveLocation sends. It is only changed through updateLocationState:
     * true from resetRegionSelection, false after any row tap.
     */
    private var usingIpLocation = false

    /**
     * Slots 0..2 hold levels 1..3. Picking a level clears every deeper slot, so a city picked
     * under one province never survives a change of province.
     */
    private val mKeys = arrayOf("", "", "")
    /**
     * Display values sent as region, province and city by saveLocation when not in IP mode; a
     * level that was never picked is sent as an empty string.
     */
    private val mValues = arrayOf("", "", "")

    // One entry per selected level: (position in the list, list shown at that level)
    private val mStack = Stack<Pair<Int, ArrayList<RegionDataNew>>>()

    /**
     * Lazy because requireContext needs the fragment to be attached. It is shown at the start of
     * saveLocation and dismissed in that request's onComplete.
     */
    val load by lazy {
        LoadingDialogUtil(requireContext())
    }

    /**
     * The lambda runs on each row tap with the row's position, its item and the list shown at that
     * level. It is created on first use, which is inside GeoCallback.onComplete.
     */
    val adapter by lazy {
        RegionLocationPadAdapter(requireContext(), { index, dataItem, dataList ->
            binding.all.gone()
            binding.llRegion.show()
            // Each llRegion child must be a LinearLayout holding a TextView at index 0 and a dot
            // view at index 1; the casts throw if the layout changes.
            val textViews = arrayListOf<TextView>(
                (binding.llRegion.getChildAt(0) as LinearLayout).getChildAt(0) as TextView,
                (binding.llRegion.getChildAt(1) as LinearLayout).getChildAt(0) as TextView,
                (binding.llRegion.getChildAt(2) as LinearLayout).getChildAt(0) as TextView
            )
            val dotViews = arrayListOf<View>(
                (binding.llRegion.getChildAt(0) as LinearLayout).getChildAt(1),
                (binding.llRegion.getChildAt(1) as LinearLayout).getChildAt(1),
                (binding.llRegion.getChildAt(2) as LinearLayout).getChildAt(1)
            )
            // The item's level picks the slot and how far the stack is trimmed. Example: with a
            // city chosen the stack has 3 entries; tapping a province pops it to 1 and pushes,
            // leaving 2, and mKeys[2]/mValues[2] are cleared.
            when (dataItem.level) {
                1 -> {
                    mKeys[0] = dataItem.key
                    mKeys[1] = ""
                    mKeys[2] = ""
                    mValues[0] = dataItem.value
                    mValues[1] = ""
                    mValues[2] = ""

                    // Clearing the stack means entry 0 always holds the top-level list that the
                    // first tab restores.
                    mStack.clear()
                    mStack.push(Pair(index, dataList))

                    textViews[0].text = dataItem.value
                    textViews[0].setTextColor(getColorRes(R.color.white))
                    dotViews[0].gone()

                    textViews[2].text = ""
                    dotViews[2].gone()

                    // With no sub-regions the pick is complete, so the second tab is blanked and
                    // saving may be enabled.
                    if (dataItem.list.isNullOrEmpty()) {
                        textViews[1].text = ""
                        dotViews[1].gone()
                        hasChildRegions = false
                    } else {
                        textViews[1].text = getResString(R.string.select_please)
                        textViews[1].setTextColor(getColorRes(R.color.major_color))
                        dotViews[1].show()
                        hasChildRegions = true
                    }

                }
                2 -> {
                    mKeys[1] = dataItem.key
                    mKeys[2] = ""
                    mValues[1] = dataItem.value
                    mValues[2] = ""

                    // Keeps only the level-1 entry before pushing, so the stack depth always
                    // equals the deepest picked level.
                    while (mStack.size > 1) {
                        mStack.pop()
                    }
                    mStack.push(Pair(index, dataList))

                    textViews[0].setTextColor(getColorRes(R.color.white))
                    dotViews[0].gone()
                    textViews[1].text = dataItem.value
                    textViews[1].setTextColor(getColorRes(R.color.white))
                    dotViews[1].gone()

                    if (!dataItem.list.isNullOrEmpty()) {
                        dotViews[2].show()
                        textViews[2].text = getResString(R.string.select_please)
                        textViews[2].setTextColor(getColorRes(R.color.major_color))
                        hasChildRegions = true
                    } else {
                        textViews[2].text = ""
                        dotViews[2].gone()
                        hasChildRegions = false
                    }


                }
                3 -> {
                    mKeys[2] = dataItem.key
                    mValues[2] = dataItem.value

                    // Keeps the first two levels and replaces any earlier level-3 entry.
                    while (mStack.size > 2) {
                        mStack.pop()
                    }
                    mStack.push(Pair(index, dataList))

                    textViews[0].setTextColor(getColorRes(R.color.white))
                    dotViews[0].gone()
                    textViews[1].setTextColor(getColorRes(R.color.white))
                    dotViews[1].gone()
                    textViews[2].text = dataItem.value
                    textViews[2].setTextColor(getColorRes(R.color.white))
                    dotViews[2].gone()
                    // Level 3 is the deepest, so the selection is always complete here.
                    hasChildRegions = false

                }
                else -> {}
            }
            // A manual pick leaves IP mode; the save button is then enabled only when
            // hasChildRegions is false, which is why every branch sets it first.
            updateLocationState(false)
        })
    }

    // True while the selected region still has sub-regions to pick; saving stays disabled then
    private var hasChildRegions = false

    /**
     * Inflates with the inflater supplied by BaseFragment.
     */
    override fun getViewBinding(): FragmentChangeLocationPadBinding {
        return FragmentChangeLocationPadBinding.inflate(inflater)
    }

    override fun initFragment() {
        // Tapping this area switches back to the IP location; see resetRegionSelection.
        binding.targetedLayout.setOnClickListener { resetRegionSelection(this) }
        val user = requireActivity().getPofiUserInfo()?.user
        // The arrow is shown at start only when the user's saved region, province and city count
        // as empty under RegionDataBean.isEmpty.
        if (RegionDataBean(
                user?.region,
                user?.province,
                user?.city
            ).isEmpty()
        ) {
            binding.locationArrow.show()
        }
        // Posts DelayedFragmentAction on the root view, to run 300 ms later.
        binding.root.postDelayed(DelayedFragmentAction(this, 3), 300)
        binding.toolbar.tvRight.setOnClickListener { saveLocation(this) }
        // Tab index 0..2 matches mStack entries 0..2. A tap reloads that level's list with
        // addData(..., true), passes the stored row position to the layout manager and highlights
        // the tapped tab.
        binding.llRegion.children.forEachIndexed { index, view ->
            view.setOnAvoidShakeClickListener {
                val textViews = arrayListOf<TextView>(
                    (binding.llRegion.getChildAt(0) as LinearLayout).getChildAt(0) as TextView,
                    (binding.llRegion.getChildAt(1) as LinearLayout).getChildAt(0) as TextView,
                    (binding.llRegion.getChildAt(2) as LinearLayout).getChildAt(0) as TextView
                )
                val dotViews = arrayListOf<View>(
                    (binding.llRegion.getChildAt(0) as LinearLayout).getChildAt(1),
                    (binding.llRegion.getChildAt(1) as LinearLayout).getChildAt(1),
                    (binding.llRegion.getChildAt(2) as LinearLayout).getChildAt(1)
                )
                when (index) {
                    0 -> {
                        // A tab for a level not yet reached leaves the list unchanged, but the
                        // highlight still moves.
                        if (mStack.size > 0) {
                            adapter.addData(mStack[0].second, true)
                            (binding.regionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[0].first, 0)
                        }
                        textViews[0].setTextColor(getColorRes(R.color.major_color))
                        dotViews[0].show()
                        textViews[1].setTextColor(getColorRes(R.color.white))
                        dotViews[1].gone()
                        textViews[2].setTextColor(getColorRes(R.color.white))
                        dotViews[2].gone()
                    }
                    1 -> {
                        if (mStack.size > 1) {
                            adapter.addData(mStack[1].second, true)
                            (binding.regionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[1].first, 0)
                        }
                        textViews[0].setTextColor(getColorRes(R.color.white))
                        dotViews[0].gone()
                        textViews[1].setTextColor(getColorRes(R.color.major_color))
                        dotViews[1].show()
                        textViews[2].setTextColor(getColorRes(R.color.white))
                        dotViews[2].gone()
                    }
                    2 -> {
                        if (mStack.size > 2) {
                            adapter.addData(mStack[2].second, true)
                            (binding.regionList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(mStack[2].first, 0)
                        }
                        textViews[0].setTextColor(getColorRes(R.color.white))
                        dotViews[0].gone()
                        textViews[1].setTextColor(getColorRes(R.color.white))
                        dotViews[1].gone()
                        textViews[2].setTextColor(getColorRes(R.color.major_color))
                        dotViews[2].show()
                    }
                }
            }
        }
        // The list starts in LOADING; GeoCallback.onError switches it to ERROR.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
    }

    /**
     * Parsing runs on a new thread so the main thread is not blocked; the stream and the isZh flag
     * are passed to RegionFileLoader unchanged.
     */
    fun parseRegionStream(inputStream: InputStream, isZh: Boolean) {
        Thread(RegionFileLoader(inputStream, isZh, this, 0)).start()
    }

    /**
     * Handles the IP geo lookup. It keeps a fragment reference and reaches into its binding and
     * adapter, so it relies on the fragment still being attached.
     */
    class GeoCallback(private val fragment: ChangeLocationPadFragment) : PofiNetCallback<GeoBean>(GeoBean::class.java) {

        override fun onComplete() {
            if (!fragment.isAdded) return
            // The adapter is attached only here, so the list stays empty until the geo request
            // completes.
            fragment.binding.regionList.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binding.regionList.adapter = fragment.adapter
            ApiService.instance.geoFileSupport(object : PofiNetCallback<GeoFileBean>(GeoFileBean::class.java) {
                override fun onSuccess(response: GeoFileBean) {
                    super.onSuccess(response)
                    if (!fragment.isAdded) return
                    if (response.data?.url != null) {
                        // The file name is the URL from its last "/" on, slash included. For
                        // example, ".../v2/region_zh_CN.txt" gives "/region_zh_CN.txt" under
                        // cacheDir/region_data/.
                        val regionFile = File(fragment.requireContext().cacheDir.absolutePath + "/region_data/", response.data.url.drop(response.data.url.lastIndexOf("/")))
                        "CurrentFileMD5:${regionFile.getFileMD5()}, remote:${response.data.md5}".loggerE()
                        // A missing or outdated cache file gives an MD5 that differs from the
                        // server's, which triggers a download; a match reuses the cached file.
                        if (regionFile.getFileMD5() != response.data.md5) {
                            downloadFile(regionFile, response.data.url, object : DownloadListener {
                                override fun onDownloadFailed() {
                                    if (!fragment.isAdded) return
                                    // If the download fails, the bundled Chinese asset is parsed
                                    // instead, with isZh set to true.
                                    fragment.parseRegionStream(fragment.requireContext().resources.assets.open("region/region_zh_CN.txt"), true)
                                }

                                override fun onDownloadProgress() {
                                }

                                override fun downloadFinish(file: File) {
                                    if (!fragment.isAdded) return
                                    if (file.exists()) {
                                        // The language flag comes only from whether the file name
                                        // contains "zh".
                                        fragment.parseRegionStream(FileInputStream(file), file.name.contains("zh"))
                                    } else {
                                        fragment.parseRegionStream(fragment.requireContext().resources.assets.open("region/region_zh_CN.txt"), true)
                                    }
                                }

                            })
                        } else {
                            fragment.parseRegionStream(FileInputStream(regionFile), regionFile.name.contains("zh"))
                        }
                    } else {
                        fragment.parseRegionStream(fragment.requireContext().resources.assets.open("region/region_zh_CN.txt"), true)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    if (!fragment.isAdded) return
                    // If the file-info request fails, the bundled asset is used, so the list still
                    // fills.
                    fragment.parseRegionStream(fragment.requireContext().resources.assets.open("region/region_zh_CN.txt"), true)
                }

            })
        }

        override fun onSuccess(response: GeoBean) {
            super.onSuccess(response)
            // The three parts are joined with no separator; country "A", province "B" and city "C"
            // show as "ABC".
            fragment.binding.currentLocation.text = if (response.geo != null) {
                val location = RegionDataBean(response.geo.country, response.geo.province, response.geo.city)
                fragment.ipLocation = location
                if (!(location.isEmpty()))
                    String.format("%s%s%s", location._country, location._province, location._city)
                else
                    getResString(R.string.can_not_get_location)
            } else {
                getResString(R.string.can_not_get_location)
            }
        }

        override fun onError(msg: String) {
            super.onError(msg)
            // Only a failed geo lookup puts the list into its error state.
            fragment.binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
        }
    }

    /**
     * The enabled state is read before it changes, so updateConfirmButton can tell whether it
     * flipped. IP mode always enables saving; manual mode enables it only when hasChildRegions is
     * false.
     */
    fun updateLocationState(isUsingIp: Boolean) {
        usingIpLocation = isUsingIp
        if (isUsingIp) {
            binding.locationArrow.show()
            val canTouch = binding.toolbar.tvRight.isEnabled
            binding.toolbar.tvRight.isEnabled = true
            updateConfirmButton(canTouch)
        } else {
            binding.locationArrow.gone()
            val canTouch = binding.toolbar.tvRight.isEnabled
            binding.toolbar.tvRight.isEnabled = !hasChildRegions
            updateConfirmButton(canTouch)
        }
    }


    /**
     * currentTouchEnable is the enabled state before the latest change. On phones the colour
     * animates only when that state actually changed; the text style is then set on every call.
     */
    fun updateConfirmButton(currentTouchEnable: Boolean) {
        if (!isTablet()) {
            if (binding.toolbar.tvRight.isEnabled != currentTouchEnable) {
                binding.toolbar.tvRight.changeColorWithAnimationDefault(if (binding.toolbar.tvRight.isEnabled) getColorRes(R.color.major_color) else getColorRes(R.color.white_transparent_10percent))
            }
        }
        if (binding.toolbar.tvRight.isEnabled) {
            binding.toolbar.tvRight.changeTextAnimator(
                toColor = if (isTablet()) {
                    getColorRes(R.color.major_color)
                } else {
                    getColorRes(R.color.black)
                },
                ignoreTextContent = true, useAlphaChannel = false
            )
        } else {
            binding.toolbar.tvRight.changeTextAnimator(
                toColor = if (!isTablet()) {
                    getColorRes(R.color.major_color)
                } else {
                    getColorRes(R.color.white_55percent)
                },
                ignoreTextContent = true, useAlphaChannel = false
            )
        }
    }

    companion object {
        const val ROOT_LEVEL = 0

        /**
         * Sends mValues when in manual mode and ipLocation's parts in IP mode; IP parts may be
         * null if ipLocation is null.
         */
        private fun saveLocation(fragment: ChangeLocationPadFragment) {
            fragment.load.show()
            ApiService.instance.updateSelfProfile(
                region = if (!fragment.usingIpLocation) fragment.mValues[0] else fragment.ipLocation?._country,
                province = if (!fragment.usingIpLocation) fragment.mValues[1] else fragment.ipLocation?._province,
                city = if (!fragment.usingIpLocation) fragment.mValues[2] else fragment.ipLocation?._city,
                callback = object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
                    override fun onSuccess(response: UserSelfBean) {
                        super.onSuccess(response)
                        ToastUtil.instance.show(getResString(R.string.save_success))
                        // On success the returned user data is stored as JSON under "userInfo".
                        // The screen then closes and a RefreshUserInfo is handed to EventBus.
                        fragment.requireActivity().updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                        fragment.requireActivity().onBackPressed()
                        EventBus.getDefault().post(RefreshUserInfo())
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }

                    override fun onComplete() {
                        // Dismisses the loading dialog shown at the start of saveLocation.
                        fragment.load.dismiss()
                    }
                })
        }

        /**
         * Acts only once an IP location is known. It always enters IP mode; if there are manual
         * picks, it clears the selection in the top-level list, empties the stack, keys and
         * values, and shows the "all" view again instead of the tabs.
         */
        private fun resetRegionSelection(fragment: ChangeLocationPadFragment) {
            if (fragment.ipLocation != null) {
                fragment.updateLocationState(true)
                if (fragment.mStack.size > 0) {
                    fragment.adapter.clearSelect(fragment.mStack[0].second)
                    fragment.mStack.clear()
                    fragment.mKeys[0] = ""
                    fragment.mKeys[1] = ""
                    fragment.mKeys[2] = ""
                    fragment.mValues[0] = ""
                    fragment.mValues[1] = ""
                    fragment.mValues[2] = ""
                    fragment.binding.all.show()
                    fragment.binding.llRegion.gone()
                }
            }
        }

    }
}
