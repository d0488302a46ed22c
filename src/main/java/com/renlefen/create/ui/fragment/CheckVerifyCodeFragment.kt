/*
 * Runs the verification-code step of bind, unbind, password-reset and account-appeal flows: the
 * user types a six-character code, it is checked with the server, and the returned reset token
 * drives the next request or screen chosen by verifyType. initFragment reads the launch arguments
 * written by newInstance, starts the resend countdown and mirrors a hidden input field into six
 * display boxes. A full code triggers checkVerifyCode, whose success path goes through
 * verifySuccessToNext and, for binding, through unbindAccount and bindAccountUnique. Every request
 * shows the shared loading dialog and dismisses it in its onComplete callback.
 */
package com.renlefen.create.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import app.listener.CheckVerifyCodeClickListener
import com.fenredex.common.utils.changeColorWithAnimationDefault
import com.fenredex.common.utils.changeTextAnimator
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentCheckVerifyCodeBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.TKBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.SetPasswordActivity
import com.renlefen.create.ui.VerifyAccountActivity
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.VerifyCodeCountDownTimer
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.refreshUserInfo
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.widget.dialog.TipsDialog
import java.util.concurrent.TimeUnit

class CheckVerifyCodeFragment :BaseFragment<FragmentCheckVerifyCodeBinding>(){

    /**
     * Holds 1 when no area code was passed and 0 otherwise; resendVerifyCode sends this value plus
     * one.
     */
    var areaCodeEmptyFlag = 0
    /**
     * Selects the branch in verifySuccessToNext (2 bind, 3 unbind, 4 reset password, 5 appeal).
     * Any other value, including the -1 read when the argument is missing, makes a successful
     * check do nothing further.
     */
    var verifyType = 0
    /**
     * When 1 and verifyType is 3, a successful check opens VerifyAccountActivity instead of
     * unbinding.
     */
    var isRebind = 0
    /**
     * Keeps the last code that checkVerifyCode read from the hidden input.
     */
    private var verifyCode = ""
    private var account = ""
    private var areaCode = ""
    /**
     * A non-empty value makes the bind flow unbind the old account with this token before binding
     * the new one.
     */
    private var unbindToken = ""
    private var appealAccount = ""
    private var appealAccountAreaCode = ""
    private var appealPwd = ""

    /**
     * Created lazily, so requireContext is called only on first use, when the fragment is already
     * attached.
     */
    private val load by lazy {
        LoadingDialogUtil(requireContext())
    }

