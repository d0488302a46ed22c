/*
 * Lets the user pick a new profile location, either the place resolved from the device's IP
 * address or a final entry in a region list, and saves it to the server. initActivity starts the
 * IP lookup and shows a loading state. The region adapter is built only in that lookup's onFinish,
 * and its load listener then switches the layout to COMPLETE. ipLocationMode decides which source
 * submitLocation sends: selectIpLocation turns it on, and tapping a region without children turns
 * it off. Regions with children open ChildLocationActivity instead of becoming the final choice.
 */
package com.renlefen.create.ui

import com.renlefen.create.utils.jump2
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.getColorInt
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.adapter.RegionLocationAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.callback.LoadListener
import com.renlefen.create.databinding.ActivityLocationBinding
import com.renlefen.create.event.RefreshUserInfo
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GeoBean
import com.renlefen.create.net.data.RegionData
import com.renlefen.create.net.data.RegionDataBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.fragment.ChangeLocationPadFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.jump2
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.MultipleStateLayout
import org.greenrobot.eventbus.EventBus

class ChangeLocationActivity : BaseActivity<ActivityLocationBinding>() {

    /**
     * True after the user taps the IP-derived location; submitLocation then sends ipLocation
     * instead of the list selection.
     */
    private var ipLocationMode: Boolean = false
    /**
     * Stays null until a geo response with a non-null geo arrives, so selectIpLocation does
     * nothing before that.
     */
    var ipLocation: RegionDataBean? = null
    /**
     * Stands in for the stored city whenever the stored profile has no location; this class never
     * assigns it, so its initial value is what gets passed on.
     */
    var matchLocation: String = ""
    /**
     * Assigned only inside the IP lookup's onFinish, so submitLocation, selectIpLocation and the
     * click callbacks all rely on that callback having run first.
     */
    lateinit var adapter: RegionLocationAdapter

