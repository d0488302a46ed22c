/*
 * Runs a one-field verification screen whose mode is an integer `type` taken from the fragment
 * arguments. The mode decides the title, hint, keyboard and whether the country-code row shows.
 * `initFragment` sets up the views and a default area code. A text watcher then enables the submit
 * button using per-mode validation. `submit` either checks the input against the stored user info
 * and sends a verification code, or goes straight to password setup. A successful send opens
 * `CheckVerifyCodeActivity` with the input, area code, verify type and the unbind and appeal
 * values that `newInstance` put into the arguments.
 */
package com.renlefen.create.ui.fragment

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentVerifyAccountActBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CheckVerifyCodeActivity
import com.renlefen.create.ui.SetPasswordActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.readAssetsFile
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.slideview.CountrySelectorSlideView

/**
 * 更换手机号或邮箱，验证
 */
class VerifyAccountActFragment : BaseFragment<FragmentVerifyAccountActBinding>() {

    /**
     * Built lazily on the first tap of the area row. Picking a country assigns `areaCode`, whose
     * setter refreshes the label.
     */
    private val countrySlideView by lazy {
        CountrySelectorSlideView(
            requireActivity() as BaseActivity<*>,
            object : CountrySelectorSlideView.AreaCodeChangeListener {
                override fun updateCode(country: CountryBean) {
                    areaCode = country.areaCode
                }
            })
    }

    /**
     * Every assignment is mirrored into `binding.areaCode`, so it may only be set once the binding
     * exists, as in `initFragment` or later.
     */
    private var areaCode = ""
        set(value) {
            field = value
            binding.areaCode.text = field
        }

    /**
     * Mode selector. 1 and 7 send a phone code with verify type 2, and 2 and 8 send an email code
     * with verify type 2. 3 and 5 check the current phone, and 4 and 6 check the current email,
     * both with verify type 3. 9 asks for a history phone, and 10 sends a phone code with verify
     * type 5.
     */
    var type = 0
        private set

    /**
     * Not used for any decision here; it is only handed on to `CheckVerifyCodeActivity` or to the
     * type 9 fragment.
     */
    private var unbindToken = ""

    //申诉进入时传递的账号信息
    private var appealAccount = ""
    private var appealAccountAreaCode = ""
    private var appealPwd = ""