    override fun initFragment() {

        binding.back.setOnAvoidShakeClickListener{
            requireActivity().onBackPressed()
        }
        binding.rod?.setOnAvoidShakeClickListener{
            requireActivity().onBackPressed()
        }

        // These keys must match the ones newInstance writes. An empty area code stands for an
        // email account and is sent to the server as null.
        areaCode = arguments?.getString("areaCode").orEmpty()
        areaCodeEmptyFlag = if (areaCode.isEmpty()) 1 else 0
        // getInt returns -1 if the key is missing. The fallback of 0 applies only when there are
        // no arguments at all.
        verifyType = arguments?.getInt("verifyType", -1) ?: 0
        account = arguments?.getString("account").orEmpty()
        isRebind = arguments?.getInt("isRebind", 0) ?: 0
        unbindToken = arguments?.getString("unbindToken").orEmpty()
        // Falls back to the account only when the key is absent, not when it holds an empty
        // string.
        val displayAccount = arguments?.getString("displayAccount")?: account
        appealAccount = arguments?.getString("appeal_account").orEmpty()
        appealAccountAreaCode = arguments?.getString("appeal_account_areaCode").orEmpty()
        appealPwd = arguments?.getString("appeal_pwd").orEmpty()

        binding.subtitle.text = String.format(getResString(R.string.verify_code_has_been_sent_to), displayAccount)
        // The resend button starts disabled and dimmed because a code has just been sent;
        // startCountDown hands it to a 60-second timer.
        binding.reGetVerifyCode.isEnabled = false
        binding.reGetVerifyCode.setTextColor(getColorRes(if(isTablet()) R.color.white_55percent else R.color.white_transparent_10percent))
        startCountDown()
        // The fragment passes itself to each listener together with a number that tells the
        // handlers apart.
        binding.reGetVerifyCode.setOnClickListener (CheckVerifyCodeClickListener(this,2))
        binding.verifyCodeLayout.setOnClickListener (CheckVerifyCodeClickListener(this,1))
        binding.confirm.setOnClickListener(CheckVerifyCodeClickListener(this,0))
        val textViews = arrayOf(
            binding.verifyCode1,
            binding.verifyCode2,
            binding.verifyCode3,
            binding.verifyCode4,
            binding.verifyCode5,
            binding.verifyCode6
        )
        textViews.forEach { textView ->
            textView.apply {
                this.textSize = if(isTablet()) 32f else 18f
                gravity = Gravity.CENTER
                setTextColor(getColorRes(R.color.white))
            }
        }

        binding.hiddenVerifyInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Rebuilds all six boxes from the whole hidden text on every change. For example,
            // "123" fills boxes 0 to 2, clears boxes 3 to 5 and leaves confirm disabled.
            override fun afterTextChanged(s: Editable?) {
                val list = binding.hiddenVerifyInput.text.toString().map { it.toString() }
                for (i in list.indices) {
                    textViews[i].changeTextAnimator(list[i],getColorRes(R.color.white), useAlphaChannel = false)
                }
                for (i in list.size until textViews.size) {
                    textViews[i].changeTextAnimator("",getColorRes(R.color.white), useAlphaChannel = false)
                }

                // Reaching six characters submits the code at once, without waiting for the
                // confirm button.
                if (list.size == textViews.size) {
                    checkVerifyCode()
                }

                val enable = list.size == textViews.size
                val oldEnable = binding.confirm.isEnabled
                binding.confirm.isEnabled = enable
                // Animates the colour only when the enabled state actually flips, so typing within
                // the same state does not restart the animation.
                if(oldEnable != binding.confirm.isEnabled){
                    binding.confirm.changeColorWithAnimationDefault(
                        getColorRes(
                            if (binding.confirm.isEnabled) R.color.major_color
                            else if(isTablet()) R.color.white_10percent else R.color.white_transparent_30percent
                        )
                    )
                }



            }

        })
    }

    override fun getViewBinding(): FragmentCheckVerifyCodeBinding {
        return FragmentCheckVerifyCodeBinding.inflate(layoutInflater)
    }

    /**
     * Reads the code from the hidden input and sends it with the account and area code. The
     * success response carries the reset token that every later step needs.
     */
    fun checkVerifyCode() {
        verifyCode = binding.hiddenVerifyInput.text.toString()
        // Guards against calls made with an incomplete code, since this method is public and also
        // runs from the text watcher.
        if (verifyCode.length != 6) return
        load.show()
        var checkDialogDismissed = false
        ApiService.instance.mixVerifyCodeCheck(account,areaCode.ifEmpty { null },verifyCode, object : PofiNetCallback<TKBean>(TKBean::class.java) {
            override fun onSuccess(response: TKBean) {
                super.onSuccess(response)
                load.dismiss()
                checkDialogDismissed = true
                // The rebind case skips verifySuccessToNext and passes the token, which may be
                // null, to VerifyAccountActivity. It sends 8 when there is no area code and 7
                // otherwise.
                if (isRebind == 1 && verifyType == 3){
                    requireActivity().onBackPressed()
                    VerifyAccountActivity.start(
                        requireContext(),
                        if (areaCode.isEmpty()) 8 else 7,
                        response.data?.resetToken.orEmpty()
                    )
                }else{
                    // A missing token becomes an empty string here.
                    verifySuccessToNext(response.data?.resetToken.orEmpty())
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }

            override fun onComplete() {
                if (!checkDialogDismissed) load.dismiss()
            }
        })
    }

    private fun verifySuccessToNext(resetToken:String){
        when (verifyType) {
            // bind, after unbinding the old account first if needed
            2 -> {
                // Binding with a pending unbindToken first removes the old account, and
                // bindAccountUnique runs only after that unbind succeeds.
                load.show()
                if (unbindToken.isNotEmpty()){
                    unbindAccount(resetToken)
                }else{
                    bindAccountUnique(resetToken)
                }
            }
            // unbind
            3 -> {
                load.show()
                // The true flag is the one the unbind calls use, and the reset token from this
                // check is sent with it.
                ApiService.instance.
                accountBindPhoneOrEmail(resetToken,
                    true,
                    object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                        override fun onSuccess(response: GlobalBean) {
                            super.onSuccess(response)
                            // Reloads the user's data from the host activity so the unbinding
                            // shows up before the dialog appears.
                            refreshUserInfo(requireActivity())
                            TipsDialog(
                                requireActivity(), TipsDialog.Type.SINGLE,
                                "",
                                getResString(R.string.unbind_success),
                                getResString(R.string.good)
                            ).apply {
                                // The dialog cannot be dismissed by touching outside or by
                                // cancelling, so leaving it goes through the listener tagged 4.
                                setCanceledOnTouchOutside(false)
                                setCancelable(false)
                                binding.submit.setOnClickListener(CheckVerifyCodeClickListener(this@CheckVerifyCodeFragment,4))
                            }.show()
                        }

                        override fun onError(msg: String) {
                            super.onError(msg)
                            ToastUtil.instance.showDefaultError(msg)
                        }

                        override fun onComplete() {
                            load.dismiss()
                        }
                    })
            }
            // reset password
            4 -> {
                // Pops this fragment first, then opens the password screen with the token and two
                // empty strings.
                requireActivity().onBackPressed()
                SetPasswordActivity.start(requireActivity(),resetToken,"","")
            }
            // account appeal
            5 ->{
                load.show()
                // Sends the appeal with the reset token, the appeal account, its area code and
                // password, and the account just verified.
                ApiService.instance.accountAppeal(resetToken,appealAccount,appealAccountAreaCode,appealPwd,account,areaCode,object : PofiNetCallback<GlobalBean>(GlobalBean::class.java){
                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }

                    override fun onSuccess(response: GlobalBean) {
                        super.onSuccess(response)
                        TipsDialog(
                            this@CheckVerifyCodeFragment.requireActivity(),
                            TipsDialog.Type.SINGLE,
                            getResString(R.string.appeal_posted),
                            getResString(R.string.account_appeal_tips),
                            getResString(R.string.good),
                            ).apply {
                            // Not cancelable, so leaving this dialog goes through the listener
                            // tagged 5.
                            setCanceledOnTouchOutside(false)
                            setCancelable(false)
                            binding.submit.setOnClickListener(CheckVerifyCodeClickListener(this@CheckVerifyCodeFragment,5))
                        }.show()
                    }

                    override fun onComplete() {
                        load.dismiss()
                    }

                })
            }
        }
    }

    /**
     * Unbinds the old account with unbindToken, not with the new reset token. If this call fails,
     * the error is shown and no bind is attempted.
     */
    private fun unbindAccount(resetToken: String) {
        ApiService.instance.
        accountBindPhoneOrEmail(unbindToken,
            true,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    bindAccountUnique(resetToken)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    load.dismiss()
                }
            })
    }

    /**
     * Binds the verified account with the false flag and the reset token. On success it refreshes
     * the user info and shows a success dialog that is left through the listener tagged 3.
     */
    private fun bindAccountUnique(resetToken: String) {
        ApiService.instance.
        accountBindPhoneOrEmail(resetToken,
            false,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    refreshUserInfo(requireActivity())
                    TipsDialog(
                        requireActivity(), TipsDialog.Type.SINGLE,
                        "",
                        getResString(R.string.bind_success),
                        getResString(R.string.good)
                    ).apply {
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                        binding.submit.setOnClickListener(CheckVerifyCodeClickListener(this@CheckVerifyCodeFragment,3))
                    }.show()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    load.dismiss()
                }
            })
    }

    /**
     * Builds a new timer for 60 seconds (60,000 ms), using the resend button as both the control
     * to re-enable and the label for remaining time. It runs at startup and again after each
     * successful resend.
     */
    fun startCountDown() {
        VerifyCodeCountDownTimer(
            clickView = this.binding.reGetVerifyCode,
            tickView = this.binding.reGetVerifyCode,
            countDownTime = TimeUnit.SECONDS.toMillis(60L)
        ).updateTickDisplay()
    }

    /**
     * Asks for a fresh code for the same account and verifyType. The third argument is 2 for an
     * empty area code and 1 otherwise. The countdown restarts only if the send succeeds.
     */
    fun resendVerifyCode() {
        load.show()
        ApiService.instance.
        mixSendVerifyCode(account,areaCode.ifEmpty { null },areaCodeEmptyFlag + 1,verifyType,
            object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                override fun onSuccess(response: GlobalBean) {
                    super.onSuccess(response)
                    startCountDown()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.showDefaultError(msg)
                }

                override fun onComplete() {
                    load.dismiss()
                }
        })
    }

    /**
     * On phones only, removes the host activity from MultiActivityRecord, matching the
     * registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isTablet()) MultiActivityRecord.instance?.removeActivity(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On phones only, registers the host activity in MultiActivityRecord.
        if (!isTablet()) {
            MultiActivityRecord.instance?.addActivity(requireActivity())
        }
    }

    companion object {
        /**
         * @param areaCode [empty indicates email login],
         * @param isRebind [校验通过后是否需要进行二次校验，1是，0不是]
         * @param unbindToken [解除绑定时新旧切换]
         */
        fun newInstance(areaCode:String?,verifyType:Int,account:String?, isRebind:Int,unbindToken:String?,displayAccount:String?,appealAccount:String?,appealAccountAreaCode:String?,appealPwd:String?): CheckVerifyCodeFragment{
            // Stores every parameter in the arguments bundle, where it survives re-creation of the
            // fragment and is read back in initFragment under the same keys.
            val c = CheckVerifyCodeFragment()
            c.arguments = Bundle().apply {
                putString("areaCode",areaCode)
                putInt("verifyType",verifyType)
                putString("account",account)
                putInt("isRebind",isRebind)
                putString("unbindToken",unbindToken)
                putString("displayAccount",displayAccount)
                putString("appeal_account",appealAccount)
                putString("appeal_account_areaCode",appealAccountAreaCode)
                putString("appeal_pwd",appealPwd)
            }
            return c
        }
    }
}
