/*
 * Loads the user's saved shipping address into an edit form, lets them change consignee, phone,
 * post code, street, region and phone area code, and saves it back; when the screen was opened
 * with a non-blank invite id, a successful save goes on to request an invite draw and shows its
 * result in a dialog. initActivity wires the listeners and starts two requests at once: the
 * address query and the tips config. It also picks a default area code from the SIM country. The
 * fields mId, mKey, mValues and mAreaCode are filled by the load callback, the region selector and
 * the country selector, and submitAddress reads them. updateOkButton decides when the OK button
 * may be pressed, and the loading dialog stays open across the save and any draw that follows it.
 */
package com.renlefen.create.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.telephony.TelephonyManager

import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import android.content.DialogInterface
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityInviteAddressBinding
import com.renlefen.create.event.InviteRewardSuccessEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.net.data.DefaultConfigBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.InviteAddressListBean
import com.renlefen.create.net.data.InviteDrawBean
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.hideKeyboard
import com.renlefen.create.utils.readAssetsFile
import com.renlefen.create.utils.richText
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.InviteDrawDialog
import com.renlefen.create.widget.slideview.CountrySelectorSlideView
import com.renlefen.create.widget.slideview.SelectRegionSlideView

import org.greenrobot.eventbus.EventBus

/**
 * getViewBinding supplies the inflated layout that initActivity and every handler reach through
 * binding.
 */
class InviteAddressActivity : BaseActivity<ActivityInviteAddressBinding>() {


    /**
     * Region key from the loaded address or the region selector, and sent with the save.
     * selectRegionSlideView receives it only once, when that lazy view is first built.
     */
    private var mKey: String = ""
    /**
     * Country, province and city at indices 0, 1 and 2. submitAddress passes them in the order
     * city, country, province.
     */
    private var mValues = arrayOf("", "", "")
    /**
     * Id of the first loaded address. It stays empty when the user has no saved address, and it is
     * sent as the first argument of addAddress.
     */
    private var mId = ""

    private val loading by lazy { LoadingDialogUtil(this) }
    /**
     * Invite id from the intent. A blank value makes a successful save end with a toast and no
     * draw request.
     */
    private var idStr: String = ""