    override fun initFragment() {
        binding.rod?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
        binding.cancel?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
        binding.back?.setOnAvoidShakeClickListener { requireActivity().onBackPressed() }
        // Without arguments the type is 0, which matches no branch here, in the watcher or in
        // `submit`, so submitting does nothing.
        type = arguments?.getInt("type", 0) ?: 0
        unbindToken = arguments?.getString("unbindToken") ?: ""
        appealAccount = arguments?.getString("appealAccount").orEmpty()
        appealAccountAreaCode = arguments?.getString("appealAccountAreaCode").orEmpty()
        appealPwd = arguments?.getString("appealPwd").orEmpty()
        binding.phoneAreaLayout.setOnClickListener { countrySlideView.display() }//给手机号添加国家
        // Types 1 and 7 have no branch, so they keep the inflated layout's text and area-row
        // visibility.
        when (type) {
            2, 8 -> {
                binding.phoneAreaLayout.gone()
                binding.loginTitle.text = getResString(R.string.email_verify)
                binding.loginSubtitle.text = getResString(R.string.input_bind_email)
                binding.inputAccount.hint = getResString(R.string.input_email_address_pls)
                // Clearing the filters lifts any input restriction from the layout so a full email
                // address can be typed.
                binding.inputAccount.filters = arrayOf()
            }

            3, 5 -> {
                binding.phoneAreaLayout.gone()
                binding.loginTitle.text = getResString(R.string.current_phone_verify)//当前手机号验证
                binding.loginSubtitle.text = getResString(R.string.input_current_bind_phone)
                binding.inputAccount.hint = getResString(R.string.input_phone_pls)
                // The area row is hidden for these modes, so the area code comes from the stored
                // certification. This requires user info with a certification area code.
                areaCode = requireActivity().getPofiUserInfo()?.certification?.areaCode!!
            }

            4, 6 -> {
                binding.phoneAreaLayout.gone()
                binding.loginTitle.text = getResString(R.string.current_email_verify)
                binding.loginSubtitle.text = getResString(R.string.input_current_bind_email)
                binding.inputAccount.hint = getResString(R.string.input_email_address_pls)
                binding.inputAccount.filters = arrayOf()
            }

            9 -> {
                binding.loginTitle.text = getResString(R.string.appeal_phone_title)//获取历史手机号
                binding.loginSubtitle.text = getResString(R.string.appeal_phone_subtitle)
                binding.inputAccount.hint = getResString(R.string.input_history_phone)
                binding.login.text = getResString(R.string.next_step)
                binding.phoneAreaLayout.show()
                binding.currPhoneCanNotUse.show()
                binding.currPhoneCanNotUse.text = getResString(R.string.skip)
                // Skip opens password setup with an empty account and area code.
                binding.currPhoneCanNotUse.setOnClickListener {
                    SetPasswordActivity.start(requireActivity(), "", "", "")
                }
            }

            10 -> {
                binding.loginTitle.text = getResString(R.string.appeal_new_phone_pre_input_title)
                binding.loginSubtitle.text = getResString(R.string.appeal_new_phone_pre_input_subtitle_text)
            }
        }
        // Type 5 offers a fallback. It replaces this fragment, in its own container id, with a
        // type 9 instance carrying the same values, and the back stack entry lets Back return
        // here.
        if (type == 5) {
            binding.currPhoneCanNotUse.show()
            binding.currPhoneCanNotUse.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .replace(id, newInstance(9, unbindToken, appealAccount, appealAccountAreaCode, appealPwd))
                    .addToBackStack(null)
                    .commit()
            }
        }

        //如果只有邮箱，就不使用数字键盘了
        if (binding.phoneAreaLayout.visibility != View.VISIBLE) {
            // A hidden area row means email input or a stored area code, so a plain text keyboard
            // is used.
            binding.inputAccount.filters = arrayOf()
            binding.inputAccount.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            // Phone entry gets a numeric keyboard. The default area code is found by matching the
            // SIM country ISO against the bundled country list, falling back to "+1" when the SIM
            // reports no country or nothing matches.
            binding.inputAccount.inputType = InputType.TYPE_CLASS_NUMBER
            val telephonyManager =
                requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryISO = telephonyManager.simCountryIso
            if (countryISO.isNotEmpty()) {
                val json = readAssetsFile("conutries.json")
                // This local `type` is the Gson list type and shadows the mode property only
                // inside this block.
                val type = object : TypeToken<List<CountryBean>>() {}.type
                val countryBeans: List<CountryBean> = GsonUtil.instance.fromJson(json, type)
                for (bean in countryBeans) {
                    if (bean.ISO_code == countryISO) {
                        areaCode = bean.areaCode
                        break
                    }
                }
                // In the row-visible modes nothing has assigned `areaCode` before this point, so
                // an empty value means the lookup found no match.
                if (areaCode == "") {
                    areaCode = "+1"
                }
            } else {
                areaCode = "+1"
            }
        }

