/*
 * Builds the settings screen in code: initFragment stacks rounded function rows, spacers and a
 * section label into binding.settingLayout, and fills socialMediaLayout with icon buttons once a
 * customer-service request succeeds. Each row opens an activity, and two of them send a user who
 * is not logged in to the login screen instead. The fragment is subscribed to EventBus only
 * between onStart and onStop. A ChangeBackgroundColorEvent re-runs updateTitleGradient, which
 * setup also calls once, so the toolbar title and back icon follow the stored background colors.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.setPadding

import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.gone
import com.renlefen.create.R
import com.renlefen.create.databinding.FragmentSettingBinding
import com.renlefen.create.databinding.MineFunctionItemBinding
import com.renlefen.create.event.ChangeBackgroundColorEvent
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ContactServicesBean
import com.renlefen.create.ui.AboutActivity
import com.renlefen.create.ui.AccountSecurityActivity
import com.renlefen.create.ui.BackgroundActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.ui.CachingAndOfflineActivity
import com.renlefen.create.ui.CollaborationAndPostActivity
import com.renlefen.create.ui.CommonSettingActivity
import com.renlefen.create.ui.Function3DSettingActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.openCustomerService
import com.renlefen.create.utils.logOut
import com.renlefen.create.widget.setDefaultElasticityEffect

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun getViewBinding(): FragmentSettingBinding = FragmentSettingBinding.inflate(inflater)

    override fun onStart() {
        super.onStart()
        // The guard matters because registering the same subscriber twice makes EventBus throw,
        // and onStart runs again every time the fragment returns to the foreground.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initFragment() {
        // Tablets use a 16dp corner radius and phones use 20dp. The same value later sets the gap
        // between cards.
        val normalCornerRadii: Float = if (isTablet()) 16f.dpToPx() else 20f.dpToPx()
        // Rows come in pairs: the first gets only top corners and the second only bottom corners.
        // With the 1dp space between them, each pair reads as one rounded card.
        addFunctionItem(R.mipmap.ic_account_security, getResString(R.string.account_and_security), { // 账号安全
            if (requireContext().isLogin())
                AccountSecurityActivity.start(requireContext())
            else
                LoginIndexActivity.start(requireContext())
        }, topCorner = normalCornerRadii)
        1.dpToPxInt().toInt().let { binding.settingLayout.addVerticalSpace(it) } // 分隔线 1dp
        addFunctionItem(R.mipmap.ic_normal_setting, getResString(R.string.normal_setting), { CommonSettingActivity.start(requireContext()) }, //常用设置
            bottomCorner = normalCornerRadii)

        // The corner radius doubles as the spacing between cards, so on a phone each card is
        // followed by 20dp (converted to px) of empty space.
        normalCornerRadii.toInt().let { binding.settingLayout.addVerticalSpace(it) }
        //2D/3D
        TextView(requireContext()).also { titleTxv ->
            titleTxv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            titleTxv.setTextColor(getColorRes(R.color.white_35percent))
            titleTxv.text = getResString(R.string.create_tools_setting_2d_3d)
            // Only the start edge is padded, 5dp on tablets and 16dp on phones, to line the label
            // up with the rows below it.
            titleTxv.setPaddingRelative((if (isTablet()) 5f.dpToPx() else 16.dpToPxInt()).toInt(), 0, 0, 0)
        }.let { binding.settingLayout.addView(it, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }

        binding.settingLayout.addVerticalSpace(10.dpToPxInt().toInt()) //间隔 10dp
        addFunctionItem(R.mipmap.ic_3d_setting, getResString(R.string.setting_3d_function), { Function3DSettingActivity.start(requireContext()) }, //3D功能设置
            topCorner = normalCornerRadii)
        binding.settingLayout.addVerticalSpace(1.dpToPxInt().toInt()) // 分隔线 1dp
        // The checkpoint event is recorded whichever branch is taken, so it counts taps and not
        // actual visits to the cache screen.
        addFunctionItem(R.mipmap.ic_cache_setting, getResString(R.string.cache_and_offline), { // 缓存与离线
            if (requireContext().isLogin())
                CachingAndOfflineActivity.start(requireContext())
            else
                LoginIndexActivity.start(requireContext())
            eventCheckPoint("n_cacheoffline")
        }, bottomCorner = normalCornerRadii)

        normalCornerRadii.toInt().let { binding.settingLayout.addVerticalSpace(it) }
        addFunctionItem(R.mipmap.ic_background_color_setting, getResString(R.string.background_color), { // 背景颜色
            BackgroundActivity.start(requireContext())
        }, topCorner = normalCornerRadii)
        binding.settingLayout.addVerticalSpace(1.dpToPxInt().toInt()) // 分隔线 1dp
        // This row never opens a screen; it only shows a coming-soon toast and logs a checkpoint.
        addFunctionItem(R.mipmap.ic_dark_mode, getResString(R.string.dark_mode), { ToastUtil.instance.show(getResString(R.string.coming_soon)); eventCheckPoint("n_Darkmode") }, //暗黑模式
            bottomCorner = normalCornerRadii)

        normalCornerRadii.toInt().let { binding.settingLayout.addVerticalSpace(it) }
        addFunctionItem(R.mipmap.ic_collaboration_and_post, getResString(R.string.collaboration_and_post), { // 协作与发布
            CollaborationAndPostActivity.start(requireContext())
        }, topCorner = normalCornerRadii)
        binding.settingLayout.addVerticalSpace(1.dpToPxInt().toInt()) // 分隔线 1dp
        addFunctionItem(R.mipmap.ic_about_pofi, getResString(R.string.about_pofi), { // 关于
            AboutActivity.start(requireContext())
        }, bottomCorner = normalCornerRadii)

        binding.signOut.setDefaultElasticityEffect()
        binding.signOut.setOnClickListener { requireContext().logOut() }
        // Login state is read once during setup, so the button's visibility reflects the state
        // when the view was built.
        if (requireContext().isLogin().not()) {
            binding.signOut.gone() //没有登录隐藏退出按钮
        }
        updateTitleGradient()
        // Only onSuccess is overridden, so a failed request leaves socialMediaLayout as the layout
        // defined it.
        ApiService.instance.customerService(object : PofiNetCallback<ContactServicesBean>(ContactServicesBean::class.java) {
            override fun onSuccess(response: ContactServicesBean) {
                super.onSuccess(response)
                // Clearing first keeps a repeated success from appending duplicate icons.
                binding.socialMediaLayout.removeAllViews()
                response.data?.forEach { service ->
                    val serviceView = ImageView(requireContext())
                    // Each icon sits in a 30dp square with 15dp side margins and 6dp inner
                    // padding. That gives 60dp per icon including margins, drawn unscaled in the
                    // centre at half opacity.
                    val params = LinearLayout.LayoutParams(30f.dpToPx().toInt(), 30f.dpToPx().toInt())
                    params.setMargins(15f.dpToPx().toInt(), 0, 15f.dpToPx().toInt(), 0)
                    serviceView.layoutParams = params
                    serviceView.scaleType = ImageView.ScaleType.CENTER
                    serviceView.setPadding(6f.dpToPx().toInt())
                    serviceView.alpha = 0.5f
                    serviceView.load(service.icon)
                    // The whole service bean is captured, so the click handler gets every field of
                    // the entry and not just its icon.
                    serviceView.setOnClickListener { openCustomerService(requireContext(), service) }
                    binding.socialMediaLayout.addView(serviceView)
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so no background-color events arrive while
        // the fragment is stopped.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which updateTitleGradient needs
     * because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeBackgroundColorEvent(event: ChangeBackgroundColorEvent) {
        updateTitleGradient()
    }


    private fun updateTitleGradient() {
        // Both stored colors default to black, so a device that never saved a background reads as
        // black/black.
        val backgroundColorStart = requireContext().getLocalValue("background_color_start", Color.BLACK)
        val backgroundColorEnd = requireContext().getLocalValue("background_color_end", Color.BLACK)
        // Black at both ends is treated as the default background and keeps the brand gradient.
        // Any custom color switches the title and back icon to plain white so they stay readable.
        if (backgroundColorStart == Color.BLACK && backgroundColorEnd == Color.BLACK) {
            binding.toolbar.tvTitle.gradientMajor()
            binding.toolbar.ivBack.gradientMajor()
        } else {
            binding.toolbar.tvTitle.gradientColorPure(Color.WHITE)
            binding.toolbar.ivBack.gradientColorPure(Color.WHITE)
        }
    }

    /**
     * Appends one row to settingLayout in call order, so the order of calls in initFragment is the
     * order on screen. Corner radii default to 0, which gives square corners.
     */
    private fun addFunctionItem(iconResId: Int, titleString: String, onClick: ((View) -> Unit)?, topCorner: Float = 0f, bottomCorner: Float = 0f) {
        // Inflating with attachToRoot false gives the row layout params from settingLayout, but
        // leaves adding it to the final let.
        val itemBinding = MineFunctionItemBinding.inflate(LayoutInflater.from(requireContext()), binding.settingLayout, false)
        itemBinding.root.apply {
            // Only tablets get a background drawable. The corner radii below are still applied on
            // phones, to whatever background the layout supplies.
            if (isTablet()) // 平板添加背景色
                background = AppCompatResources.getDrawable(requireContext(), R.drawable.ripple_white_10percent_16dp)
            // top-left, top-right, bottom-right, bottom-left corner radii as x/y pairs
            changeBackgroundCornerRadii(floatArrayOf(topCorner, topCorner, topCorner, topCorner, bottomCorner, bottomCorner, bottomCorner, bottomCorner))
            itemBinding.icon.load(iconResId)
            itemBinding.title.text = (titleString)
            // A null onClick clears any click listener, leaving the row with no action.
            setOnClickListener(onClick)
        }.let(binding.settingLayout::addView)
    }
}