    /**
     * Returns the single lazily built instance, so the dialog shown in submitAddress is the one
     * the later callbacks dismiss.
     */
    fun getLoadingDialog(): LoadingDialogUtil {
        return loading
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // The !! throws if the extra is absent; start always puts it.
        idStr = intent.getStringExtra("idStr")!!
        binding.toolbar.tvTitle.text = getResString(R.string.ship_to_address)
        // One watcher is shared by all four inputs. onTextChanged re-checks every field's clear
        // icon, not just the edited one, and afterTextChanged re-evaluates the OK button.
        val refreshFontButton = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateOkButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val isInputConsignee =
                    binding.editConsignee.text.toString().isNullOrEmpty().not()
                if (isInputConsignee) binding.ivClearConsignee.show() else binding.ivClearConsignee.gone()

                val isInputPhone =
                    binding.editPhone.text.toString().isNullOrEmpty().not()
                if (isInputPhone) binding.ivClearPhone.show() else binding.ivClearPhone.gone()

                val isInputPostCode =
                    binding.editPostCode.text.toString().isNullOrEmpty().not()
                if (isInputPostCode) binding.ivClearPostCode.show() else binding.ivClearPostCode.gone()

                val isInputAddress =
                    binding.editAddress.text.toString().isNullOrEmpty().not()
                if (isInputAddress) binding.ivClearAddress.show() else binding.ivClearAddress.gone()

            }
        }
        binding.editConsignee.addTextChangedListener(refreshFontButton)
        binding.editPhone.addTextChangedListener(refreshFontButton)
        binding.editPostCode.addTextChangedListener(refreshFontButton)
        binding.editAddress.addTextChangedListener(refreshFontButton)

        // setText("") also fires the watcher, so updateOkButton runs there as well as here.
        binding.ivClearConsignee.setOnAvoidShakeClickListener {
            binding.editConsignee.setText("")
            updateOkButton()
        }
        binding.ivClearPhone.setOnAvoidShakeClickListener {
            binding.editPhone.setText("")
            updateOkButton()
        }
        // The post code is not part of the OK button rule, so clearing it needs no re-check.
        binding.ivClearPostCode.setOnAvoidShakeClickListener {
            binding.editPostCode.setText("")
        }
        binding.ivClearAddress.setOnAvoidShakeClickListener {
            binding.editAddress.setText("")
            updateOkButton()
        }
        binding.tvAreaCode.setOnAvoidShakeClickListener {
            getCountrySlideView().display()
        }
        // The keyboard is hidden first so it does not cover the region slide view.
        binding.tvRegion.setOnAvoidShakeClickListener {
            hideKeyboard(window)
            getSelectRegionSlideView().display()
        }
        binding.tvOk.setOnAvoidShakeClickListener {
            submitAddress()
        }

        // The layout stays in LOADING until queryAddress answers with COMPLETE or ERROR.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING

        ApiService.instance
            .queryAddress(object : PofiNetCallback<InviteAddressListBean>(InviteAddressListBean::class.java) {
                override fun onSuccess(response: InviteAddressListBean) {
                    super.onSuccess(response)
                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE
                    // Only the first address in the list is used. An empty list leaves the form
                    // blank and mId empty, but groupBot is still shown.
                    if (response.data.isNotEmpty()) {
                        val item = response.data[0]
                        setId(item.id.toString())
                        setKey(item.key)
                        mValues[0] = item.country
                        mValues[1] = item.province
                        mValues[2] = item.city
                        setRegionValues(mValues)
                        binding.editConsignee.setText(item.realName)
                        binding.editAddress.setText(item.street)
                        binding.editPhone.setText(item.tel)
                        binding.editPostCode.setText(item.zip)
                        // A null telArea leaves the area code text as it already is. Otherwise
                        // both the label and mAreaCode take the saved value.
                        if (item.telArea != null) {
                            binding.tvAreaCode.setText(item.telArea)
                            mAreaCode = item.telArea.toString()
                        }
                    }
                    binding.groupBot.show()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }
            })
        ApiService.instance
            .getDefaultConfig("app-user-address-rules", object : PofiNetCallback<DefaultConfigBean>(DefaultConfigBean::class.java) {
                override fun onSuccess(response: DefaultConfigBean) {
                    super.onSuccess(response)
                    // A null config throws here, while a null value renders as empty text.
                    binding.tvTips.richText(response.config!!.value ?: "")
                }
            })

        // Pick the default area code from the SIM country, falling back to +1
        val telephonyManager = getSystemService("phone") as TelephonyManager
        // The SIM's ISO country code is compared for an exact string match against ISO_code in the
        // bundled country list.
        val countryCode = telephonyManager.simCountryIso


        if (countryCode.isNotEmpty()) {
            // For example, if the SIM code equals an entry's ISO_code, that entry's areaCode
            // becomes mAreaCode and the loop stops at the first match.
            val json = readAssetsFile("conutries.json")
            val list =
                GsonUtil.instance.fromJson<List<CountryBean>>(
                    json,
                    object : TypeToken<List<CountryBean>>() {}.type
                )
            for (creator in list) {
                if (creator.ISO_code == countryCode) {
                    mAreaCode = creator.areaCode
                    break
                }
            }
            // mAreaCode starts empty, so an empty value here means no entry matched.
            if (mAreaCode == "") {
                mAreaCode = "+1"
            }
            binding.tvAreaCode.setText(mAreaCode)
        } else {
            // With no SIM country only the field is set; tvAreaCode keeps whatever text it already
            // has.
            mAreaCode = "+1"
        }


    }


    /**
     * The button is enabled only when consignee, phone and street are non-empty and the region
     * label no longer shows the placeholder. For example, with all three filled but no region
     * chosen, it stays disabled with the translucent background.
     */
    private fun updateOkButton() {
        binding.apply {
            val isInputConsignee = editConsignee.text.toString().isEmpty().not()
            val isInputPhone = editPhone.text.toString().isEmpty().not()
            val isInputAddress = editAddress.text.toString().isEmpty().not()
            // tvRegion keeps the R.string.region placeholder until setRegionValues writes a
            // non-blank string into it.
            val isInputRegion = tvRegion.text != getResString(R.string.region)
            if (isInputConsignee && isInputPhone && isInputAddress && isInputRegion) {
                tvOk.isEnabled = true
                tvOk.setBackgroundResource(R.drawable.bg_major_r14)
            } else {
                tvOk.isEnabled = false
                tvOk.setBackgroundResource(R.drawable.white_30percent_transparent_14dp)
            }

        }

    }

    /**
     * Built on the first area-code tap. Its callback updates both mAreaCode and the label, and
     * that pair is what submitAddress sends.
     */
    @get:JvmName("lazyCountrySlideView") private val countrySlideView by lazy {
        CountrySelectorSlideView(this@InviteAddressActivity, object : CountrySelectorSlideView.AreaCodeChangeListener {
            override fun updateCode(country: CountryBean) {
                mAreaCode = country.areaCode
                binding.tvAreaCode.text = mAreaCode
            }
        })
    }

    @get:JvmName("lazySelectRegionSlideView") private val selectRegionSlideView by lazy {
        // mKey is captured here at the first show. Later changes to mKey reach this view only
        // through its own callback.
        SelectRegionSlideView(this@InviteAddressActivity, mKey.ifEmpty { null }) { key, values ->
            setKey(key)
            setRegionValues(values)
            updateOkButton()
        }
    }


    private fun getCountrySlideView(): CountrySelectorSlideView {
        return countrySlideView
    }


    private fun getSelectRegionSlideView(): SelectRegionSlideView {
        return selectRegionSlideView
    }

    /**
     * Copies each value into mValues by index, so at most three values are accepted, and fewer
     * leave the later entries unchanged. The label joins them without separators, so "A", "B", "C"
     * shows as "ABC". An all-blank input leaves the label's text and color as they were.
     */
    private fun setRegionValues(values: Array<out String>) {
        var regionStr = ""
        values.forEachIndexed { index, s ->
            mValues[index] = s
            regionStr += s
        }
        if (regionStr.isBlank().not()) {
            binding.tvRegion.setTextColor(getColorRes(R.color.white))
            binding.tvRegion.text = regionStr
        }
    }

    private fun setKey(key: String) {
        mKey = key
    }

    private fun setId(id: String) {
        mId = id
    }


    /**
     * Shows the loading dialog, then sends mId, the region parts, the four text fields, mAreaCode
     * and mKey. The two null slots are left unset by this screen.
     */
    private fun submitAddress() {
        getLoadingDialog().show()
        ApiService.instance.addAddress(
            mId, null, mValues[2], mValues[0], mValues[1],
            binding.editConsignee.text.toString(), binding.editAddress.text.toString(), binding.editPhone.text.toString(),
            null, null, mAreaCode, binding.editPostCode.text.toString(), mKey, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onError(msg: String) {
                    super.onError(msg)
                    getLoadingDialog().dismiss()
                    ToastUtil.instance.show(msg)
                }

                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    // With an invite id the loading dialog stays open, and requestInviteDraw's
                    // onComplete dismisses it.
                    if (getIdStr().isNotBlank()) {
                        requestInviteDraw()
                    } else {
                        // Plain save: a fixed toast is shown and the loading dialog is closed.
                        ToastUtil.instance.show("保存成功")
                        getLoadingDialog().dismiss()
                    }
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun requestInviteDraw() {
        // Requests the draw for the invite id. A null data value shows nothing, and onComplete
        // closes the loading dialog in every case handled here.
        ApiService.instance
            .inviteDraw(getIdStr(), object : PofiNetCallback<InviteDrawBean>(InviteDrawBean::class.java) {
                override fun onSuccess(response: InviteDrawBean) {
                    val data = response.data
                    if (data != null) {
                        // The reward event is posted before the dialog is built, so subscribers
                        // receive it whichever branch follows.
                        EventBus.getDefault().post(InviteRewardSuccessEvent())
                        val dialog = InviteDrawDialog(this@InviteAddressActivity)
                        dialog.binding.apply {
                            // An isRePrize value of 1 shows the replacement message formatted with
                            // data.name and relabels the left button, with no click action set
                            // here. Any other value shows the prize name, and its left button
                            // opens the prize list and closes the dialog.
                            if (data.isRePrize == 1) {
                                tvPrize.setText(getResString(R.string.invite_reward_had))
                                tvPrize.setTextColor(getColorRes(R.color.major_color))
                                tvMessage.text = getResString(R.string.invite_reward_replace).format(data.name)
                                tvLeft.text = getResString(R.string.show_off)

                            } else {
                                tvLeft.setOnAvoidShakeClickListener {
                                    InvitePrizeListActivity.start(this@InviteAddressActivity)
                                    dialog.dismiss()
                                }
                                tvPrize.text = data.name

                            }
                            // The dismiss listener does nothing; closing the dialog leaves the
                            // screen as it is.
                            dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialogInterface: DialogInterface) {

                                }
                            })
                            dialog.show()

                        }
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }

                override fun onComplete() {
                    getLoadingDialog().dismiss()
                }
            })
    }

    private fun getIdStr(): String {
        return idStr
    }


    /**
     * Starts empty. initActivity sets it to the detected code or "+1", and afterwards the loaded
     * address and the country selector change it.
     */
    private var mAreaCode: String = ""

    override fun getViewBinding(): ActivityInviteAddressBinding {
        return ActivityInviteAddressBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Opens this screen with the given invite id; passing an empty string makes it a save-only
         * address form.
         */
        fun start(context: Context, idStr: String) {
            val intent = Intent(context, InviteAddressActivity::class.java)
            intent.putExtra("idStr", idStr)
            context.startActivity(intent)
        }
    }
}