        binding.inputAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The previous state is captured so the colour animation runs only when enablement
                // actually flips.
                val btnEnabled = binding.login.isEnabled
                when (type) {
                    // Phone modes need at least 5 characters, so "1234" keeps the button disabled
                    // and "12345" enables it. Email modes must match Android's `EMAIL_ADDRESS`
                    // pattern.
                    1, 3, 5, 7, 9, 10 -> {
                        binding.login.isEnabled = binding.inputAccount.getText().toString().length >= 5
                    }

                    2, 4, 6, 8 -> {
                        binding.login.isEnabled =
                            Patterns.EMAIL_ADDRESS.matcher(binding.inputAccount.getText().toString())
                                .matches()
                    }
                }
                // Turning enabled animates to the major colour; turning disabled animates to 30%
                // transparent white.
                if (btnEnabled != binding.login.isEnabled) {
                    binding.login.changeColorWithAnimationDefault(
                        if (btnEnabled) getColorRes(R.color.white_transparent_30percent) else getColorRes(R.color.major_color)
                    )
                }
            }

        })
        binding.login.setOnClickListener { submit() }

    }

    /**
     * Maps the mode to (platform, verifyType) for `sendVerifyCode`: 1 and 7 give (1,2), 2 and 8
     * give (2,2), 3 and 5 give (1,3), 4 and 6 give (2,3), and 10 gives (1,5). Type 9 sends
     * nothing.
     */
    fun submit() {

        when (type) {
            1, 2, 7, 8 -> {
                sendVerifyCode(
                    if (type == 1 || type == 7) 1 else 2,
                    2
                )
            }

            3, 4, 5, 6 -> {
                if (type == 3 || type == 5) {
                    // The typed phone must equal the stored certified phone exactly, otherwise an
                    // error toast is shown and no request is made.
                    if (requireActivity().getPofiUserInfo()!!.certification!!.phone!! != binding.inputAccount.getText()
                            .toString()
                    ) {
                        ToastUtil.instance.showDefaultError(getResString(R.string.phone_input_error_reinput_pls))
                        return
                    }
                }
                if (type == 4 || type == 6) {
                    val curr = requireActivity().getPofiUserInfo()!!.certification!!.email
                    // A stored email that is null never equals the typed text, so the input is
                    // rejected.
                    if (curr != binding.inputAccount.getText().toString()) {
                        ToastUtil.instance.showDefaultError(getResString(R.string.email_input_error_reinput_pls))
                        return
                    }
                }
                sendVerifyCode(if (type == 3 || type == 5) 1 else 2, 3)
            }

            9 -> {
                // The typed history phone and current area code go to password setup with no code
                // sent.
                SetPasswordActivity.start(requireActivity(), "", binding.inputAccount.getText().toString(), areaCode)
            }

            10 -> sendVerifyCode(1, 5)
        }
    }

    /**
     *  验证码发送
     */
    private fun sendVerifyCode(platform: Int, verifyType: Int) {
        // The loading dialog is shown before the request and closed only in `onComplete`.
        val dialog = LoadingDialogUtil(requireActivity())
        dialog.show()
        // An empty area code, as in email modes, is sent as null.
        ApiService.instance.mixSendVerifyCode(
            binding.inputAccount.text.toString(), areaCode.takeIf { it.isNotEmpty() }, platform, verifyType,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    // The typed account fills two argument slots. The flag is 1 for types 5 and 6
                    // and 0 otherwise, and the appeal values pass through unchanged.
                    CheckVerifyCodeActivity.start(
                        requireActivity(),
                        areaCode,
                        verifyType,
                        binding.inputAccount.text.toString(),
                        if (this@VerifyAccountActFragment.type == 5 || this@VerifyAccountActFragment.type == 6) 1 else 0,
                        unbindToken,
                        binding.inputAccount.text.toString(),
                        appealAccount, appealAccountAreaCode, appealPwd
                    )
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    dialog.dismiss()
                }
            })
    }

    companion object {
        /**
         * The bundle keys must match the ones `initFragment` reads, or the values fall back to 0
         * or empty.
         */
        fun newInstance(
            type: Int,
            unbindToken: String,
            appealAccount: String,
            appealAccountAreaCode: String,
            appealPwd: String
        ): VerifyAccountActFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putString("unbindToken", unbindToken)
            args.putString("appealAccount", appealAccount)
            args.putString("appealAccountAreaCode", appealAccountAreaCode)
            args.putString("appealPwd", appealPwd)
            val fragment = VerifyAccountActFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On phones the fragment is registered with `MultiActivityRecord`. `onDestroy` removes it
        // under the same check, so registration and removal stay paired.
        if (!isTablet()) {
            MultiActivityRecord.instance?.addFragment(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isTablet()) {
            MultiActivityRecord.instance?.removeFragment(this)
        }
    }

    override fun getViewBinding(): FragmentVerifyAccountActBinding {
        return FragmentVerifyAccountActBinding.inflate(inflater)

    }

}