    override fun getViewBinding(): ActivityLocationBinding {
        return ActivityLocationBinding.inflate(LayoutInflater.from(this))
    }

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // Replaces any previous record with a fresh one before registering this screen, so the
        // record starts with only this activity; onDestroy removes it again.
        MultiActivityRecord.instance = MultiActivityRecord()
        MultiActivityRecord.instance?.addActivity(this)
        binding.targetedLayout.setOnClickListener { selectIpLocation(this) }
        binding.toolbar.tvRight.setOnClickListener { submitLocation(this) }
        // Location as stored in the local profile; when isEmpty reports nothing stored, the arrow
        // is shown and the matched name is used as the current location.
        val user = getPofiUserInfo()?.user
        val bean = RegionDataBean(user?.region, user?.province, user?.city)
        if (bean.isEmpty()) {
            binding.locationArrow.show()
        }
        ApiService
            .instance
            .ipToGeo(object : PofiNetCallback<GeoBean>(GeoBean::class.java) {

                override fun onSuccess(response: GeoBean) {
                    super.onSuccess(response)
                    // ipLocation is set even when isEmpty reports it empty; in that case the
                    // label shows can_not_get_location and selectIpLocation does not enter IP
                    // mode.
                    if (response.geo != null) {
                        ipLocation = RegionDataBean(
                            response.geo!!.country, response.geo!!.province, response.geo!!.city
                        )
                        if (!ipLocation!!.isEmpty())
                            // Joins country, province and city with no separator, e.g. "A", "B"
                            // and "C" become "ABC".
                            binding.currentLocation.text = String.format(
                                "%s%s%s", ipLocation!!._country, ipLocation!!._province,
                                ipLocation!!._city
                            )
                        else
                            binding.currentLocation.text = getResString(
                                R.string.can_not_get_location
                            )
                    } else {
                        binding.currentLocation.text = getResString(R.string.can_not_get_location)
                    }
                }

                override fun onComplete() {
                    // Built here rather than in onSuccess, so the list appears only after the
                    // lookup has finished. The last argument is the location the adapter starts
                    // from: the stored city, or matchLocation when nothing is stored.
                    adapter = RegionLocationAdapter(
                        this@ChangeLocationActivity,
                        PofiApplication.language,
                        "",
                        object : LoadListener {
                            override fun onLoaded() {
                                // Ends the loading state set at the end of initActivity.
                                binding.multiply.currentState =
                                    MultipleStateLayout.STATE.COMPLETE
                            }
                        },
                        object : RegionLocationAdapter.RegionLocationItemClickListener {
                            override fun regionClick(region: RegionData) {
                                // The earlier enabled state lets updateConfirmButton animate only
                                // on a real change; selecting position 0 leaves the confirm button
                                // disabled.
                                val original = binding.toolbar.tvRight.isEnabled
                                binding.toolbar.tvRight.isEnabled = adapter.selectedPosition != 0
                                updateConfirmButton(original)
                                // A region without children is a final choice, so IP mode is
                                // dropped and submitLocation will send this item's name.
                                if (!region.haveNext) {
                                    setIpLocationMode(false)
                                    return
                                }
                                // A region with children is opened in ChildLocationActivity with
                                // its code and name, plus the current location chosen the same way
                                // as for the adapter.
                                val nextIntent = Intent(
                                    this@ChangeLocationActivity,
                                    ChildLocationActivity::class.java
                                )
                                nextIntent.putExtra("region_head_code", region.head)
                                nextIntent.putExtra("region_head_name", region.name)
                                nextIntent.putExtra(
                                    "current_location",
                                    if (bean.isEmpty()) {
                                        matchLocation
                                    } else {
                                        bean.getDisplayCity()
                                    }
                                )
                                nextIntent.putExtra("current_append_data", region.name)
                                this@ChangeLocationActivity.jump2(nextIntent)


                            }

                            override fun regionMatch(name: String) {
                                // An empty match replaces the label with can_not_get_location. A
                                // non-empty match is shown only when no location is stored, and
                                // then it overwrites the IP-derived text.
                                if (name.isEmpty()) {
                                    binding.currentLocation.text = getResString(
                                        R.string.can_not_get_location
                                    )
                                } else if (bean.isEmpty()) {
                                    binding.currentLocation.text = name
                                }
                            }

                        },
                        if (bean.isEmpty()) {
                            matchLocation
                        } else {
                            bean.getDisplayCity()
                        }
                    )
                    binding.regionList.layoutManager = LinearLayoutManager(
                        this@ChangeLocationActivity
                    )
                    binding.regionList.adapter = adapter
                }
            })
        // Makes the loading view 200 dp tall; assigning layoutParams back makes the view apply the
        // changed height.
        binding.multiply.loadingView?.root?.apply {
            layoutParams.apply {
                height = 200.dpToPx().toInt()
                layoutParams = this
            }
        }
        // Set after the request has started; only the adapter's onLoaded switches it to COMPLETE.
        binding.multiply.currentState =
            MultipleStateLayout.STATE.LOADING
    }

    /**
     * Animates the button color only when the enabled state differs from original: turning on goes
     * to major_color, turning off to white_transparent_10percent. The bold text style is applied
     * on every call, black when enabled and major_color when disabled.
     */
    private fun updateConfirmButton(original: Boolean) {
        if (binding.toolbar.tvRight.isEnabled != original) {
            binding.toolbar.tvRight.changeColorWithAnimationDefault(
                if (!original) getColorInt(
                    R.color.major_color
                ) else {
                    getColorInt(
                        R.color.white_transparent_10percent
                    )
                }
            )
        }
        //获取字体最终颜色值
        if (binding.toolbar.tvRight.isEnabled) {
            binding.toolbar.tvRight.changeTextAnimator(
                toColor = getColorInt(
                    R.color.black
                ), ignoreTextContent = true, useAlphaChannel = false
            )
        } else {
            binding.toolbar.tvRight.changeTextAnimator(
                toColor = getColorInt(
                    R.color.major_color
                ), ignoreTextContent = true, useAlphaChannel = false
            )
        }
    }


    companion object {
        fun start(context: Context) {
            // On tablets the screen is shown as a fragment through padJump, which needs a
            // BaseActivity context; with any other context nothing is opened.
            if (isTablet()) {
                val fragment = ChangeLocationPadFragment()
                if (context is BaseActivity<*>) {
                    context.padJump(fragment)
                }
            } else {
                context.jump2(ChangeLocationActivity::class.java)
            }

        }

        fun submitLocation(activity: ChangeLocationActivity) {
            // Acts only in IP mode or when the selected item has no children; with no selected
            // item the comparison with false fails and nothing is sent.
            if (activity.ipLocationMode || activity.adapter.getCurrSelectItem()?.haveNext == false) {
                activity.load.show()
                ApiService.instance
                    .updateSelfProfile(
                        region = if (activity.ipLocationMode) {
                            activity.ipLocation?._country
                        } else {
                            activity.adapter.getCurrSelectItem()!!.name
                        },
                        province = if (activity.ipLocationMode) {
                            activity.ipLocation?._province
                        } else {
                            ""
                        },
                        city = if (activity.ipLocationMode) {
                            activity.ipLocation?._city
                        } else {
                            ""
                        },
                        callback = object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
                            override fun onSuccess(response: UserSelfBean) {
                                super.onSuccess(response)
                                ToastUtil
                                    .instance
                                    .show(getResString(R.string.save_success))
                                // Overwrites the locally stored profile under the "userInfo" key
                                // with the returned data, then posts RefreshUserInfo before
                                // closing the screen.
                                activity.updateLocalValue(
                                    "userInfo",
                                    GsonUtil.instance.toJson(response.data)
                                )
                                EventBus.getDefault().post(RefreshUserInfo())
                                activity.finish()
                            }

                            override fun onComplete() {
                                // Dismisses the dialog shown before the request.
                                activity.load.dismiss()
                            }

                            override fun onError(msg: String) {
                                super.onError(msg)
                                ToastUtil.instance.showDefaultError(
                                    msg
                                )
                            }
                        })
            }
        }

        fun selectIpLocation(activity: ChangeLocationActivity) {
            // Without a non-empty IP result this does nothing; otherwise it enters IP mode and
            // sets the adapter's selected position to -1.
            activity.ipLocation?.takeIf { !it.isEmpty() }?.also {
                activity.setIpLocationMode(true)
                activity.adapter.updateSelectedPosition(-1)
            }
        }
    }

    /**
     * Entering IP mode shows the arrow and enables the confirm button. Leaving it only hides the
     * arrow, so the button keeps the state regionClick gave it.
     */
    fun setIpLocationMode(boolean: Boolean) {
        ipLocationMode = boolean
        if (ipLocationMode) {
            binding.locationArrow.show()
            val original = binding.toolbar.tvRight.isEnabled
            binding.toolbar.tvRight.isEnabled = true
            updateConfirmButton(original)
        } else {
            binding.locationArrow.gone()
        }
    }

    /**
     * Created on first use, which is the first submit that passes the checks in submitLocation.
     */
    val load: LoadingDialogUtil by lazy {
        LoadingDialogUtil(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the shared record from holding on to this destroyed activity.
        MultiActivityRecord.instance?.removeActivity(this)
    }
}
