/*
 * Runs the login flow as one screen: a background video loops behind it while an inner content
 * container swaps between child fragments. A LoginScreenStatus value records the current step.
 * setScreenStatus moves to a new step by fading the index buttons and mask, then replacing the
 * container with that step's fragment, and handleBack walks the same steps in reverse.
 * Verification-code requests go through ApiService, and on success their callbacks set the status
 * before swapping in a VerifyAccountFragment. initFragment must run first, because it wires every
 * button, restores the agreement flag, starts the player and installs the back intercept.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.fenredex.common.utils.SpannableFormat
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.getAssetsUri
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.databinding.FragmentLoginIndexActBinding
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.VerifyLoginBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateFCMToken
import com.renlefen.create.widget.slideview.ChangeAvatarSlideView
import com.renlefen.create.widget.slideview.DefaultAvatarSlideView
import app.listener.LoginIndexClickListener
import app.listener.LoginRunnable
import org.greenrobot.eventbus.EventBus

class LoginIndexActFragment : BaseFragment<FragmentLoginIndexActBinding>() {
    /**
     * Steps of the flow; handleBack maps each step to the one before it, and SET_PROFILE_SET and
     * WELCOME have no step to go back to.
     */
    enum class LoginScreenStatus {
        INDEX, LOGIN_MAIN, INPUT_CODE, INPUT_CODE_FORGOT, FORGOT_PWD, RESET_PWD, SET_PROFILE_SET, WELCOME
    }

    /**
     * Animation resource values built once on first use and reused by every transaction; the Right
     * pair marks a move to a deeper step and the Left pair a return, as the choices in
     * setScreenStatus show.
     */
    val animatorInRight by lazy {
        AnimatorInRight()
    }
    val animatorOutRight by lazy {
        AnimatorOutRight()
    }

    private val animatorInLeft by lazy {
        AnimatorInLeft()
    }

    private val animatorOutLeft by lazy {
        AnimatorOutLeft()
    }

    /**
     * A single lazy instance, so every return to LOGIN_MAIN puts the same fragment object back
     * into the container instead of building a new one.
     */
    val phoneLoginMainFragment by lazy { PhoneLoginFragment(LoginMainCallback(this)) }
    /**
     * Shared loading dialog used by the Google and Apple logins and by forgotPasswordSendCode;
     * sendVerifyLogin creates its own local dialog instead.
     */
    val load by lazy {
        LoadingDialogUtil(requireActivity())
    }
    /**
     * Must be assigned before the status moves to FORGOT_PWD or RESET_PWD; otherwise the replace
     * in setScreenStatus reads an uninitialized lateinit and throws.
     */
    lateinit var forgotFragment: ForgotPasswordFragment
    lateinit var resetFragment: ResetPasswordFragment
    /**
     * Needs requireActivity, so it can only be created after attach; initFragment is the first to
     * touch it, and t() stops it.
     */
    private val player by lazy { SimpleExoPlayer.Builder(requireActivity()).build() }

    val profileSetFragment by lazy {
        ProfileSetFragment(ProfileSetListenerImpl(this))
    }

    /**
     * Both slide views cast the host to BaseActivity<*>, as do several calls below, so this
     * fragment only works inside a BaseActivity.
     */
    val defaultAvatarSlideView by lazy {
        DefaultAvatarSlideView(requireActivity() as BaseActivity<*>, DefaultAvatarConfirmListener(this))
    }

    val changeAvatarSlideView by lazy {
        ChangeAvatarSlideView(requireActivity() as BaseActivity<*>, ChangeAvatarListener(this))
    }

    /**
     * Starts at INDEX to match the LoginIndexFragment that initFragment places in the container.
     */
    var loginScreenStatus = LoginScreenStatus.INDEX
    /**
     * Mirrors the visible check mark; setCheckAgreement keeps the two in step, and initFragment
     * seeds it from the stored "isCheckAgreement" value.
     */
    var agreementChecked = false
    internal var welcomeUserBean: VerifyLoginBean? = null
    var mode = 0

    companion object {
        const val placeholderCode = 0
        @JvmStatic
        fun LoginIndexActFragment.checkVipThen(function: () -> Unit) {
            ApiService.instance.checkVip(VipCheckCallback(this, function))
        }

        /**
         * Ends a successful login: gives LoginEvent(true) to the default EventBus through g and
         * pushes the current FCM token. It clears the back intercept before calling onBackPressed,
         * so that press is not sent back into the intercept from initFragment.
         */
        fun LoginIndexActFragment.onLoginSuccess() {
            EventBus.getDefault().post(LoginEvent(true))
            updateFCMToken(PofiApplication.instance.fcmToken)
            (this.requireActivity() as BaseActivity<*>).backIntercept = null
            this.requireActivity().onBackPressed()
        }
    }

    /**
     * Logs a view event and requests the agreement-update check, then wires the buttons; the
     * integer given to each LoginIndexClickListener (0 to 10) tells the listener which button was
     * pressed.
     */
    override fun initFragment() {
        eventCheckPoint("uv_login")
        ApiService.instance.getPofiAgreementUpdate(AgreementCheckCallback(this))

        // close, rod and back are nullable in the binding, so they exist only in some layout
        // variants; every use goes through ?. for that reason.
        binding.close?.setOnClickListener(LoginIndexClickListener(this, 0))
        binding.rod?.setOnClickListener(LoginIndexClickListener(this, 1))
        // Restores the saved checkbox state, and setCheckAgreement fades the check mark in or out
        // to match it.
        agreementChecked = requireActivity().getLocalValue("isCheckAgreement", false)
        setCheckAgreement(agreementChecked)
        binding.agreementCheckTips.run {
            highlightColor = Color.TRANSPARENT//去除长按时的背景色
            // Fills the format string with two labels, each fully covered by a ColorLinkSpan (0 to
            // length) that opens an in-app rich-content deep link; EXCLUSIVE_EXCLUSIVE stops text
            // inserted at either edge from joining the span.
            text = SpannableFormat(getResString(R.string.login_agreement_tips_text),
                SpannableString(getResString(R.string.user_agreement)).apply {
                    setSpan(
                        ColorLinkSpan(
                            requireActivity(),
                            getColorRes(R.color.major_color),
                            "poficreate://richContent?config=app-user-agreement"
                        ),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                },
                SpannableString(getResString(R.string.privacy_policy)).apply {
                    setSpan(
                        ColorLinkSpan(
                            requireActivity(),
                            getColorRes(R.color.major_color),
                            "poficreate://richContent?config=app-privacy-policy"
                        ),
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // Without LinkMovementMethod, taps on the spans would not reach ColorLinkSpan; a tap
            // elsewhere on the text goes to the separate listener with code 5.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.mobileLogin.setOnClickListener(LoginIndexClickListener(this, 2))

        binding.emailLogin.setOnClickListener(LoginIndexClickListener(this, 3))

        binding.back?.setOnClickListener(LoginIndexClickListener(this, 4))

        binding.agreementCheckTips.setOnClickListener(LoginIndexClickListener(this, 5))

        binding.isCheckAgreement.setOnClickListener(LoginIndexClickListener(this, 6))

        binding.checkIconLayout.setOnClickListener(LoginIndexClickListener(this, 7))

        // Loads the bundled background clip and loops it with REPEAT_MODE_ALL; prepare plus
        // playWhenReady starts playback once buffered, and the player is attached to the view
        // last.
        MediaItem.Builder()
            .setUri("video/pofi_login_bg.mov".getAssetsUri())
            .build()
            .run {
                player.setMediaItem(this)
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.prepare()
                player.playWhenReady = true
                binding.videoPlayer.player = player
            }
        @Suppress("DEPRECATION")
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(binding.contentLayout.id, LoginIndexFragment())
            commit()
        }

        binding.thirdGoogleLogin.run {
            setOnClickListener(LoginIndexClickListener(this@LoginIndexActFragment, 10))
        }
        binding.thirdFacebookLogin.run {
            setOnClickListener(LoginIndexClickListener(this@LoginIndexActFragment, 9))
        }
        binding.thirdAppleLogin.run {
            setOnClickListener(LoginIndexClickListener(this@LoginIndexActFragment, 8))
        }
        (requireActivity() as BaseActivity<*>).backIntercept = ScreenStatusBackHandler(this)
    }

    /**
     * Moves back one step. At INDEX the press goes on to the activity, and during profile setup
     * and welcome back does nothing.
     */
    fun handleBack() {

        when (loginScreenStatus) {

            LoginScreenStatus.INDEX -> requireActivity().onBackPressed()

            LoginScreenStatus.LOGIN_MAIN -> setScreenStatus(LoginScreenStatus.INDEX)

            LoginScreenStatus.INPUT_CODE -> setScreenStatus(LoginScreenStatus.LOGIN_MAIN)

            LoginScreenStatus.INPUT_CODE_FORGOT -> setScreenStatus(LoginScreenStatus.FORGOT_PWD)

            LoginScreenStatus.FORGOT_PWD -> setScreenStatus(LoginScreenStatus.LOGIN_MAIN)

            LoginScreenStatus.RESET_PWD -> setScreenStatus(LoginScreenStatus.FORGOT_PWD)

            LoginScreenStatus.SET_PROFILE_SET -> {}

            LoginScreenStatus.WELCOME -> {}
        }
    }

    fun setScreenStatus(value: LoginScreenStatus) {
        // Setting the current status again is a no-op, so repeated taps neither re-run fades nor
        // replace the content.
        if (value == loginScreenStatus) return
        // Index-specific work runs before the status changes. Leaving INDEX darkens the mask to
        // 0.75 and hides close. Returning to INDEX restores all index controls, lightens the mask
        // to 0.25 and fades in a fresh LoginIndexFragment. A move between two non-index steps runs
        // neither branch.
        if (loginScreenStatus == LoginScreenStatus.INDEX) {
            binding.maskView.animate().alpha(0.75f).setDuration(200).start()
            binding.close?.run {
                gone(200)
            }
        } else if (value == LoginScreenStatus.INDEX) {
            binding.close?.run {
                show(200)
            }
            binding.back?.run {
                gone(200)
            }
            binding.agreementCheckLayout.show(200)
            binding.mobileLogin.show(200)
            binding.emailLogin.show(200)
            binding.thirdLoginLayout.show(200)
            binding.maskView.animate().alpha(0.25f).setDuration(200).start()
            @Suppress("DEPRECATION")
            requireActivity().supportFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.alpha_fade_show, R.anim.alpha_fade_hide, 0, 0)
                replace(binding.contentLayout.id, LoginIndexFragment())
                commit()
            }

        }

        // Saved before the overwrite so the branches below can pick an animation direction from
        // the step being left.
        val previousStatus = loginScreenStatus
        loginScreenStatus = value
        when (value) {

            LoginScreenStatus.INDEX -> {}
            LoginScreenStatus.LOGIN_MAIN -> {
                binding.back?.run {
                    show(200)
                }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)

                @Suppress("DEPRECATION")
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    // For example, LOGIN_MAIN reached from FORGOT_PWD slides with the Left pair.
                    // Reached from INDEX, it uses the dialog animation on tablets and a plain fade
                    // on phones.
                    if (previousStatus != LoginScreenStatus.INDEX) {
                        setCustomAnimations(animatorInLeft, animatorOutLeft, 0, 0)
                    } else {
                        if (isTablet()) setCustomAnimations(
                            R.anim.dialog_in,
                            R.anim.dialog_out,
                            0,
                            0
                        )
                        else setCustomAnimations(R.anim.alpha_fade_show, R.anim.alpha_fade_hide, 0, 0)
                    }
                    replace(binding.contentLayout.id, phoneLoginMainFragment)
                    commit()
                }
            }

            // Only hides controls and logs an event here; sendVerifyLogin and
            // forgotPasswordSendCode call this and then replace the container with a
            // VerifyAccountFragment themselves.
            LoginScreenStatus.INPUT_CODE, LoginScreenStatus.INPUT_CODE_FORGOT -> {
                binding.back?.run {
                    show(200)
                }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)
                eventCheckPoint("uv_register_verifycode")
            }

            LoginScreenStatus.FORGOT_PWD -> {
                binding.back?.run {
                    show(200)
                }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)
                @Suppress("DEPRECATION")
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    // Coming from INPUT_CODE_FORGOT or RESET_PWD is a step back and uses the Left
                    // pair; coming from LOGIN_MAIN is a step forward and uses the Right pair.
                    if (previousStatus == LoginScreenStatus.INPUT_CODE_FORGOT
                        || previousStatus == LoginScreenStatus.RESET_PWD
                    ) {
                        setCustomAnimations(animatorInLeft, animatorOutLeft, 0, 0)
                    } else {
                        setCustomAnimations(
                            animatorInRight, animatorOutRight, 0, 0
                        )
                    }
                    replace(binding.contentLayout.id, forgotFragment)
                    commit()
                }

                eventCheckPoint("uv_register_forgot_password")
            }

            LoginScreenStatus.RESET_PWD -> {
                binding.back?.run {
                    show(200)
                }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)
                @Suppress("DEPRECATION")
                requireActivity().supportFragmentManager.beginTransaction().apply {
                    // Only arrival from INPUT_CODE_FORGOT uses the forward Right pair; any other
                    // previous step slides with the Left pair.
                    if (previousStatus != LoginScreenStatus.INPUT_CODE_FORGOT
                    ) {
                        setCustomAnimations(
                            animatorInLeft, animatorOutLeft, 0, 0
                        )
                    } else {
                        setCustomAnimations(animatorInRight, animatorOutRight, 0, 0)
                    }
                    replace(binding.contentLayout.id, resetFragment)
                    commit()
                }
            }

            // Hides back and close as well, leaving no navigation button; the container is not
            // replaced here, so its content for this step comes from elsewhere.
            LoginScreenStatus.SET_PROFILE_SET -> {
                binding.back?.run { gone(200) }
                binding.close?.run { gone(200) }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)

                eventCheckPoint("uv_register_profile_set")
            }

            LoginScreenStatus.WELCOME -> {
                binding.back?.run { gone(200) }
                binding.close?.run { gone(200) }
                binding.mobileLogin.gone(200)
                binding.emailLogin.gone(200)
                binding.agreementCheckLayout.gone(200)
                binding.thirdLoginLayout.gone(200)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait, resets the parent's vertical translation to 0, clearing any offset applied
        // while in landscape; the null check skips this when the root has no parent.
        if (!requireContext().isLandscape() && binding.root.parent != null) {
            (binding.root.parent as ViewGroup).translationY = 0f

        }
    }


    /**
     * An empty areaCode selects the email request with a null area code; any other value selects
     * the phone request. The two calls also differ in the third argument (2 versus 1).
     */
    fun sendVerifyLogin(account: String, areaCode: String) {
        // A local dialog distinct from the shared load; it is shown here and dismissed in
        // onComplete.
        val load = LoadingDialogUtil(requireActivity())
        load.show()
        val cb = object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
            override fun onComplete() {
                load.dismiss()
            }

            override fun onSuccess(data: GlobalBean) {
                super.onSuccess(data)
                // When state2 is true, it sets INPUT_CODE first, because that branch only hides
                // controls, and then slides in VerifyAccountFragment with the forward animation.
                // When false, it shows the server message and stays on the same step.
                if (data.getState2()) {
                    setScreenStatus(LoginScreenStatus.INPUT_CODE)
                    @Suppress("DEPRECATION")
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(animatorInRight, animatorOutRight, 0, 0)
                        replace(
                            binding.contentLayout.id,
                            VerifyAccountFragment(
                                account,
                                areaCode,
                                false,
                                VerifyCodeListenerImpl(this@LoginIndexActFragment, areaCode)
                            )
                        )
                        commit()
                    }

                } else ToastUtil.instance.show(data.msg)

            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }
        }

        if (areaCode.isEmpty()) {
            //Email sign up
            ApiService.instance.mixSendVerifyCode(
                account, null,
                2, 1,
                cb
            )

        } else {
            //Mobile phone sign up
            ApiService.instance.mixSendVerifyCode(
                account, areaCode,
                1, 1,
                cb
            )
        }
    }

    /**
     * Stops playback and drops the back intercept. On a tablet, if the flow reached
     * SET_PROFILE_SET or WELCOME, it repeats the LoginEvent(true) hand-off and FCM token update
     * from onLoginSuccess. It then sets J to true.
     */
    override fun onDestroy() {
        player.stop()
        player.release()
        (requireActivity() as BaseActivity<*>).backIntercept = null
        if (isTablet()) {
            if (loginScreenStatus == LoginScreenStatus.SET_PROFILE_SET
                || loginScreenStatus == LoginScreenStatus.WELCOME
            ) {
                EventBus.getDefault().post(LoginEvent(true))
                updateFCMToken(PofiApplication.instance.fcmToken)
            }
        }
        super.onDestroy()
    }


    override fun getViewBinding() = FragmentLoginIndexActBinding.inflate(inflater)

    /**
     * Updates the flag and the check mark together; it does not store the value, and nothing in
     * this class writes "isCheckAgreement" back.
     */
    fun setCheckAgreement(value: Boolean) {
        agreementChecked = value
        if (value) binding.isCheckAgreement.show(200)
        else binding.isCheckAgreement.gone(200)
    }

    /**
     * Logs the chosen method and shows the shared loading dialog, then lets the activity run Apple
     * sign-in, which reports to DoAppleLoginCallback.
     */
    fun doAppleLogin() {
        eventCheckPoint("n_register_method", "method" to "apple")
        load.show()
        (requireActivity() as BaseActivity<*>).appleLogin(AppleLoginCallback(this))

    }


    /**
     * Unlike the Google and Apple paths, this logs no event and shows no dialog here. It registers
     * the result callback with the activity first, then runs LoginRunnable(this, 0) on a new
     * thread.
     */
    fun doFacebookLogin() {
        (requireActivity() as BaseActivity<*>).facebookThirdCallback = FacebookLoginCallback(this)
        Thread(LoginRunnable(this, 0)).start()
    }

    /**
     * Same pattern as doAppleLogin: log the method, show the shared dialog, then let the activity
     * run Google sign-in with DoGoogleLoginCallback.
     */
    fun doGoogleLogin() {
        eventCheckPoint("n_register_method", "method" to "google")
        load.show()
        (requireActivity() as BaseActivity<*>).googleLogin(GoogleLoginCallback(this))
    }

    /**
     * Dismisses the shared load in onComplete but never shows it. Unlike sendVerifyLogin, success
     * is not gated on state2: it always moves to INPUT_CODE_FORGOT and then opens
     * VerifyAccountFragment with an empty area code and the flag set to true.
     */
    fun forgotPasswordSendCode(account: String) {
        ApiService.instance.forgotPasswordSendCode(
            account,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onComplete() {
                    load.dismiss()
                }

                override fun onSuccess(data: GlobalBean) {
                    super.onSuccess(data)
                    setScreenStatus(LoginScreenStatus.INPUT_CODE_FORGOT)
                    @Suppress("DEPRECATION")
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(animatorInRight, animatorOutRight, 0, 0)
                        replace(
                            binding.contentLayout.id,
                            VerifyAccountFragment(
                                account,
                                "",
                                true,
                                ForgotPasswordVerifyCodeListener(this@LoginIndexActFragment)
                            )
                        )
                        commit()
                    }

                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }
            })
    }
}
