/*
 * Builds the account security screen from the stored user info. It shows the login method, the
 * user id, the password status, masked phone and email rows, and Apple, Google and Facebook link
 * rows, and wires each row to a bind, change or unbind flow. refreshUserInfoUI empties both row
 * containers and refills them, so it can run again on every resume and after each change. Binding
 * first passes the local CanBind flags, then the server check in checkBindEnable, which runs the
 * given action only when the reply allows it; third-party linking then goes through a platform
 * sign-in and oauthBind. Shared state is the lazy loading dialog, the needsRefresh flag and
 * MultiActivityRecord.instance, which is replaced before each verify or change-bind screen starts
 * and released on resume.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import app.listener.AccountRefreshClickListener
import app.listener.AccountSecurityClickListener
import listener.BackgroundTask
import app.listener.ClickDispatcher
import app.listener.ClickRouter
import app.listener.MultiActionClickListener
import app.listener.TipsDialogClickListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.facebook.login.LoginResult
import androidx.core.graphics.ColorUtils
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.generateRippleDrawableBackground
import com.fenredex.common.utils.show
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.EditProfileFunctionItemBinding
import com.renlefen.create.databinding.FragmentAccountSecurityBinding
import com.renlefen.create.databinding.ThirdBindItemBinding
import com.renlefen.create.event.LoginEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.CanBindBean
import com.renlefen.create.net.data.ChangeBindBean
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.AppleThirdCallback
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.ChangeBindActivity
import com.renlefen.create.ui.FacebookThirdCallback
import com.renlefen.create.ui.GoogleThirdLoginCallback
import com.renlefen.create.ui.VerifyAccountActivity
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.setElasticityEffect
import com.renlefen.create.widget.slideview.BindChangeSlideView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding>() {
    /**
     * One loading dialog is shared by the bind flows and by UnbindOauthCallback and
     * FocusRefreshUserInfoCallback, which dismiss it in onComplete. It is created on first use
     * through requireContext, so it must first be touched while the fragment is attached.
     */
    val load by lazy { LoadingDialogUtil(requireContext()) }
    override fun getViewBinding(): FragmentAccountSecurityBinding {
        return FragmentAccountSecurityBinding.inflate(inflater)
    }


    /**
     * Builds the UI once, then sets needsRefresh so that later onResume calls rebuild it. The
     * EventBus registration here pairs with the unregister in onDestroy.
     */
    override fun initFragment() {
        refreshUserInfoUI()
        needsRefresh = true
        eventCheckPoint("uv_account_security")
        EventBus.getDefault().register(this)
    }

    /**
     * Reads the user info once, and every click handler created here captures that value. Handlers
     * therefore act on the state at build time until the next rebuild. bindOrUnbindThirdOauth is
     * the exception: it rereads the info itself.
     */
    fun refreshUserInfoUI() {
        val info = requireActivity().getPofiUserInfo()
        // The code stored under loginMethod picks the label. A missing value reads as -1, which
        // falls to the unknown label.
        binding.loginMethod.text =
            when ((this@AccountSecurityFragment.requireActivity()).getLocalValue("loginMethod", -1).toInt()) {
                0 -> getResString(R.string.mobile)
                1 -> getResString(R.string.email_sort)
                1000 -> getResString(R.string.google)
                1001 -> getResString(R.string.facebook)
                1002 -> getResString(R.string.apple)
                else -> getResString(R.string.unknow)
            }
        binding.loginMethod.setOnClickListener(AccountSecurityClickListener(this, info))
        binding.pofiId.text = info?.user?.nickId.toString()  // 用户id
        // Only an explicit havePwd of 0 shows not set. Any other value, including missing
        // certification data, shows already set.
        binding.passwordSetStatus.text =
            getResString(if (info?.certification?.havePwd == 0) R.string.not_set else R.string.already_set) // 密码设置状态
        // Both containers are emptied first, so a rebuild replaces the rows instead of appending
        // duplicates.
        binding.thirdLayout.removeAllViews()
        binding.uniqueLayout.removeAllViews()
        // Corner radius for the outer corners of the first and last row in each group: 16dp on
        // tablets, 22dp otherwise.
        val r = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        // The phone value is +areaCode, then the first seven-1 digits, four stars and the last
        // seven digits. seven is 40% of the length rounded, plus one when below 2. For 11 digits,
        // 11*0.4=4.4 rounds to 4, so 12345678901 becomes 123****8901. A null or empty phone shows
        // the not-bound label. This row takes the top radius.
        addFunctionItem(getResString(R.string.mobile), info?.certification?.phone.takeIf { !it.isNullOrEmpty() }?.run {
            val seven = ((length * 0.4).roundToInt()).let { if (it < 2) it + 1 else it }
            ("+" + info?.certification?.areaCode + " " + substring(
                0,
                seven - 1
            ) + "****" + substring(length - seven, length))
        } ?: getResString(R.string.not_bind), {
            // An empty phone leads to binding. A bound phone opens a slider offering change or
            // unbind.
            eventCheckPoint("n_security_phone")
            val phoneNumber = info?.certification?.phone
            if (phoneNumber.isNullOrEmpty()) {
                // A phoneCanBind of 1 stops binding with a notice dialog unless the local
                // debug_ignore_account_bind_limit flag is true. The labelled return leaves only
                // this click handler.
                if (info?.certification?.phoneCanBind == 1) {
                    // 账号已静止绑定
                    val ignoreLimit =
                        requireActivity().getLocalValue(
                            "debug_ignore_account_bind_limit",
                            false
                        )
                    if (!ignoreLimit) {
                        val dialog = TipsDialog(
                            requireActivity(),
                            TipsDialog.Type.SINGLE,
                            getResString(R.string.change_bind_failed),
                            getResString(R.string.change_bind_failed_text),
                            getResString(R.string.good)
                        )
                        dialog.binding.submit.setOnClickListener(
                            TipsDialogClickListener(
                                dialog,
                                0
                            )
                        )
                        dialog.show()
                        return@addFunctionItem
                    }
                }
                // The server check for type 1 runs the lambda only when binding is allowed. A
                // fresh MultiActivityRecord is installed before the verify screen starts with mode
                // 1, and onResume releases it when the user comes back.
                checkBindEnable(1) {
                    MultiActivityRecord.instance = MultiActivityRecord()
                    // 绑定手机号
                    VerifyAccountActivity.start(
                        requireActivity(),
                        1
                    )
                }
                return@addFunctionItem
            }
            // 更换绑定
            val slider = BindChangeSlideView(
                requireActivity() as BaseActivity<*>,
                getResString(R.string.phone_bind),
                object : BindChangeSlideView.OnChangeBindListener {
                    // Change repeats the phoneCanBind and debug-flag gate, then the same type 1
                    // server check, and then opens the verify screen with mode 5.
                    override fun onChange() {
                        // 更换绑定手机号
                        // 如果已静止绑定，且不是调试模式
                        if (info?.certification?.phoneCanBind == 1 &&
                            !requireActivity().getLocalValue("debug_ignore_account_bind_limit", false)) {
                            val dialog = TipsDialog(
                                requireActivity(),
                                TipsDialog.Type.SINGLE,
                                getResString(R.string.change_bind_failed),
                                getResString(R.string.change_bind_failed_text),
                                getResString(R.string.good)
                            )
                            dialog.binding.submit.setOnClickListener(
                                TipsDialogClickListener(
                                    dialog,
                                    11
                                )
                            )
                            dialog.show()
                            return
                        }
                        // 检查能否绑定
                        checkBindEnable(1) {
                            MultiActivityRecord.instance = MultiActivityRecord()
                            VerifyAccountActivity.start(
                                requireActivity(),
                                5
                            )
                        }
                    }

                    // Unbinding the phone is refused while no email is bound, so the account keeps
                    // at least one of the two. Otherwise the verify screen opens with mode 3.
                    override fun onUnbind() {
                        // 解绑
                        if (info?.certification?.email.isNullOrEmpty()) {
                            val dialog = TipsDialog(
                                requireActivity(),
                                TipsDialog.Type.SINGLE,
                                getResString(R.string.unbind_phone_failed),
                                getResString(R.string.unbind_phone_failed_text),
                                getResString(R.string.good)
                            )
                            dialog.binding.submit.setOnClickListener(
                                TipsDialogClickListener(
                                    dialog,
                                    10
                                )
                            )
                            dialog.show()
                            return
                        }
                        MultiActivityRecord.instance = MultiActivityRecord()
                        VerifyAccountActivity.start(
                            requireActivity(),
                            3
                        )
                    }
                })
            slider.display()
        }, r)

        // A 1dp gap separates the phone and email rows inside the same rounded group.
        binding.uniqueLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addFunctionItem(
            getResString(R.string.email_sort), info?.certification?.email.takeIf { !it.isNullOrEmpty() }?.run {
                take(2) + "****" + drop(indexOf("@"))
            } ?: getResString(R.string.not_bind), {
                // Mirrors the phone flow, using emailCanBind and server check type 2. An empty
                // email binds with mode 2; otherwise a slider offers change (mode 6) or unbind
                // (mode 4).
                eventCheckPoint("n_security_email")
                val emailAddress = info?.certification?.email
                if (emailAddress.isNullOrEmpty()) {
                    // 绑定邮箱
                    if (info?.certification?.emailCanBind == 1) {
                        // 账号已静止绑定
                        val ignoreLimit =
                            requireActivity().getLocalValue(
                                "debug_ignore_account_bind_limit",
                                false
                            )
                        if (!ignoreLimit) {
                            val dialog = TipsDialog(
                                requireActivity(),
                                TipsDialog.Type.SINGLE,
                                getResString(R.string.change_bind_failed),
                                getResString(R.string.change_bind_failed_text),
                                getResString(R.string.good)
                            )
                            dialog.binding.submit.setOnClickListener(
                                TipsDialogClickListener(
                                    dialog,
                                    1
                                )
                            )
                            dialog.show()
                            return@addFunctionItem
                        }
                    }
                    checkBindEnable(2) {
                        MultiActivityRecord.instance = MultiActivityRecord()
                        VerifyAccountActivity.start(
                            requireActivity(),
                            2
                        )
                    }
                } else {
                    // 更换绑定
                    val slider = BindChangeSlideView(
                        requireActivity() as BaseActivity<*>,
                        getResString(R.string.email_bind),
                        object : BindChangeSlideView.OnChangeBindListener {
                            override fun onChange() {
                                // 如果已静止绑定，且不是调试模式
                                if (info?.certification?.emailCanBind == 1 &&
                                    !requireActivity().getLocalValue("debug_ignore_account_bind_limit", false)) {
                                    val dialog = TipsDialog(
                                        requireActivity(),
                                        TipsDialog.Type.SINGLE,
                                        getResString(R.string.change_bind_failed),
                                        getResString(R.string.change_bind_failed_text),
                                        getResString(R.string.good)
                                    )
                                    dialog.binding.submit.setOnClickListener(
                                        TipsDialogClickListener(
                                            dialog,
                                            13
                                        )
                                    )
                                    dialog.show()
                                    return
                                }
                                checkBindEnable(2, {
                                    // 更换绑定邮箱
                                    MultiActivityRecord.instance = MultiActivityRecord()
                                    VerifyAccountActivity.start(
                                        requireActivity(),
                                        6
                                    )
                                })
                            }

                            // Unbinding the email is refused while no phone is bound, for the same
                            // keep-one rule as the phone row.
                            override fun onUnbind() {
                                // 解绑
                                if (info?.certification?.phone.isNullOrEmpty()) {
                                    val dialog = TipsDialog(
                                        requireActivity(),
                                        TipsDialog.Type.SINGLE,
                                        getResString(R.string.unbind_email_failed),
                                        getResString(R.string.unbind_email_failed_text),
                                        getResString(R.string.good)
                                    )
                                    dialog.binding.submit.setOnClickListener(
                                        TipsDialogClickListener(
                                            dialog,
                                            12
                                        )
                                    )
                                    dialog.show()
                                    return
                                }
                                MultiActivityRecord.instance = MultiActivityRecord()
                                VerifyAccountActivity.start(
                                    requireActivity(),
                                    4
                                )
                            }
                        })
                    slider.display()
                }
            }, bottomRadius = r)

        // The third-party rows use oauth types 3, 7 and 8, matching the Apple, Google and Facebook
        // labels. Each icon shows remove or add depending on whether findOauth finds that type.
        // Apple gets the top radius, Google none, and Facebook the bottom radius, forming one
        // group.
        addThirdBindItem(getResString(R.string.apple),
            findOauth(3, info?.certification?.oauthList)!=null,{
                // 处理苹果绑定、解绑
                bindOrUnbindThirdOauth(3)
                eventCheckPoint("n_security_loginmethod", "method" to "apple")
            },r)
        binding.thirdLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addThirdBindItem(getResString(R.string.google),
            findOauth(7, info?.certification?.oauthList)!=null,{
                // 处理谷歌绑定、解绑
                bindOrUnbindThirdOauth(7)
                eventCheckPoint("n_security_loginmethod", "method" to "google")
            },0f)
        binding.thirdLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addThirdBindItem(getResString(R.string.facebook),
            findOauth(8, info?.certification?.oauthList)!=null,{
                // 处理facebook绑定、解绑
                bindOrUnbindThirdOauth(8)
                eventCheckPoint("n_security_loginmethod", "method" to "facebook")
            },0f,r)

        // Logout is shown only when logged in. loginSuccess can reveal it later if a login event
        // arrives while this screen exists.
        binding.loginPasswordLayout.setOnClickListener(AccountSecurityClickListener(info, this))
        // 登录后可见
        binding.logout.switchVisible(requireActivity().isLogin())
        binding.logout.setOnClickListener(ClickRouter(this, 2)) // 退出登录
        binding.logout.apply {
            // Tablets and phones get a different base color and corner radius for the logout
            // background. The ripple is white at alpha 127, since 255*0.5 is truncated by toInt.
            val textColor = getColorRes(if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e_75percent)
            val corner=if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
            val rippleColor = ColorUtils.setAlphaComponent(Color.WHITE, (255 * 0.5f).toInt()) // 涟漪色50%
            generateRippleDrawableBackground(rippleColor, textColor, corner)
        }
    }

    /**
     * Inflates one third-party row without attaching it, rounds it, then adds it to thirdLayout.
     * The first four radius entries take topRadius and the last four bottomRadius. isBind picks
     * the remove or add icon. Only the icon carries the click, through ClickDispatcher, and it
     * gets the elastic press effect.
     */
    fun addThirdBindItem(
        title: String,
        isBind: Boolean,
        followClick: (View) -> Unit,
        topRadius: Float = 0f,
        bottomRadius: Float = 0f
    ) {
        val db = ThirdBindItemBinding.inflate(LayoutInflater.from(requireActivity()),binding.thirdLayout,false)
        db.root.apply {
            changeBackgroundCornerRadii(
                floatArrayOf(topRadius,
                    topRadius,
                    topRadius,
                    topRadius,
                    bottomRadius,
                    bottomRadius,
                    bottomRadius,
                    bottomRadius))
        }
        with(db){
            if (isBind){
                img.setBackgroundResource(R.drawable.black_000_21dp)
                img.setImageResource(R.mipmap.ic_white_del)
            }else{
                img.setBackgroundResource(R.drawable.bg_major_r17)
                img.setImageResource(R.mipmap.ic_black_add)
            }
            this.title.text = title
            img.setOnClickListener(ClickDispatcher(1, followClick))
            img.setElasticityEffect(0.9f,1.1f)
        }
        binding.thirdLayout.addView(db.root)
    }

    /**
     * Inflates one row for uniqueLayout and rounds it like addThirdBindItem. Here the whole row is
     * clickable and forwards its view to followClick. A null value shows as empty text. On phones
     * the title gets a 5-pixel left margin; value text is 12sp on tablets and 14sp otherwise.
     */
    fun addFunctionItem(
        title: String,
        value: String?,
        followClick: (View) -> Unit,
        topRadius: Float = 0f,
        bottomRadius: Float = 0f
    ) {
        val db = EditProfileFunctionItemBinding.inflate(LayoutInflater.from(requireActivity()),binding.uniqueLayout,false)
        db.root.apply {
            changeBackgroundCornerRadii(
                floatArrayOf(topRadius,
                topRadius,
                topRadius,
                topRadius,
                bottomRadius,
                bottomRadius,
                bottomRadius,
                bottomRadius))
                with(db){
                    if (!isTablet()){
                        this.title.updateLayoutParams<RelativeLayout.LayoutParams> {setMargins(5, 0, 0,0)}
                      }
                    this.title.text=title
                    // 平板使用较小字号
                    val textSize = if(isTablet() ) 12f else 14f
                    this.value.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
                    this.value.text=value.orEmpty()
                }
            this.setOnClickListener { followClick.invoke(it) }
        }
        binding.uniqueLayout.addView(db.root)
    }

    /**
     * Stays false until initFragment runs, so onResume skips the rebuild before the view has been
     * built once.
     */
    var needsRefresh = false

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // 清理MultiActivityRecord中数据
            MultiActivityRecord.instance?.releaseAll(null)
            refreshUserInfoUI()
        }
    }

    /**
     * Runs on the main thread because it touches views. Only a logged-in event changes the button;
     * any other event leaves it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(e: LoginEvent) {
        if (e.loginOrLogout) {
            binding.logout.show()
        }
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, matching the register in initFragment, so the
        // bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Asks the server whether binding of the given type is allowed. A canBind of 0 runs onEnable;
     * any other value, or missing data, shows the bind-failed dialog. On a network error the
     * message is toasted and onEnable is not called. Phone passes 1, email 2, and third-party
     * binds pass their oauth type.
     */
    fun checkBindEnable(type: Int, onEnable: () -> Unit) {
        val service = ApiService.instance
        service.checkBindEnable(
            type,
            object : PofiNetCallback<CanBindBean>(CanBindBean::class.java) {
                override fun onSuccess(response: CanBindBean) {
                    super.onSuccess(response)
                    if (response.data?.cnaBind == 0) {
                        onEnable.invoke()
                    } else {
                        val dialog = TipsDialog(
                            requireActivity(),
                            TipsDialog.Type.SINGLE,
                            getResString(R.string.change_bind_failed),
                            getResString(R.string.change_bind_failed_text),
                            getResString(R.string.good)
                        )
                        dialog.binding.submit.setOnClickListener(
                            TipsDialogClickListener(
                                dialog,
                                9
                            )
                        )
                        dialog.show()
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    ToastUtil.instance.show(msg)
                }
            }
        )
    }

    companion object {
        /**
         * Returns the first entry whose type matches. A null, empty or non-matching list gives
         * null.
         */
        fun findOauth(type: Int, list: List<UserSelfBean.UserOauth>?): UserSelfBean.UserOauth? {
            if (list.isNullOrEmpty()) return null
            list.forEach {
                if (it.type == type)return it
            }
            return null
        }

        /**
         * Rereads the stored user info instead of using what a row captured. It unbinds when this
         * type is already linked and binds it otherwise.
         */
        fun AccountSecurityFragment.bindOrUnbindThirdOauth(type: Int) {
            val info = requireActivity().getPofiUserInfo()
            val oauth = findOauth(type, info?.certification?.oauthList)
            if (oauth != null) {
                // typeCount is the list size when above 1, else 1. With one linked account and
                // neither email nor phone, unbinding would leave no way to log in, so only a
                // notice is shown.
                val typeCount = info?.certification?.oauthList?.takeIf { it.size > 1 }?.size ?: 1
                if (typeCount == 1) {
                    if (info?.certification?.email.isNullOrEmpty() &&
                        info?.certification?.phone.isNullOrEmpty()
                    ) {
                        val dialog = TipsDialog(
                            requireActivity(),
                            TipsDialog.Type.SINGLE,
                            getResString(R.string.unbind_failed),
                            getResString(R.string.unique_third_account_can_not_unbind_text),
                            getResString(R.string.good)
                        )
                        dialog.binding.submit.setOnClickListener(
                            TipsDialogClickListener(
                                dialog,
                                7
                            )
                        )
                        dialog.show()
                        return
                    }
                }
                // The confirmation names the provider: 7 Google, 8 Facebook, 3 Apple ID, anything
                // else the generic third-party label. Confirming hands the fragment and the type
                // to MultiActionClickListener.
                val dialog = TipsDialog(
                    requireActivity(),
                    TipsDialog.Type.DOUBLE,
                    getResString(R.string.unbind_title),
                    String.format(
                        getResString(R.string.unbind_tips),
                        getResString(
                            when (type) {
                                7 -> R.string.google
                                8 -> R.string.facebook
                                3 -> R.string.apple_id
                                else -> R.string.third_account
                            }
                        )
                    ),
                    getResString(R.string.unbind_sort)
                )
                dialog.binding.submit.setOnClickListener(
                    MultiActionClickListener(
                        dialog,
                        this,
                        type,
                        0
                    )
                )
                dialog.show()
            } else {
                // 绑定
                val anyway: () -> Unit = {
                    var email = ""
                    var sub = ""
                    var token = ""
                    var code = ""
                    load.show()
                    when (type) {
                        // Google: the account id is sent as both sub and code, the id token as
                        // token, and the account email as email. Null fields become empty strings.
                        7 -> {
                            // 谷歌登录
                            (requireActivity() as BaseActivity<*>).googleLogin(object : GoogleThirdLoginCallback {
                                override fun error(msg: String) {
                                    ToastUtil.instance.showDefaultError(msg)
                                    load.dismiss()
                                }

                                override fun success(googleSignInAccount: GoogleSignInAccount) {
                                    sub = googleSignInAccount.id.orEmpty()
                                    token = googleSignInAccount.idToken.orEmpty()
                                    code = sub
                                    // 绑定谷歌ID到当前用户
                                    oauthBind(
                                        type,sub,token,code,googleSignInAccount.email.orEmpty()
                                    )
                                    load.dismiss()
                                }
                            })
                        }

                        // Facebook: the callback is set on the activity before the thread running
                        // BackgroundTask starts. The user id is sent as sub and code, the access
                        // token as token, and no email is sent.
                        8 -> {
                            // facebook登录
                            (requireActivity() as BaseActivity<*>).facebookThirdCallback = object : FacebookThirdCallback {
                                override fun error(msg: String) {
                                    ToastUtil.instance.showDefaultError(msg)
                                    load.dismiss()
                                }

                                override fun success(facebookResult: LoginResult) {
                                    sub = facebookResult.accessToken.userId
                                    token = facebookResult.accessToken.token
                                    code = sub
                                    // 绑定facebook ID到当前用户
                                    oauthBind(
                                        type,sub,token, code,""
                                    )
                                    load.dismiss()
                                }

                                // Cancelling only closes the loading dialog; nothing is bound.
                                override fun cancel() {
                                    load.dismiss()
                                }
                            }
                            Thread(BackgroundTask(this, 0)).start()
                        }

                        // Apple: sub comes straight from the callback, while token, code and email
                        // keep their empty defaults for any null value.
                        3 -> {
                            (requireActivity() as BaseActivity<*>).appleLogin(object : AppleThirdCallback {
                                override fun error(error: String?) {
                                    ToastUtil.instance.showDefaultError(error.orEmpty())
                                    load.dismiss()
                                }

                                override fun success(
                                    sub: String?,
                                    identityToken: String?,
                                    authorizationCode: String?,
                                    userName: String?
                                ) {
                                    if (identityToken != null) {
                                        token = identityToken
                                    }
                                    if (authorizationCode != null) {
                                        code = authorizationCode
                                    }
                                    if (userName != null) {
                                        email = userName
                                    }
                                    // 绑定苹果ID到当前用户
                                    oauthBind(
                                        type, sub.orEmpty(), token, code,email
                                    )
                                    load.dismiss()
                                }

                            })
                        }
                    }
                }
                // The sign-in in anyway starts only after the server check for this oauth type
                // passes. anyway shows the loading dialog, and each provider callback dismisses
                // it.
                checkBindEnable(type, anyway)
            }
        }
        /**
         * Sends the third-party credentials to bind them to the current user; an empty email is
         * sent as null. The size of the reply's list picks the outcome. 1 shows a success dialog
         * whose confirm refreshes through AccountRefreshClickListener. 2 opens ChangeBindActivity
         * with the whole reply as JSON plus the credentials. Any other size, or a missing list,
         * toasts bind failed.
         */
        fun AccountSecurityFragment.oauthBind(
            type: Int,
            sub: String,
            token: String,
            code: String,
            email: String
        ) {
            load.show()
            ApiService.instance.thirdOauthBind(sub,token,code,type,if (email.isEmpty()) null else email,
                null,
                object :PofiNetCallback<ChangeBindBean>(ChangeBindBean::class.java){
                    override fun onSuccess(response: ChangeBindBean) {
                        super.onSuccess(response)
                        when (response.data?.s?.size) {
                            1 -> {
                                // 绑定成功
                                val dialog = TipsDialog(
                                    requireActivity(),
                                    TipsDialog.Type.SINGLE,
                                    getResString(R.string.bind_success),
                                    getResString(R.string.good)
                                )
                                dialog.binding.submit.setOnClickListener(
                                    AccountRefreshClickListener(
                                        this@oauthBind,
                                        dialog,
                                        1
                                    )
                                )
                                dialog.show()
                            }

                            2 -> {
                                // 跳转换绑页面
                                MultiActivityRecord.instance = MultiActivityRecord()
                                ChangeBindActivity.start(
                                    requireContext(),
                                    GsonUtil.instance.toJson(response),
                                    type,
                                    sub, token, code, email
                                )
                            }

                            else -> {
                                ToastUtil.instance.show(getResString(R.string.bind_failed))
                            }
                        }
                    }

                    // Dismisses the loading dialog shown at the start once the request finishes.
                    override fun onComplete() {
                        load.dismiss()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                })
        }
    }
}
