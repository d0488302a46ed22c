/*
 * Shows a screen for a third-party login that is already tied to another account, and lets the
 * user force the bind onto the logged-in account. The arguments from newInstance carry a JSON
 * ChangeBindBean whose list holds two users. Index 0 is filled into the login card and index 1
 * into the bound card, each with one row per login method built by addBindItem. The submit button
 * goes through ConfirmBindListener to forceBind. A reply with exactly one item makes
 * updateBindViews turn the screen into a success state. On tablets the fragment registers with
 * MultiActivityRecord in onCreate and deregisters in onDestroy.
 */
package com.renlefen.create.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.switchVisible
import androidx.core.view.isVisible
import com.renlefen.create.R
import com.renlefen.create.databinding.ChangeBindItemBinding
import com.renlefen.create.databinding.FragmentChangeBindBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ChangeBindBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.ColorLinkSpan
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.refreshUserInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 第三方账号切换绑定页面
 */
class ChangeBindFragment : BaseFragment<FragmentChangeBindBinding>() {
    /**
     * Type code of the third-party login: 3, 7 and 8 get the Apple ID, Google and Facebook labels,
     * any other value the generic label; -1 when the argument is missing. It is public because the
     * companion's updateBindViews reads it.
     */
    var srcType: Int = -1
    /**
     * Name of the third-party account; null when the argument is absent. It is sent with the bind
     * request and placed into the headline text by initFragment and updateBindViews.
     */
    private var bindUserName: String? = null
    /**
     * srcId, srcToken and unionId are only forwarded unchanged to thirdOauthBind; each is empty
     * when its argument is missing.
     */
    private var srcId: String = ""
    private var srcToken: String = ""
    private var unionId: String = ""
    /**
     * Set from the nickname of list item 1 in initFragment and read later by updateBindViews for
     * the confirm tips; stays empty when there is no bindData argument.
     */
    private var currBindUsername: String = ""

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached; forceBind
     * shows it and the request's onComplete dismisses it.
     */
    val load by lazy {
        LoadingDialogUtil(requireActivity())
    }

