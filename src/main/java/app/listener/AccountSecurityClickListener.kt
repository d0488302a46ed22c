/*
 * Decides what a tap on the account security page does, based on which public constructor built
 * the listener. The login-info path shows a single-button TipsDialog. Its message is the
 * fragment's label text followed by a masked phone, email or third-party account name, chosen by
 * the locally stored login method. The verify path checks the user's certification data. It then
 * either installs a fresh MultiActivityRecord and starts AccountVerifySelectActivity, or shows a
 * dialog asking the user to bind a phone or email first.
 */
package app.listener

import android.view.View
import com.renlefen.create.R
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.ui.AccountVerifySelectActivity
import com.renlefen.create.ui.fragment.AccountSecurityFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.dialog.TipsDialog
import kotlin.math.roundToInt

/**
 * Click handler of the account security page: action 0 shows the current login method,
 * any other action opens the account verification (or asks to bind a phone or email first).
 */
class AccountSecurityClickListener private constructor(
    private val userData: UserSelfBean.UserSelfData?,
    private val fragment: AccountSecurityFragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * The two public constructors differ only in parameter order: (userData, fragment) sets action
     * 1, which leads to verifyAccount, while (fragment, userData) sets action 0, which leads to
     * showLoginInfo.
     */
    constructor(
        userData: UserSelfBean.UserSelfData?,
        fragment: AccountSecurityFragment,
    ) : this(userData, fragment, 1)

    constructor(
        fragment: AccountSecurityFragment,
        userData: UserSelfBean.UserSelfData?,
    ) : this(userData, fragment, 0)

    override fun onClick(v: View?) {
        when (action) {
            0 -> showLoginInfo()
            else -> verifyAccount()
        }
    }

    private fun verifyAccount() {
        val userData = userData
        val fragment = fragment
        // Verification opens when there is no user data or certification, or when havePwd is
        // anything but 0; only havePwd == 0 falls through to the phone/email check below.
        if (userData == null || userData.certification == null || userData.certification?.havePwd != 0) {
            MultiActivityRecord.setInstance(MultiActivityRecord())
            fragment.requireActivity().let {
                AccountVerifySelectActivity.start(it)
            }
        } else if (!userData.certification?.phone.isNullOrEmpty() || !userData.certification?.email.isNullOrEmpty()) {
            MultiActivityRecord.setInstance(MultiActivityRecord())
            fragment.requireActivity().let {
                AccountVerifySelectActivity.start(it)
            }
        } else {
            // Reached only when havePwd is 0 and both phone and email are null or empty, so no
            // verification method exists yet.
            TipsDialog(
                fragment.requireActivity(),
                TipsDialog.Type.SINGLE,
                getResString(R.string.bind_phone_or_email_first),
                getResString(R.string.bind_phone_or_email_set_password_text),
                getResString(R.string.good),
            ).apply {
                binding.submit.setOnClickListener(TipsDialogClickListener(this, 6))
                show()
            }
        }
    }

    private fun showLoginInfo() {
        // The format string only joins its two arguments, so an empty result from getUserInfo
        // leaves just the label text.
        TipsDialog(
            fragment.requireActivity(),
            TipsDialog.Type.SINGLE,
            getResString(R.string.curr_login_method_info),
            "%1\$s%2\$s".format(fragment.binding.loginMethod.text, getUserInfo(fragment)),
        ).apply {
            binding.submit.setOnClickListener(TipsDialogClickListener(this, 8))
            show()
        }
    }

    private fun getUserInfo(
        fragment: AccountSecurityFragment,
    ): String {
        // The stored login method defaults to -1 when absent, and the when below turns -1 into an
        // empty string.
        val loginMethod: Int = fragment.requireActivity().getLocalValue(
            "loginMethod", -1
        )
        val pofiUserInfo = fragment.requireActivity().getPofiUserInfo()
        return when (loginMethod) {
            0 -> {
                // Masks the middle of the phone number
                pofiUserInfo?.certification?.phone?.let {
                    // hideLength is 40% of the phone length, rounded, and raised by one when below
                    // 2. For an 11-digit number, 4.4 rounds to 4, so the first 3 and last 4 digits
                    // stay around four asterisks. For a 3-digit number, 1.2 rounds to 1 and is
                    // raised to 2.
                    val hideLength =
                        (pofiUserInfo!!.certification!!.phone!!.length * 0.4).roundToInt()
                            .run {
                                if (this < 2) {
                                    this + 1
                                } else {
                                    this
                                }
                            }
                    "：+${pofiUserInfo!!.certification!!.areaCode} ${
                        pofiUserInfo!!.certification!!.phone!!.take(
                            (hideLength - 1)
                        ) + "****" + pofiUserInfo!!.certification!!.phone!!.takeLast(
                            hideLength
                        )
                    }"
                } ?: ""
            }

            1 -> {
                // Keeps the first two characters and the domain of the email
                pofiUserInfo?.certification?.email?.let {
                    val indexOf = it.indexOf("@")
                    val drop = it.drop(indexOf)
                    "：${it.take(2) + "****" + drop}"
                } ?: ""
            }

            -1 -> {
                ""
            }

            // Codes 1000, 1001 and 1002 look up oauth entries of types 7, 8 and 3 in userData's
            // oauthList. Each returns the colon plus oauthName, or an empty string when no entry
            // is found or its name is empty.
            1000 -> {
                if (AccountSecurityFragment.findOauth(7, userData?.certification?.oauthList) != null
                    && AccountSecurityFragment.findOauth(7, userData?.certification?.oauthList)!!.oauthName != ""
                ) {
                    "：${AccountSecurityFragment.findOauth(7, userData?.certification?.oauthList)?.oauthName}"

                } else {
                    ""
                }
            }

            1001 -> {
                if (AccountSecurityFragment.findOauth(8, userData?.certification?.oauthList) != null
                    && AccountSecurityFragment.findOauth(8, userData?.certification?.oauthList)!!.oauthName != ""
                ) {
                    "：${AccountSecurityFragment.findOauth(8, userData?.certification?.oauthList)?.oauthName}"

                } else {
                    ""
                }
            }

            1002 -> {
                if (AccountSecurityFragment.findOauth(3, userData?.certification?.oauthList) != null
                    && AccountSecurityFragment.findOauth(3, userData?.certification?.oauthList)!!.oauthName != ""
                ) {
                    "：${AccountSecurityFragment.findOauth(3, userData?.certification?.oauthList)?.oauthName}"

                } else {
                    ""
                }
            }

            else -> ""
        }
    }
}
