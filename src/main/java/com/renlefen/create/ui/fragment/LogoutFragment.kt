/*
 * Shows account details on the logout screen by loading the account profile and VIP status from
 * ApiService and filling the views from each response separately. Both requests start in
 * initFragment, and the terms and logout click handlers are attached only after the account
 * request succeeds. A global layout listener is registered on the activity's decor view during
 * setup and removed in onDestroyView. adjustReasonHeight reads keyboardHeight to size the reason
 * input around the soft keyboard.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.fenredex.common.utils.show
import com.fenredex.common.utils.getNavigationBarHeight
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentLogoutBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.UserSelfBean
import com.renlefen.create.net.data.VipBean
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.GsonUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.load
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.renlefen.create.utils.updateLocalValue
import app.listener.ActionClickListener
import app.listener.ClickRouter
import app.listener.LayoutChangeListener
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class LogoutFragment : BaseFragment<FragmentLogoutBinding>() {
    /**
     * Soft keyboard height in pixels as used by adjustReasonHeight, where values under 200 count
     * as no keyboard.
     */
    var keyboardHeight = initialKeyboardHeight

    @Deprecated("Deprecated in Java")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only portrait re-runs the top group's animation; groupTop is nullable in the binding, so
        // layouts without it skip the call.
        if (!requireContext().isLandscape()) {
            binding.groupTop?.show()
        }
    }


    /**
     * Kept so onDestroyView can unregister the exact instance added in initFragment.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getViewBinding(): FragmentLogoutBinding = FragmentLogoutBinding.inflate(inflater)

    override fun initFragment() {
        // Local copy so the network callbacks below keep using the binding that existed when the
        // requests were made.
        val binding = binding
        val hostActivity = requireActivity()
        binding.back?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        binding.ivBack?.setOnAvoidShakeClickListener {
            requireActivity().onBackPressed()
        }
        val decorView = requireActivity().window.decorView
        // Registered on the decor view, which belongs to the activity and outlives this fragment's
        // view.
        onGlobalLayoutListener = LayoutChangeListener(decorView, this, 2)
        requireActivity().window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener!!)
        ApiService.instance.loadAccountInfo(object : PofiNetCallback<UserSelfBean>(UserSelfBean::class.java) {
            override fun onSuccess(response: UserSelfBean) {
                super.onSuccess(response)
                // The profile is cached as JSON under userInfo before any view is touched, so the
                // cache is written regardless of the view updates that follow.
                hostActivity.updateLocalValue("userInfo", GsonUtil.instance.toJson(response.data))
                response.data?.run {
                    user?.run {
                        binding.ivAvatar.load(head)
                        binding.tvName.text = nickName
                        binding.tvIdValue.text = nickId
                        // Maps the account's sign-up source code to a label; any code not listed,
                        // such as 6, yields an empty string.
                        val srcType = when(srcType){
                            0 -> getResString(R.string.email_sort)
                            1 -> getResString(R.string.mobile)
                            2 -> getResString(R.string.tourists)
                            3 -> getResString(R.string.apple)
                            4 -> getResString(R.string.qq)
                            5 -> getResString(R.string.wechat)
                            7 -> getResString(R.string.google)
                            8 -> getResString(R.string.facebook)
                            9 -> getResString(R.string.weibo)
                            else -> ""
                        }
                        val time = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(regTime)
                        // The register_time resource is filled with the date first and the source
                        // label second.
                        val registerTime = getResString(R.string.register_time).format(time,srcType)
                        binding.tvRegisterTime.text = registerTime
                    }
                    userPurse?.run {
                        // pCoin is counted in hundredths, so 1234 shows as 12.34 followed by the
                        // coin label; a null pCoin throws here.
                        binding.tvBalanceValue.text = String.format(Locale.ENGLISH, "%.2f" + getResString(R.string.p_coin), pCoin!! / 100f)
                    }
                    binding.tvPhoneValue.text = if (certification?.phone.isNullOrEmpty()) {
                        getResString(R.string.not_bind)
                    } else {
                        // Keeps the start and end of the number and masks the middle
                        val length = certification?.phone!!.length
                        // Example: an 11-digit number keeps round(4.4) = 4, which shows 3 leading
                        // and 4 trailing digits; a 3-digit number gives 1, raised to 2, which
                        // shows 1 leading and 2 trailing.
                        val ratio = 0.4
                        val numCharsToKeep = (length * ratio).roundToInt()
                        // Raising counts below 2 keeps take(totalCharsToKeep - 1) from getting a
                        // negative argument, which would throw.
                        val totalCharsToKeep = if (numCharsToKeep < 2) {
                            numCharsToKeep + 1
                        } else {
                            numCharsToKeep
                        }
                        val area = certification?.areaCode
                        val start = certification?.phone?.take(totalCharsToKeep - 1)
                        val end = certification?.phone?.takeLast(totalCharsToKeep)
                        "+$area $start****$end"
                    }
                }
                // The terms and logout handlers are attached only on success, so both stay inert
                // if the account request fails.
                binding.tvTerms.setOnClickListener(ClickRouter(this@LogoutFragment, 28))
                val logoutClick = ActionClickListener(11, binding, this@LogoutFragment)
                binding.tvLogout.setOnClickListener(logoutClick)
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }
        })
        ApiService.instance.checkVip(object : PofiNetCallback<VipBean>(VipBean::class.java){
            override fun onSuccess(response: VipBean) {
                super.onSuccess(response)
                hostActivity.updateLocalValue("userVipInfo", GsonUtil.instance.toJson(response))
                // An empty list shows the not-activated label; otherwise the last entry's endTime
                // is shown as the expiry date.
                if (response.data.isEmpty()){
                    binding.tvProValue.text = getResString(R.string.nonactivated)
                }else{
                    val data  = response.data[response.data.size - 1]
                    binding.tvProValue.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(data.endTime)
                }
            }

            override fun onError(msg: String) {
                super.onError(msg)
                ToastUtil.instance.showDefaultError(msg)
            }
        })
    }


    fun adjustReasonHeight() {
        val editText =  binding.edtReason
        val layoutParams = editText.layoutParams
        // Below 200 px the keyboard is treated as hidden, and the input gets a fixed 294dp.
        if (keyboardHeight < 200) {
            layoutParams.height = 294f.dpToPx().toInt()
        }else{
            val viewHeight = binding.root.height
            // Example at density 3: root 2000, keyboard 800 and navigation bar 120 give 2000 - 252
            // - 800 = 948, then 948 + 120 + 30 = 1098 px.
            val height = viewHeight - 84f.dpToPx().toInt() - keyboardHeight

            val decorView = requireActivity().window.decorView
            layoutParams.height = height + getNavigationBarHeight(decorView) + 10f.dpToPx().toInt()
        }
        // Reassigning layoutParams requests a new layout; changing the height field alone does
        // not.
        editText.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        // Removed before super so the activity's decor view stops holding this fragment once its
        // view is destroyed.
        if (onGlobalLayoutListener != null) {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        super.onDestroyView()
    }

    companion object {
        const val initialKeyboardHeight = 0
    }
}