    /**
     * Without a bindData argument only the headline is set, and the submit button gets no click
     * listener.
     */
    override fun initFragment() {
        binding.back?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Each read falls back to its default when the arguments bundle itself is null.
        srcType = arguments?.getInt("srcType", -1) ?: -1
        srcId = arguments?.getString("srcId") ?: ""
        srcToken = arguments?.getString("srcToken") ?: ""
        unionId = arguments?.getString("unionId") ?: ""
        bindUserName = arguments?.getString("bindName")
        // The format string takes the provider label and the account name; for example srcType 7
        // inserts the Google label, and an unknown type inserts the third-account label.
        binding.bindFailedInfo.text = String.format(
            getResString(R.string.bind_failed_info_append),
            when (srcType) {
                3 -> getResString(R.string.apple_id)
                7 -> getResString(R.string.google)
                8 -> getResString(R.string.facebook)
                else -> getResString(R.string.third_account)
            },
            bindUserName
        )
        // Must come after the text is set, because highlightUsername rebuilds the styled text from
        // bindFailedInfo's current text.
        highlightUsername(bindUserName)
        if (arguments?.getString("bindData") != null) {
            // GsonUtil's fromJson parses the JSON string into the given class, and the result is cast
            // back to ChangeBindBean.
            val bean = GsonUtil.instance
                .fromJson(arguments?.getString("bindData"), ChangeBindBean::class.java) as ChangeBindBean
            // The list is read by position: index 1 is the account now holding the bind and index
            // 0 the logged-in account. The !! operators throw if data or the list is null.
            bean.data!!.s!!.let { lst ->
                val item = lst[1]
                // The local shadows the field and is copied into it so the success text can use it
                // later.
                val currBindUsername = item.user?.nickName ?: ""
                this.currBindUsername = currBindUsername
                binding.currBindAvatar.load(item.user!!.avatarUrl)
                binding.currBindName.text = item.user!!.nickName
                // The registration date is formatted as yyyy.MM.dd in the device locale. The
                // regType code picks the source label: 0 email, 1 mobile, 3 Apple ID, 7 Google, 8
                // Facebook.
                binding.currBindRegInfo.text = String.format(
                    getResString(R.string.reg_info_append),
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(item.user!!.regTime!!),
                    when (item.user!!.regType) {
                        0 -> {
                            getResString(R.string.email_sort)
                        }

                        1 -> {
                            getResString(R.string.mobile)
                        }

                        3 -> {
                            getResString(R.string.apple_id)
                        }

                        7 -> {
                            getResString(R.string.google)
                        }

                        8 -> {
                            getResString(R.string.facebook)
                        }

                        else -> {
                            ""
                        }
                    },
                )
                // For any other regType the text is replaced by a variant without a source label,
                // so the empty string from the else branch above is never shown.
                if (item.user!!.regType !in arrayOf(0, 1, 3, 7, 8)) {
                    binding.currBindRegInfo.text = String.format(
                        getResString(R.string.reg_info_no_src_type_append),
                        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(item.user!!.regTime)
                    )
                }
                // The phone row is always added first, with type 1. With areaCode 44 and phone
                // 5550100 it reads "+44 5550100"; an empty area code shows the bare phone, and an
                // empty phone shows the not-bound text.
                item.phone.let {
                    addBindItem(
                        1,
                        if (!it.isNullOrEmpty()) {
                            item.areaCode.let {
                                if (it.isNullOrEmpty()) item.phone else "+${item.areaCode} ${item.phone}"
                            }
                        } else {
                            getResString(R.string.not_bind)
                        },
                        binding.currBindAccountLayout
                    )
                }
                // The email row comes second, with type 0, and shows the not-bound text when the
                // email is null or empty.
                item.email.let {
                    addBindItem(
                        0,
                        if (!it.isNullOrEmpty()) item.email else getResString(R.string.not_bind),
                        binding.currBindAccountLayout
                    )
                }
                // Third-party rows are added in the fixed order Google, Apple, Facebook. Every
                // oauth entry matching a type adds its own row, so duplicate entries give
                // duplicate rows. A type with no entry gets a single not-bound row.
                arrayOf(
                    7, 3, 8
                ).forEach { type ->
                    var hasBind = false
                    item.oauthList?.forEach {
                        if (it.type == type) {
                            addBindItem(
                                it.type!!,
                                it.name ?: getResString(R.string.already_bound),
                                binding.currBindAccountLayout
                            )
                            hasBind = true
                        }
                    }
                    if (!hasBind) {
                        addBindItem(type, getResString(R.string.not_bind), binding.currBindAccountLayout)
                    }
                }
                // The 16dp radius is computed once and reused for both cards.
                val radius = 16f.dpToPx()
                // 平板上每项后都有间隔视图，最后一项位于倒数第二个
                if (isTablet() && binding.currBindAccountLayout.childCount > 1) {
                    binding.currBindAccountLayout.getChildAt(binding.currBindAccountLayout.childCount - 2)
                        .changeBackgroundCornerRadii(
                            floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                }
                // The logged-in account card is filled the same way, into currLoginAccountLayout.
                lst[0].let { loginItem ->
                    binding.currLoginAvatar.load(loginItem.user!!.avatarUrl)
                    binding.currLoginName.text = loginItem.user!!.nickName
                    binding.currLoginRegInfo.text = String.format(
                        getResString(R.string.reg_info_append),
                        SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(loginItem.user!!.regTime),
                        when (loginItem.user!!.regType) {
                            0 -> {
                                getResString(R.string.email_sort)
                            }

                            1 -> {
                                getResString(R.string.mobile)
                            }

                            3 -> {
                                getResString(R.string.apple_id)
                            }

                            7 -> {
                                getResString(R.string.google)
                            }

                            8 -> {
                                getResString(R.string.facebook)
                            }

                            else -> {
                                ""
                            }
                        },
                    )
                    // As for the bound card, an unknown regType drops the source label from the
                    // text.
                    if (loginItem.user!!.regType !in arrayOf(0, 1, 3, 7, 8)) {
                        binding.currLoginRegInfo.text = String.format(
                            getResString(R.string.reg_info_no_src_type_append),
                            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(loginItem.user!!.regTime)
                        )
                    }
                    // Same phone formatting as the bound card: "+area phone", the bare phone, or
                    // the not-bound text.
                    loginItem.phone.let {
                        addBindItem(
                            1,
                            if (!it.isNullOrEmpty()) {
                                loginItem.areaCode.let {
                                    if (it.isNullOrEmpty()) loginItem.phone else "+${loginItem.areaCode} ${loginItem.phone}"
                                }
                            } else {
                                getResString(R.string.not_bind)
                            },
                            binding.currLoginAccountLayout
                        )
                    }
                    loginItem.email.let {
                        addBindItem(
                            0,
                            if (!it.isNullOrEmpty()) loginItem.email else getResString(R.string.not_bind),
                            binding.currLoginAccountLayout
                        )
                    }
                    // Same fixed Google, Apple, Facebook order, so both cards list their rows in
                    // line with each other.
                    arrayOf(
                        7, 3, 8
                    ).forEach { type ->
                        var hasBind = false
                        loginItem.oauthList?.forEach {
                            if (it.type == type) {
                                addBindItem(
                                    it.type!!,
                                    it.name ?: getResString(R.string.already_bound),
                                    binding.currLoginAccountLayout
                                )
                                hasBind = true
                            }
                        }
                        if (!hasBind) {
                            addBindItem(type, getResString(R.string.not_bind), binding.currLoginAccountLayout)
                        }
                    }
                    // The same last-row rounding as the bound card, skipping the trailing tablet
                    // spacer.
                    if (isTablet() && binding.currLoginAccountLayout.childCount > 1) {
                        binding.currLoginAccountLayout.getChildAt(binding.currLoginAccountLayout.childCount - 2)
                            .changeBackgroundCornerRadii(
                                floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                    }
                }
                // A new ConfirmBindListener is made on each click; its onConfirm starts forceBind.
                binding.changeBindSubmit.setOnClickListener {
                    ConfirmBindListener(this).onConfirm()
                }
            }
        }
    }

    /**
     * The row is inflated without attaching (false) and then added by hand, so rows stack in call
     * order. A content string equal to the not-bound text dims both the icon tint and the text to
     * 35% white. The check compares text, so any content that matches that string is dimmed too.
     */
    fun addBindItem(type: Int, content: String?, parentLayout: LinearLayoutCompat) {
        val item =
            ChangeBindItemBinding.inflate(LayoutInflater.from(requireContext()), parentLayout, false)
        item.typeImg.let {
            it.setImageResource(
                when (type) {
                    0 -> {
                        R.mipmap.ic_email
                    }

                    1 -> {
                        R.mipmap.ic_mobile
                    }

                    3 -> {
                        R.mipmap.ic_apple
                    }

                    7 -> {
                        R.mipmap.ic_google
                    }

                    8 -> {
                        R.mipmap.ic_facebook_black
                    }

                    else -> {
                        // Type codes other than 0, 1, 3, 7 and 8 pass resource id 0 rather than an
                        // icon.
                        0
                    }
                }
            )
            it.imageTintList = ColorStateList.valueOf(
                if (content == getResString(R.string.not_bind)) {
                    getColorRes(R.color.white_35percent)
                } else {
                    getColorRes(R.color.white)
                }
            )
        }
        item.content.text = content
        item.content.setTextColor(
            if (content == getResString(R.string.not_bind)) {
                getColorRes(R.color.white_35percent)
            } else {
                getColorRes(R.color.white)
            }
        )
        parentLayout.addView(item.root)
        // On tablets every row is followed by a 1dp spacer. That is why callers pick childCount -
        // 2 or remove the last child to reach the last row.
        if (isTablet()) {
            parentLayout.addVerticalSpace(1.dpToPxInt().toInt())
        }
    }

    /**
     * 高亮用户名的文本样式
     */
    fun highlightUsername(nickName: String?) {
        // Runs only on tablets and for a non-null name. The text is split around the last
        // occurrence of the name, and the one character just before the name, if any, is dropped.
        // Example: "abc Ann xyz" with "Ann" gives index 4, beforeName "abc" and afterName " xyz".
        // The result is "abc“Ann” xyz", with the span over indices 3 to 8.
        if (isTablet() && nickName != null) {
            val contentStr: String = binding.bindFailedInfo.text.toString().replace("\n", "")
            val nameIndex = contentStr.lastIndexOf(nickName)
            val beforeName = contentStr.substring(0, (nameIndex - 1).coerceAtLeast(0))
            val afterName = contentStr.substring(nameIndex + nickName.length)
            val nickNameStr = "\u201c${nickName}\u201d"
            val modifiedStr = "$beforeName$nickNameStr$afterName"
            val spannableString = SpannableString(modifiedStr)
            // The colour span covers the added curly quotes as well as the name.
            // Exclusive-exclusive means text inserted at either edge is not styled.
            spannableString.setSpan(
                ColorLinkSpan(
                    requireContext(), getColorRes(R.color.major_color)
                ),
                beforeName.length,
                beforeName.length + nickNameStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.bindFailedInfo.text = spannableString
        }
    }

    /**
     * inflater is supplied by BaseFragment.
     */
    override fun getViewBinding(): FragmentChangeBindBinding =
        FragmentChangeBindBinding.inflate(inflater)

    /**
     * Shows the loader, then calls thirdOauthBind with the stored arguments and a fixed 1. The
     * loader is dismissed in onComplete. Only a reply list of exactly one item counts as success;
     * a null list or any other size shows the bind-failed toast.
     */
    fun forceBind() {
        load.show()
        ApiService.instance
            .thirdOauthBind(srcId, srcToken, unionId, srcType, bindUserName, 1,
                object : PofiNetCallback<ChangeBindBean>(
                    ChangeBindBean::class.java
                ) {
                    override fun onComplete() {
                        load.dismiss()
                    }

                    override fun onSuccess(response: ChangeBindBean) {
                        super.onSuccess(response)
                        if (response.data?.s?.size == 1) {
                            refreshUserInfo(requireActivity())
                            // this@ChangeBindFragment is needed because plain this inside the
                            // anonymous object is the callback. The user info is refreshed before
                            // the views are rewritten.
                            updateBindViews(this@ChangeBindFragment, response.data!!.s!![0])
                        } else {
                            ToastUtil.instance
                                .show(getResString(R.string.bind_failed))
                        }
                    }

                    override fun onError(msg: String) {
                        // The base handling runs first, then the server message is shown with the
                        // default error toast.
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                })
    }

    companion object {
        /**
         * bindData is put only when non-null, so initFragment's null check then skips filling the
         * account cards.
         */
        fun newInstance(
            bindData: String?,
            srcType: Int,
            srcId: String,
            srcToken: String,
            unionId: String,
            bindName: String
        ) = ChangeBindFragment().apply {
            arguments = Bundle().apply {
                if (bindData != null) putString("bindData", bindData)
                putInt("srcType", srcType)
                putString("srcId", srcId)
                putString("srcToken", srcToken)
                putString("unionId", unionId)
                putString("bindName", bindName)
            }
        }

        /**
         * Lives in the companion, so it reaches the views through the fragment passed in. It moves
         * the login card's avatar drawable, name and registration text into the bound card, then
         * rebuilds the bound card's rows from the returned item. The rows keep the order phone,
         * email, Google, Apple, Facebook.
         */
        fun updateBindViews(fragment: ChangeBindFragment, item: ChangeBindBean.ChangeBindListItem) {
            fragment.binding.currBindAvatar.setImageDrawable(fragment.binding.currLoginAvatar.drawable)
            fragment.binding.currBindName.text = fragment.binding.currLoginName.text
            fragment.binding.currBindRegInfo.text = fragment.binding.currLoginRegInfo.text
            fragment.binding.currBindAccountLayout.removeAllViews()
            fragment.addBindItem(1,
                if (!item.phone.isNullOrEmpty()) {
                    item.areaCode.let {
                        if (it.isNullOrEmpty()) item.phone else "+${item.areaCode} ${item.phone}"
                    }
                } else {
                    getResString(R.string.not_bind)
                },
                fragment.binding.currBindAccountLayout)
            fragment.addBindItem(0,
                if (!item.email.isNullOrEmpty()) {
                    item.email
                } else {
                    getResString(R.string.not_bind)
                },
                fragment.binding.currBindAccountLayout)
            arrayOf(
                7, 3, 8
            ).forEach { type ->
                var hasBind = false
                item.oauthList?.forEach {
                    if (it.type == type) {
                        fragment.addBindItem(
                            it.type!!,
                            it.name ?: getResString(R.string.already_bound),
                            fragment.binding.currBindAccountLayout
                        )
                        hasBind = true
                    }
                }
                if (!hasBind) {
                    fragment.addBindItem(type, getResString(R.string.not_bind), fragment.binding.currBindAccountLayout)
                }
            }
            val radius = 16f.dpToPx()
            // Unlike initFragment, this removes the trailing tablet spacer first, so the last
            // child is then the last row to round.
            if (isTablet() && fragment.binding.currBindAccountLayout.childCount > 1) {
                // 移除末尾的间隔视图
                fragment.binding.currBindAccountLayout.removeViewAt(fragment.binding.currBindAccountLayout.childCount - 1)
                fragment.binding.currBindAccountLayout.getChildAt(fragment.binding.currBindAccountLayout.childCount - 1)
                    .changeBackgroundCornerRadii(
                        floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
            }
            // A visibility toggle is applied to the login card and, on tablets, also to its
            // tag, status, tips and rows. ConfirmBindListener also passes confirmTips through it
            // after forceBind.
            fragment.binding.currLoginLayout.switchVisible(!fragment.binding.currLoginLayout.isVisible)
            if (isTablet()) {
                fragment.binding.currLoginTag.switchVisible(!fragment.binding.currLoginTag.isVisible)
                fragment.binding.currLoginAccountBindStatus.switchVisible(!fragment.binding.currLoginAccountBindStatus.isVisible)
                fragment.binding.confirmTips.switchVisible(!fragment.binding.confirmTips.isVisible)
                fragment.binding.currLoginAccountLayout.switchVisible(!fragment.binding.currLoginAccountLayout.isVisible)
            }
            // Uses currBindUsername saved in initFragment; it is empty if no bindData was given.
            fragment.binding.confirmTips.text = String.format(
                getResString(R.string.you_can_use_other_method_login_account_append),
                fragment.currBindUsername
            )
            // bindFailed and the toolbar are nullable in the binding, so these safe calls do
            // nothing on layouts without them.
            fragment.binding.bindFailed?.text = getResString(R.string.bind_success)
            fragment.binding.toolbar?.tvTitle?.text = getResString(R.string.bind_success)
            fragment.binding.bindFailedInfo.text = String.format(
                getResString(R.string.change_bind_success_info_append),
                when (fragment.srcType) {
                    3 -> getResString(R.string.apple_id)
                    7 -> getResString(R.string.google)
                    8 -> getResString(R.string.facebook)
                    else -> getResString(R.string.third_account)
                },
                fragment.bindUserName
            )
            fragment.highlightUsername(fragment.bindUserName)
            // The submit button becomes a "good" button that only goes back, replacing the
            // ConfirmBindListener click handler.
            fragment.binding.changeBindSubmit.text = getResString(R.string.good)
            fragment.binding.changeBindSubmit.setOnClickListener {
                fragment.requireActivity().onBackPressed()
            }
            // The tag background depends on form factor, and the tag now reads as the current
            // login.
            fragment.binding.currBindTag.setBackgroundResource(if (isTablet()) {
                R.drawable.white_10percent_4dp
            } else {
                R.drawable.gray_14dp_464649
            })
            fragment.binding.currBindTag.text = getResString(R.string.curr_login)
        }
    }

    /**
     * On tablets, undoes the MultiActivityRecord registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isTablet()) {
            MultiActivityRecord.instance?.removeFragment(this)
        }
    }

    /**
     * On tablets, registers with MultiActivityRecord; onDestroy removes the entry again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTablet()) MultiActivityRecord.instance?.addFragment(this)
    }
}
