/*
 * Drives a login screen that switches between phone or email accounts and verification-code or
 * password login. The current LoginType is changed only through setLoginType, which rewrites
 * texts, input rules and hints and animates the area-code row and password row in or out. Those
 * animations need pixel heights that are measured after layout and cached in fields, so
 * initFragment posts the measurements before any type switch can animate correctly. Text watchers
 * recompute the login button state on every edit. Clicks are routed through companion helpers to
 * the MainLoginCallback, which receives the area code, account and password.
 */
package com.renlefen.create.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.google.gson.reflect.TypeToken
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeHintAnimator
import com.fenredex.common.utils.changeImage
import com.fenredex.common.utils.checkEmailAddress
import com.fenredex.common.utils.checkPhoneNumber
import com.fenredex.common.utils.show
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.changeTextAnimator
import app.listener.PhoneLoginLayoutRunnable
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentLoginPhoneBinding
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.getUserDefaultCountryCode
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.readAssetsFile
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.slideview.CountrySelectorSlideView

/**
 * A null callback, as set by the no-argument constructor, turns every login, forgot-password and
 * third-party click into a no-op.
 */
class PhoneLoginFragment(private val mainLoginCallback: MainLoginCallback?) :
    BaseFragment<FragmentLoginPhoneBinding>() {
    /**
     * The four screen states; the companion helpers move between them along two axes: phone or
     * email, and code or password.
     */
    enum class LoginType {
        PHONE_VERIFY,      // 手机号+验证码
        PHONE_PASSWORD,    // 手机号+密码
        EMAIL_VERIFY,      // 邮箱+验证码
        EMAIL_PASSWORD     // 邮箱+密码
    }

    interface MainLoginCallback {

        /**
         * Receives whatever is typed in the account field, even when it is empty.
         */
        fun forgotPassword(account: String)

        /**
         * 手机号码登陆/注册
         */
        fun phoneLogin(areaCode: String, phoneNumber: String, password: String)

        /**
         * 邮箱登录注册
         */
        fun emailLogin(emailAddress: String, password: String)
    }

    /**
     * 1 requests PHONE_VERIFY and 2 requests EMAIL_VERIFY on the next initFragment, once the
     * area-code height is already known; it is reset to 0 after use.
     */
    var pendingLoginType = 0
    /**
     * Starts as PHONE_VERIFY, so the layout's initial state must already match that mode, since
     * setLoginType ignores a switch to the current type.
     */
    var loginScreenType: LoginType = LoginType.PHONE_VERIFY
    /**
     * Single-row height of inputLayout in pixels; 0 means not yet measured, and the password
     * expand and collapse animations use it as their base.
     */
    var passwordLayoutHeight = 0
    var areaCodeLayoutHeight = 0

    /**
     * Leaves mainLoginCallback null.
     */
    constructor() : this(null)

    /**
     * Equal values are ignored, so the label update and the re-measure run only on a real change.
     */
    var areaCode: String = ""
        set(value) {
            if (field == value)
                return
            field = value
            binding.areaCode.text = areaCode
            // 区号变化后重新测量区号布局
            binding.phoneAreaLayout.post {
                // Posting waits until the new text has been laid out, so the stored height matches
                // the row's new size and areaCodeShow later animates to the right height.
                areaCodeLayoutHeight = binding.phoneAreaLayout.measuredHeight
            }
        }

    /**
     * Built on first access, normally the first tap on the area-code row; the host activity must
     * be a BaseActivity or the cast throws. A selected country writes through the areaCode setter.
     */
    val countrySlideView by lazy {
        CountrySelectorSlideView(requireActivity() as BaseActivity<*>, object :
            CountrySelectorSlideView.AreaCodeChangeListener {
            override fun updateCode(country: CountryBean) {
                this@PhoneLoginFragment.areaCode = country.areaCode
            }

        })
    }

    override fun getViewBinding(): FragmentLoginPhoneBinding {
        return FragmentLoginPhoneBinding.inflate(inflater)
    }

    /**
     * Runs the measurements, wires all listeners, fills the area code from the SIM or the user
     * default, and watches both inputs.
     */
    override fun initFragment() {
        // Measured only once; later calls keep the cached height.
        if (passwordLayoutHeight == 0) {
            buildPasswordLayoutMeasureHeight()
        }

        // A pending type is applied only when the area-code height is already cached, because a
        // switch to email would otherwise collapse the row from a height of 0.
        if (areaCodeLayoutHeight == 0) {
            buildAreaCodeLayoutMeasureHeight()
        } else {
            if (pendingLoginType == 1) {
                setLoginType(LoginType.PHONE_VERIFY)
            } else if (pendingLoginType == 2) {
                setLoginType(LoginType.EMAIL_VERIFY)
            }

            // Any value other than 2, including 0, logs the phone event.
            if (pendingLoginType == 2) {
                eventCheckPoint("uv_register_mail")
            } else {
                eventCheckPoint("uv_register_tel")
            }

            pendingLoginType = 0
        }

        // The toggleCodePasswordLogin view switches between code and password within the same
        // account kind, and toggleLoginMethod switches between phone and email.
        binding.toggleCodePasswordLogin.setOnClickListener { toggleLoginMethod(this) }
        binding.toggleLoginMethod.setOnClickListener { toggleCodePasswordLogin(this) }
        binding.phoneAreaLayout.setOnClickListener { countrySlideView.display() }
        binding.passwordToggle.setOnClickListener { setPasswordVisible(!passwordVisible) }
        binding.clearAccount.setOnClickListener { binding.inputAccount.setText("") }
        binding.clearPwd.setOnClickListener { binding.inputPassword.setText("") }
        binding.forgotPassword.setOnClickListener { onForgotPasswordClick(this) }

        // passwordVisible starts as true, so this call runs and moves the field and icon into the
        // hidden state.
        setPasswordVisible(false)

        // 获取设备的默认区号
        val telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty ISO string, for example with no SIM, goes straight to the user's default
        // country code.
        val countryCodeFromSim = telephonyManager.simCountryIso
        if (countryCodeFromSim.isEmpty()) {
            areaCode = getUserDefaultCountryCode()
        } else {
            // The bundled list is parsed on each call, and the first entry whose ISO_code equals
            // the SIM string exactly, with case counted, supplies the area code.
            val source = readAssetsFile("conutries.json")
            val countryBeans: List<CountryBean> =
                GsonUtil.instance.fromJson(source, object : TypeToken<List<CountryBean>>() {}.type)
            for (it in countryBeans) {
                if (it.ISO_code == countryCodeFromSim) {
                    areaCode = it.areaCode
                    break
                }
            }

            // No matching entry leaves areaCode unchanged, so a field still empty falls back to
            // the default.
            if (areaCode == "") {
                areaCode = getUserDefaultCountryCode()
            }
        }

        binding.inputAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button is shown only while the account field has text.
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
                if (binding.inputAccount.text.isNullOrEmpty()) {
                    binding.clearAccount.gone(200)
                } else {
                    binding.clearAccount.show(200)
                }
            }
        })

        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear button and the show/hide toggle appear together and only while a password
            // is typed.
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
                if (binding.inputPassword.text.isNullOrEmpty()) {
                    binding.clearPwd.gone(200)
                    binding.passwordToggle.gone(200)
                } else {
                    binding.clearPwd.show(200)
                    binding.passwordToggle.show(200)
                }
            }
        })

        // onLoginClick reads loginScreenType at click time, so the callback receives whichever
        // mode is showing.
        binding.login.setOnClickListener { onLoginClick(this) }
        // cancel is nullable in the binding, so layouts without that view simply skip this
        // listener.
        binding.cancel?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }

        // Third-party buttons act only when the callback is a
        // LoginMainCallback of a LoginIndexActFragment; any other callback type makes them do
        // nothing.
        binding.thirdAppleLogin.setOnAvoidShakeClickListener {
            (mainLoginCallback as? LoginMainCallback)?.fragment?.doAppleLogin()
        }

        binding.thirdFacebookLogin.setOnAvoidShakeClickListener {
            (mainLoginCallback as? LoginMainCallback)?.fragment?.doFacebookLogin()
        }

        binding.thirdGoogleLogin.setOnAvoidShakeClickListener {
            (mainLoginCallback as? LoginMainCallback)?.fragment?.doGoogleLogin()
        }
    }

    /**
     * All four branches follow one shape: set input filters and type, show or hide the area code,
     * retext the labels, animate the hint, show or hide forgot-password, then resize the password
     * area.
     */
    fun setLoginType(type: LoginType) {
        // Repeated clicks or a pending type equal to the current one do nothing, and the button
        // state is not recomputed either.
        if (loginScreenType == type)
            return
        loginScreenType = type
        when (type) {
            LoginType.PHONE_VERIFY -> {
                // Phone modes cap the input at 15 characters and use the numeric keyboard, and
                // email modes remove every filter and use plain text.
                binding.inputAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                binding.inputAccount.inputType = InputType.TYPE_CLASS_NUMBER

                areaCodeShow()

                binding.toggleLoginMethod.changeTextAnimator(getResString(R.string.use_email),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.loginTitle.changeTextAnimator(getResString(R.string.phone_login_or_register),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.login.changeTextAnimator(getResString(R.string.get_verify_code),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.toggleCodePasswordLogin.changeTextAnimator(getResString(R.string.use_password_login),
                    getColorRes(R.color.major_color), useAlphaChannel = false)
                binding.inputAccount.changeHintAnimator(getResString(R.string.input_phone_pls),
                    getColorRes(R.color.white_transparent_30percent),
                    getColorRes(R.color.white),
                    true)
                binding.forgotPassword.gone(200)

                // Collapses the password row so only the account row remains.
                passwordLayoutStatusChange(false)
            }
            LoginType.PHONE_PASSWORD -> {
                binding.inputAccount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                binding.inputAccount.inputType = InputType.TYPE_CLASS_NUMBER

                areaCodeShow()

                binding.toggleLoginMethod.changeTextAnimator(getResString(R.string.use_email),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.loginTitle.changeTextAnimator(getResString(R.string.phone_login_or_register),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.login.changeTextAnimator(getResString(R.string.login),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.toggleCodePasswordLogin.changeTextAnimator(getResString(R.string.use_verify_code_login),
                    getColorRes(R.color.major_color), useAlphaChannel = false)
                binding.inputAccount.changeHintAnimator(getResString(R.string.input_phone_pls),
                    getColorRes(R.color.white_transparent_30percent),
                    getColorRes(R.color.white),
                    true)
                // Forgot-password is shown only in the password modes.
                binding.forgotPassword.show(200, 1f)

                passwordLayoutStatusChange(true)
            }
            LoginType.EMAIL_VERIFY -> {
                binding.inputAccount.filters = emptyArray()
                binding.inputAccount.inputType = InputType.TYPE_CLASS_TEXT

                areaCodeHide()

                binding.toggleLoginMethod.changeTextAnimator(getResString(R.string.use_phone),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.loginTitle.changeTextAnimator(getResString(R.string.email_login_or_register),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.login.changeTextAnimator(getResString(R.string.get_verify_code),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.toggleCodePasswordLogin.changeTextAnimator(getResString(R.string.use_password_login),
                    getColorRes(R.color.major_color), useAlphaChannel = false)
                binding.inputAccount.changeHintAnimator(getResString(R.string.input_email_address_pls),
                    getColorRes(R.color.white_transparent_30percent),
                    getColorRes(R.color.white),
                    true)
                binding.forgotPassword.gone(200)

                passwordLayoutStatusChange(false)
            }
            LoginType.EMAIL_PASSWORD -> {
                binding.inputAccount.filters = emptyArray()
                binding.inputAccount.inputType = InputType.TYPE_CLASS_TEXT

                areaCodeHide()

                binding.toggleLoginMethod.changeTextAnimator(getResString(R.string.use_phone),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.loginTitle.changeTextAnimator(getResString(R.string.email_login_or_register),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.login.changeTextAnimator(getResString(R.string.login),
                    getColorRes(R.color.white), useAlphaChannel = false)
                binding.toggleCodePasswordLogin.changeTextAnimator(getResString(R.string.use_verify_code_login),
                    getColorRes(R.color.major_color), useAlphaChannel = false)
                binding.inputAccount.changeHintAnimator(getResString(R.string.input_email_address_pls),
                    getColorRes(R.color.white_transparent_30percent),
                    getColorRes(R.color.white),
                    true)
                binding.forgotPassword.show(200, 1f)

                passwordLayoutStatusChange(true)
            }
        }
        // Needed because the same account text can be valid for one mode and not another, such as
        // a phone number after switching to email.
        updateLoginButtonState()
    }

    // 布局完成后记录输入区域的单行高度
    private fun buildPasswordLayoutMeasureHeight() {
        // Posting defers the read until inputLayout has been measured; before that its
        // measuredHeight would be 0.
        binding.inputLayout.post {
            passwordLayoutHeight = binding.inputLayout.measuredHeight
        }
    }

    // 布局完成后记录区号布局的尺寸
    private fun buildAreaCodeLayoutMeasureHeight() {
        // Posted on inputLayout, but it records the height of phoneAreaLayout, then applies a pending type.
        binding.inputLayout.post(PhoneLoginLayoutRunnable(this, 2))
    }

    /**
     * Shrinks the row's height from the cached value to 0 over 200 ms, then fades it out; if it is
     * already GONE nothing happens.
     */
    fun areaCodeHide() {
        if (binding.phoneAreaLayout.visibility == View.GONE) return
        val animator = ValueAnimator.ofInt(areaCodeLayoutHeight, 0).apply {
            duration = 200
        }
        animator.addUpdateListener {
            binding.phoneAreaLayout.layoutParams.height = it.animatedValue as Int
            binding.phoneAreaLayout.requestLayout()
        }
        // The fade runs only after the height reaches 0, so the row collapses before it
        // disappears.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.phoneAreaLayout.gone()
            }
        })
        animator.start()
    }

    /**
     * Grows the row from 0 back to the cached height while fading it in as the animation starts; a
     * row that is already VISIBLE is left alone.
     */
    fun areaCodeShow() {
        if (binding.phoneAreaLayout.visibility == View.VISIBLE) return
        val animator = ValueAnimator.ofInt(0, areaCodeLayoutHeight).apply {
            duration = 200
        }
        animator.addUpdateListener {
            binding.phoneAreaLayout.layoutParams.height = it.animatedValue as Int
            binding.phoneAreaLayout.requestLayout()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.phoneAreaLayout.show()
            }
        })
        animator.start()
    }

    /**
     * Enables login only when the account passes the check for the current mode and is at least 5
     * characters; password modes also need a password of at least 6. Example: PHONE_PASSWORD with
     * a number that passes checkPhoneNumber and a 5-character password stays disabled, and the
     * sixth character enables it.
     */
    fun updateLoginButtonState() {
        // Saved so the colour animation runs only when the enabled state actually flips, not on
        // every keystroke.
        val originEnable: Boolean = binding.login.isEnabled

        if (loginScreenType == LoginType.PHONE_VERIFY && checkPhoneNumber(binding.inputAccount.text.toString()) ||
            loginScreenType == LoginType.EMAIL_VERIFY && checkEmailAddress(binding.inputAccount.text.toString())
        ) {
            // 验证码登录，必须满足账号或邮箱有效即可
            binding.login.isEnabled = (binding.inputAccount.text?.length ?: 0) >= 5
        } else if ((loginScreenType == LoginType.PHONE_PASSWORD && checkPhoneNumber(binding.inputAccount.text.toString())) ||
            (loginScreenType == LoginType.EMAIL_PASSWORD && checkEmailAddress(binding.inputAccount.text.toString()))
        ) {
            // 密码登录必须同时满足登录账号和密码有效
            binding.login.isEnabled =
                (binding.inputAccount.text?.length ?: 0) >= 5 && (binding.inputPassword.text?.length ?: 0) >= 6
        } else {
            // Covers an account that fails the check for the current mode.
            binding.login.isEnabled = false
        }


        // Enabled uses the major colour; disabled uses a tablet-specific or phone-specific
        // translucent white.
        if (originEnable != binding.login.isEnabled) {
            binding.login.changeColorWithAnimationDefault(
                getColorRes(if (binding.login.isEnabled) R.color.major_color else if (isTablet()) R.color.white_10percent else R.color.white_transparent_35percent)
            )
        }
    }

    /**
     * Shows or hides the password row by animating inputLayout between its single-row height and a
     * taller height, then fades the row itself.
     */
    fun passwordLayoutStatusChange(isToShow: Boolean) {
        // Taller than one row means the password area is already open; exactly one row means it is
        // already closed.
        if (isToShow && binding.inputLayout.measuredHeight > passwordLayoutHeight) return
        if (!isToShow && binding.inputLayout.measuredHeight == passwordLayoutHeight) return

        val animator = ValueAnimator()
        if (isToShow) {
            // The password is cleared each time the row opens, so switching back into password
            // mode starts empty.
            binding.inputPassword.setText("")
            // Example with a 100 px single row: a phone grows to 220 px, and a tablet grows to 200
            // px plus 15 dp.
            animator.setIntValues(
                passwordLayoutHeight,
                if (isTablet()) 2 * passwordLayoutHeight + 15f.dpToPx().toInt() else (2.2 * passwordLayoutHeight).toInt()
            )
        } else {
            // Collapses from the current layout height back to the single row.
            animator.setIntValues(binding.inputLayout.layoutParams.height, passwordLayoutHeight)
        }
        animator.duration = 200

        animator.addUpdateListener {
            binding.inputLayout.layoutParams.height = it.animatedValue as Int
            binding.inputLayout.requestLayout()
        }
        // Open fades the password row in after the growth finishes; close fades it out after the
        // shrink.
        if (isToShow) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.passwordInputLayout.show(200)
                }
            })
        } else {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.passwordInputLayout.gone()
                }
            })
        }
        animator.start()
    }

    /**
     * Must match the password field's initial input type, because setPasswordVisible flips the
     * password bit instead of setting it.
     */
    @set:JvmName("updatePasswordVisible") var passwordVisible = true

    /**
     * Example: a text field with the password variation has type 0x81; XOR with 0x80 gives 0x01,
     * visible text, and a second call restores 0x81.
     */
    fun setPasswordVisible(isVisible: Boolean) {
        if (passwordVisible == isVisible) return
        passwordVisible = isVisible

        // Changing inputType resets the cursor, so the selection is saved here and restored
        // afterwards.
        val selectionStart: Int = binding.inputPassword.selectionStart
        val selectionEnd: Int = binding.inputPassword.selectionEnd

        // 更新密码框的输入类型
        if (isTablet()) {
            binding.passwordToggle.changeImage(if (passwordVisible) R.mipmap.ic_password_show_new else R.mipmap.ic_password_hide_new)
        } else {
            binding.passwordToggle.changeImage(if (passwordVisible) R.mipmap.ic_password_show else R.mipmap.ic_password_hide)
        }
        // XOR toggles only the password variation bit and keeps the class and other flags.
        binding.inputPassword.inputType =
            binding.inputPassword.inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.inputPassword.setSelection(selectionStart, selectionEnd)
    }

    companion object {
        const val defaultState = 0
        /**
         * Keeps phone or email and swaps between code and password.
         */
        fun toggleLoginMethod(fragment: PhoneLoginFragment) {
            when (fragment.loginScreenType) {
                LoginType.PHONE_VERIFY -> {
                    fragment.setLoginType(LoginType.PHONE_PASSWORD)
                }
                LoginType.PHONE_PASSWORD -> {
                    fragment.setLoginType(LoginType.PHONE_VERIFY)
                }
                LoginType.EMAIL_VERIFY -> {
                    fragment.setLoginType(LoginType.EMAIL_PASSWORD)
                }
                LoginType.EMAIL_PASSWORD -> {
                    fragment.setLoginType(LoginType.EMAIL_VERIFY)
                }
            }
        }

        /**
         * Passes the current account text so the forgot-password flow can start with it.
         */
        fun onForgotPasswordClick(fragment: PhoneLoginFragment) {
            fragment.mainLoginCallback?.forgotPassword(fragment.binding.inputAccount.text.toString())
        }

        /**
         * Code modes pass an empty password string, and only phone modes include the area code.
         */
        fun onLoginClick(fragment: PhoneLoginFragment) {
            when (fragment.loginScreenType) {
                LoginType.PHONE_VERIFY -> {
                    fragment.mainLoginCallback?.phoneLogin(
                        fragment.areaCode,
                        fragment.binding.inputAccount.text.toString(),
                        "")
                }
                LoginType.PHONE_PASSWORD -> {
                    fragment.mainLoginCallback?.phoneLogin(
                        fragment.areaCode,
                        fragment.binding.inputAccount.text.toString(),
                        fragment.binding.inputPassword.text.toString())
                }
                LoginType.EMAIL_VERIFY -> {
                    fragment.mainLoginCallback?.emailLogin(
                        fragment.binding.inputAccount.text.toString(),
                        "")
                }
                LoginType.EMAIL_PASSWORD -> {
                    fragment.mainLoginCallback?.emailLogin(
                        fragment.binding.inputAccount.text.toString(),
                        fragment.binding.inputPassword.text.toString())
                }
            }
        }

        /**
         * Keeps code or password and swaps between phone and email, then logs the event for the
         * new account kind. Because it checks the type after the switch, the event always matches
         * the screen now shown.
         */
        fun toggleCodePasswordLogin(fragment: PhoneLoginFragment) {
            fragment.setLoginType(
                when (fragment.loginScreenType) {
                    LoginType.PHONE_VERIFY -> LoginType.EMAIL_VERIFY
                    LoginType.PHONE_PASSWORD -> LoginType.EMAIL_PASSWORD
                    LoginType.EMAIL_VERIFY -> LoginType.PHONE_VERIFY
                    LoginType.EMAIL_PASSWORD -> LoginType.PHONE_PASSWORD
                }
            )
            if (fragment.loginScreenType == LoginType.EMAIL_VERIFY || fragment.loginScreenType == LoginType.EMAIL_PASSWORD) {
                eventCheckPoint("uv_register_mail")
            } else {
                eventCheckPoint("uv_register_tel")
            }
        }
    }
}
