/*
 * Drives a single login screen whose one account field and optional password field switch between
 * four modes: 1 phone with verification code, 2 phone with password, 3 email with code, 4 email
 * with password. The binding is built by hand in createBinding, and initViews wires clicks, text
 * watchers and the starting area code. setLoginType is the central switch: it swaps keyboard type,
 * length filter, labels and hints, shows or hides the area-code block and password row with short
 * animations, then calls updateLoginButton. updateLoginButton enables the login button by the
 * rules of the current loginType and animates its background colour whenever that enabled state
 * flips.
 */
package app.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ActionRunnable
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.anim.animateHintChange
import app.anim.animateTextChange
import app.anim.changeImageWithFade
import app.anim.fadeIn
import app.anim.fadeOutToGone
import com.renlefen.create.databinding.FragmentLoginPhoneBinding
import app.common.GsonHolder
import app.common.getColor
import app.common.ContentHelper.logEvent
import app.listeners.ActivityClickListener
import app.listeners.BaseBindingActivity
import app.listeners.BaseBindingFragment
import app.listeners.ClickDispatcher2
import app.measure.AnimationEndTask
import app.media2.MediaUtils
import app.nav.BackClickListener
import app.selection.ApplySelectionTask
import app.slide.CountryCodeListView
import app.ui.MenuClickListener
import app.ui.widget.LoginClickListener
import com.fenredex.common.utils.checkPhoneNumber
import com.fenredex.common.utils.checkEmailAddress
import com.google.gson.reflect.TypeToken
import com.renlefen.create.R
import com.renlefen.create.net.data.CountryBean
import com.renlefen.create.utils.getResString

/**
 * 手机号登录注册
 * 发送验证码
 * 密码登录
 * 验证码登录
 * */
class LoginPhoneFragment(val listener: LoginPhoneListener?) : BaseBindingFragment<ViewBinding>() {

    /**
     * No-argument form gives a null listener, so the fragment can be created without arguments,
     * for example when the system recreates it.
     */
    constructor() : this(null)

    /**
     * Callbacks the host supplies for sending a code, password login and registration; nothing in
     * this class calls them directly, they stay reachable through the public listener property.
     */
    interface LoginPhoneListener {
        fun onSendCode(phone: String)

        fun onPasswordLogin(account: String, password: String)

        fun onRegister(account: String, verifyCode: String, password: String)
    }

    /**
     * Built on first access only, so it needs the fragment attached to an activity that is a
     * BaseBindingActivity; any other host makes the cast throw.
     */
    val viewModel: CountryCodeListView by lazy {
        CountryCodeListView(requireActivity() as BaseBindingActivity<*>, CountrySelectListener(this))
    }

    companion object {

        /**
         * Value of registerType meaning no pending register entry; checkStatus resets to it after
         * logging.
         */
        const val NO_STATE = 0
    }

    //0没有状态
    var registerType = NO_STATE

    /**
     * Current mode, one of the four codes handled by setLoginType (1 phone code, 2 phone password,
     * 3 email code, 4 email password); it starts at 1, so a call to setLoginType(1) does nothing
     * at first.
     */
    private var loginType = 1

    /**
     * Both values stay 0 until measured; initViews treats 0 as not measured yet. areaLayoutHeight
     * is the end width used by the area-block animations, and collapsedHeight is the input block
     * height with the password row hidden.
     */
    var areaLayoutHeight = 0
    var collapsedHeight = 0

    /**
     * Starts empty; setupAreaCodeFromTelephony reads an unchanged value as no country match.
     */
    private var areaCode = ""
    /**
     * Starts true so the togglePasswordVisible(false) call in initViews gets past its same-state
     * guard and really flips the input type and icon.
     */
    var passwordVisible = true

    /**
     * Inflates the layout with no parent and looks up each required child in order. id always
     * holds the view being looked for, so when a lookup returns null the labelled break leaves the
     * one-pass do-while and the error names that view. login_subtitle is only checked for presence
     * and is not passed into the binding.
     */
    override fun createBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_login_phone, null, false)
        var id = R.id.account_input_layout
        missing@ do {
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.account_input_layout) ?: break@missing
            id = R.id.area_code
            val areaCodeView =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.area_code) ?: break@missing
            id = R.id.clear_account
            val clearAccount =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.clear_account) ?: break@missing
            id = R.id.clear_pwd
            val clearPwd =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.clear_pwd) ?: break@missing
            id = R.id.forgot_password
            val forgotPassword =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.forgot_password) ?: break@missing
            id = R.id.input_account
            val inputAccount =
                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_account) ?: break@missing
            id = R.id.input_layout
            val inputLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.input_layout) ?: break@missing
            id = R.id.input_password
            val inputPassword =
                ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_password) ?: break@missing
            id = R.id.login
            val login = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.login) ?: break@missing
            id = R.id.login_subtitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.login_subtitle) ?: break@missing
            id = R.id.login_title
            val loginTitle =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.login_title) ?: break@missing
            id = R.id.password_input_layout
            val passwordInputLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.password_input_layout) ?: break@missing
            id = R.id.password_toggle
            val passwordToggle =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.password_toggle) ?: break@missing
            id = R.id.phone_area_layout
            val phoneAreaLayout =
                ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.phone_area_layout) ?: break@missing
            id = R.id.toggle_code_password_login
            val toggleCodePasswordLogin =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toggle_code_password_login)
                    ?: break@missing
            id = R.id.toggle_login_method
            val toggleLoginMethod =
                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toggle_login_method)
                    ?: break@missing
            return FragmentLoginPhoneBinding(
                view as ConstraintLayout, areaCodeView, clearAccount, clearPwd, forgotPassword,
                inputAccount, inputLayout, inputPassword, login, loginTitle, passwordInputLayout,
                passwordToggle, phoneAreaLayout, toggleCodePasswordLogin, toggleLoginMethod
            )
        } while (false)
        // Reached only through a break, so id is the first required view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * On first creation both heights are 0, so work is posted to inputLayout and runs after the
     * current frame. If the heights are already set, the view was rebuilt on a kept instance, so
     * any pending registerType is applied at once: 1 opens phone-code mode, 2 opens email-code
     * mode.
     */
    override fun initViews() {
        with(binding as FragmentLoginPhoneBinding) {
            if (collapsedHeight == 0) {
                inputLayout.post(AnimationEndTask(this@LoginPhoneFragment, 3))
            }
            if (areaLayoutHeight == 0) {
                inputLayout.post(ApplySelectionTask(this@LoginPhoneFragment, 2))
            } else {
                if (registerType == 1) {
                    setLoginType(1)
                } else if (registerType == 2) {
                    setLoginType(3)
                }
                // Logs and clears registerType, so the same request is not applied again the next
                // time the view is built.
                checkStatus()
            }
        }

        setupAreaLayoutClick()
        // Run before the text watchers are attached so the input-type change does not reach them.
        togglePasswordVisible(false)
        setupAreaCodeFromTelephony()

        with(binding as FragmentLoginPhoneBinding) {
            inputAccount.apply {
                // Both watchers are attached after the starting state is applied; edits from then
                // on go through them.
                addTextChangedListener(AccountTextWatcher(this@LoginPhoneFragment))
            }

            inputPassword.apply {
                addTextChangedListener(PasswordTextWatcher(this@LoginPhoneFragment))
            }

            login.setOnClickListener(LoginClickListener(this@LoginPhoneFragment, 5))
        }
    }

    /**
     * Wires the mode toggles, area-code picker, eye icon, clear buttons and forgot-password link.
     * The clear buttons use a safe call because an EditText's text can be null.
     */
    private fun setupAreaLayoutClick() {
        with(binding as FragmentLoginPhoneBinding) {
            toggleCodePasswordLogin.setOnClickListener(ActivityClickListener(this@LoginPhoneFragment, 4))
            toggleLoginMethod.setOnClickListener(ClickDispatcher2(this@LoginPhoneFragment, 5))
            phoneAreaLayout.setOnClickListener(MenuClickListener(this@LoginPhoneFragment, 6))

            passwordToggle.setOnClickListener { togglePasswordVisible(!passwordVisible) }

            clearAccount.setOnClickListener { inputAccount.text?.clear() }
            clearPwd.setOnClickListener { inputPassword.text?.clear() }

            forgotPassword.setOnClickListener(BackClickListener(this@LoginPhoneFragment, 8))
        }
    }

    /**
     * Picks the starting area code from the SIM country ISO by scanning the bundled country list,
     * which is parsed again on each call. When the SIM reports no country or no entry matches,
     * "+1" is used. For example, a SIM ISO that is missing from the list leaves areaCode unchanged
     * and the fallback sets "+1".
     */
    private fun setupAreaCodeFromTelephony() {
        val manager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = manager.simCountryIso

        if (countryCode.isNotEmpty()) {
            val countryBeans = GsonHolder.accessor.gson.fromJson<List<CountryBean>>(
                MediaUtils.readCountriesJson(),
                object : TypeToken<List<CountryBean>>() {}.type
            )

            for (item in countryBeans) {
                if (item.ISO_code == countryCode) {
                    setAreaCode(item.areaCode)
                    // The first match wins; later entries with the same ISO code are ignored.
                    break
                }
            }
            if (areaCode == "") {
                setAreaCode("+1")
            }
        } else {
            setAreaCode("+1")
        }
    }

    /**
     * Does nothing if the state is already show. XOR flips only the password variation bit and
     * keeps the class bits: TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD (0x81) xor 0x80 gives
     * 0x01, visible text, and the next call gives 0x81 again.
     */
    fun togglePasswordVisible(show: Boolean) {
        if (passwordVisible == show) return
        passwordVisible = show

        with(binding as FragmentLoginPhoneBinding) {
            // Setting inputType can move the cursor, so the selection is saved here and restored
            // afterwards to keep the caret where the user left it.
            val start = inputPassword.selectionStart
            val end = inputPassword.selectionEnd

            passwordToggle.changeImageWithFade(if (passwordVisible) R.mipmap.ic_password_show else R.mipmap.ic_password_hide)
            inputPassword.inputType = inputPassword.inputType xor
                    InputType.TYPE_TEXT_VARIATION_PASSWORD

            inputPassword.setSelection(start, end)
        }
    }

    /**
     * Returns early when already GONE, so calling it again does not replay the animation.
     * Otherwise the block's layout width is animated from areaLayoutHeight to 0 over 200 ms, then
     * faded out to GONE when the animation ends.
     */
    fun hidePhoneArea() {
        with(binding as FragmentLoginPhoneBinding) {
            if (phoneAreaLayout.visibility == View.GONE) return
            ValueAnimator.ofInt(areaLayoutHeight, 0).apply {
                duration = 200
                addUpdateListener { animator: ValueAnimator ->
                    val layoutParams =
                        this@with.phoneAreaLayout.layoutParams
                    layoutParams.width = animator.animatedValue as Int
                    this@with.phoneAreaLayout.layoutParams = layoutParams
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@with.phoneAreaLayout.fadeOutToGone()
                    }
                })
                start()
            }
        }
    }

    /**
     * Mirror of hidePhoneArea. It skips when already VISIBLE and grows the width from 0 to
     * areaLayoutHeight, fading in as the animation starts so the block can be seen while it
     * widens.
     */
    fun showPhoneArea() {
        with(binding as FragmentLoginPhoneBinding) {
            if (phoneAreaLayout.visibility == View.VISIBLE) return
            ValueAnimator.ofInt(0, areaLayoutHeight).apply {
                duration = 200
                addUpdateListener { animator: ValueAnimator ->
                    val layoutParams =
                        this@with.phoneAreaLayout.layoutParams
                    layoutParams.width = animator.animatedValue as Int
                    this@with.phoneAreaLayout.layoutParams = layoutParams
                }
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@with.phoneAreaLayout.fadeIn()
                    }
                })
                start()
            }
        }
    }

    /**
     * Code modes (1, 3) need a valid phone or email of at least 5 characters. Password modes (2,
     * 4) also need a password of at least 6. Anything else, including a bad format, disables the
     * button. Example: mode 2 with a valid number and password "12345" stays disabled until a
     * sixth character is typed.
     */
    fun updateLoginButton() {
        with(binding as FragmentLoginPhoneBinding) {
            val oldEnabled = login.isEnabled

            if (loginType == 1 && checkPhoneNumber(inputAccount.text.toString())
                || loginType == 3 && checkEmailAddress(inputAccount.text.toString())
            ) {
                // The run block counts null or empty text as length 0, so an empty field never
                // passes the minimum.
                login.isEnabled = inputAccount.text
                    .run { if (isNullOrEmpty()) 0 else length } >= 5
            } else if (loginType == 2 && checkPhoneNumber(inputAccount.text.toString())
                || loginType == 4 && checkEmailAddress(inputAccount.text.toString())
            ) {
                login.isEnabled = inputAccount.text
                    .run { if (isNullOrEmpty()) 0 else length } >= 5
                        && inputPassword.text
                    .run { if (isNullOrEmpty()) 0 else length } >= 6
            } else {
                login.isEnabled = false
            }

            // 背景动画
            if (oldEnabled != login.isEnabled) {
                val gradient = login.background as GradientDrawable

                // mutate keeps the colour change on this button's drawable and off any drawable
                // state shared through the same resource.
                gradient.mutate()

                // Animates from the colour of the old state to the colour of the new one: enabling
                // goes from the 35% transparent white to major_color, disabling goes the other
                // way.
                val color1 = if (oldEnabled)
                    getColor(R.color.major_color)
                else
                    getColor(R.color.white_transparent_35percent)
                val color2 = if (!oldEnabled)
                    getColor(R.color.major_color)
                else
                    getColor(R.color.white_transparent_35percent)

                ValueAnimator.ofArgb(color1, color2).apply {
                    duration = 200
                    addUpdateListener { animator ->
                        gradient.setColor(animator.animatedValue as Int)
                    }
                    start()
                }
            }
        }
    }

    /** false隐藏，true显示	 */
    fun animatePasswordLayout(visible: Boolean) {
        with(binding as FragmentLoginPhoneBinding) {
            // 计算动画的方向
            val toVisible = visible && inputLayout.measuredHeight <= collapsedHeight
            val toInvisible = !visible && inputLayout.measuredHeight != collapsedHeight

            if (!toVisible && !toInvisible) return

            ValueAnimator().apply {
                if (toVisible) {
                    inputPassword.setText("")
                    setIntValues(
                        collapsedHeight, (collapsedHeight * 2.2).toInt()
                    )
                } else {
                    setIntValues(
                        inputLayout.layoutParams.height, collapsedHeight
                    )
                }
                duration = 200
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Int
                    inputLayout.layoutParams = inputLayout.layoutParams.apply {
                        height = value
                    }
                }
                addListener(if (toVisible) object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@with.passwordInputLayout.fadeIn(200L)
                    }
                } else object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        this@with.passwordInputLayout.fadeOutToGone()
                    }
                })
                start()
            }

        }
    }

    /**
     * Ignores duplicates. Otherwise it stores the code, shows it in the label and posts
     * ActionRunnable on the area block so it runs after the current frame.
     */
    fun setAreaCode(newAreaCode: String) {
        if (areaCode == newAreaCode) return
        areaCode = newAreaCode
        (binding as FragmentLoginPhoneBinding).areaCode.text = areaCode
        (binding as FragmentLoginPhoneBinding).phoneAreaLayout.post(ActionRunnable(this, 3))
    }

    /**
     * A call with the current mode returns at once; 0 throws, and values outside 0 to 4 only
     * re-check the button. Phone modes use a number keyboard capped at 15 characters and show the
     * area block. Email modes drop all filters, use a text keyboard and hide the area block.
     * Password modes show the forgot-password link and expand the password row; code modes hide
     * both.
     */
    fun setLoginType(type: Int) {
        if (loginType == type) {
            return
        }
        loginType = type

        with(binding as FragmentLoginPhoneBinding) {
            when (type) {
                0 -> throw NullPointerException()

                2 -> {
                    inputAccount.let {
                        // Assigning filters replaces the whole array, so the email branches clear
                        // the cap by passing an empty array.
                        it.filters = arrayOf(InputFilter.LengthFilter(15))
                        it.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    showPhoneArea()
                    toggleLoginMethod.animateTextChange(
                        text = getResString(R.string.use_email),
                        textColor = getColor(R.color.white)
                    )
                    loginTitle.animateTextChange(
                        text = getResString(R.string.phone_login_or_register),
                        textColor = getColor(R.color.white)
                    )
                    login.animateTextChange(
                        text = getResString(R.string.login),
                        textColor = getColor(R.color.white)
                    )
                    toggleCodePasswordLogin.animateTextChange(
                        text = getResString(R.string.use_verify_code_login),
                        textColor = getColor(R.color.major_color)
                    )
                    inputAccount.animateHintChange(
                        hint = getResString(R.string.input_phone_pls),
                        startHintColor = getColor(R.color.white_transparent_30percent),
                        endHintColor = getColor(R.color.white)
                    )
                    forgotPassword.fadeIn(200L, 1.0f)

                    // Expands the password row; for a password mode, each switch into it starts
                    // with an empty password field.
                    animatePasswordLayout(true)
                }

                1 -> {
                    inputAccount.let {
                        it.filters = arrayOf(InputFilter.LengthFilter(15))
                        it.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    showPhoneArea()
                    toggleLoginMethod.animateTextChange(
                        text = getResString(R.string.use_email),
                        textColor = getColor(R.color.white)
                    )
                    loginTitle.animateTextChange(
                        text = getResString(R.string.phone_login_or_register),
                        textColor = getColor(R.color.white)
                    )
                    login.animateTextChange(
                        text = getResString(R.string.get_verify_code),
                        textColor = getColor(R.color.white)
                    )
                    toggleCodePasswordLogin.animateTextChange(
                        text = getResString(R.string.use_password_login),
                        textColor = getColor(R.color.major_color)
                    )
                    inputAccount.animateHintChange(
                        hint = getResString(R.string.input_phone_pls),
                        startHintColor = getColor(R.color.white_transparent_30percent),
                        endHintColor = getColor(R.color.white)
                    )
                    forgotPassword.fadeOutToGone(200L)
                    animatePasswordLayout(false)

                }

                4 -> {
                    inputAccount.let {
                        // An empty array removes the 15-character cap set by the phone modes.
                        it.filters = arrayOf()
                        it.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    hidePhoneArea()
                    toggleLoginMethod.animateTextChange(
                        text = getResString(R.string.use_phone),
                        textColor = getColor(R.color.white)
                    )
                    loginTitle.animateTextChange(
                        text = getResString(R.string.email_login_or_register),
                        textColor = getColor(R.color.white)
                    )
                    login.animateTextChange(
                        text = getResString(R.string.login),
                        textColor = getColor(R.color.white)
                    )
                    toggleCodePasswordLogin.animateTextChange(
                        text = getResString(R.string.use_verify_code_login),
                        textColor = getColor(R.color.major_color)
                    )
                    inputAccount.animateHintChange(
                        hint = getResString(R.string.input_email_address_pls),
                        startHintColor = getColor(R.color.white_transparent_30percent),
                        endHintColor = getColor(R.color.white)
                    )
                    forgotPassword.fadeIn(200L, 1.0f)
                    animatePasswordLayout(true)

                }

                3 -> {
                    inputAccount.let {
                        it.filters = arrayOf()
                        it.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    hidePhoneArea()
                    toggleLoginMethod.animateTextChange(
                        text = getResString(R.string.use_phone),
                        textColor = getColor(R.color.white)
                    )
                    loginTitle.animateTextChange(
                        text = getResString(R.string.email_login_or_register),
                        textColor = getColor(R.color.white)
                    )
                    toggleCodePasswordLogin.animateTextChange(
                        text = getResString(R.string.use_password_login),
                        textColor = getColor(R.color.major_color)
                    )
                    login.animateTextChange(
                        text = getResString(R.string.get_verify_code),
                        textColor = getColor(R.color.white)
                    )
                    inputAccount.animateHintChange(
                        hint = getResString(R.string.input_email_address_pls),
                        startHintColor = getColor(R.color.white_transparent_30percent),
                        endHintColor = getColor(R.color.white)
                    )
                    // Code modes need no password, so the link and the row are both hidden.
                    forgotPassword.fadeOutToGone(200L)
                    animatePasswordLayout(false)
                }
            }
        }

        // Runs after every real mode change, because the rules depend on loginType even if the
        // text did not change.
        updateLoginButton()
    }

    /**
     * Logs the register source only once: registerType 2 logs the mail event and any other value
     * logs the phone event. It is then reset to NO_STATE so rebuilding the view does not log again
     * or reapply the mode.
     */
    private fun checkStatus() {
        if (registerType == 2) {
            logEvent("uv_register_mail")
        } else {
            logEvent("uv_register_tel")
        }
        registerType = NO_STATE
    }

}
