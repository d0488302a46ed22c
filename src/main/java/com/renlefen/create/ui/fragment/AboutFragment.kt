package com.renlefen.create.ui.fragment

import android.opengl.GLSurfaceView
import android.view.LayoutInflater
import android.view.View
import com.fenredex.common.utils.getAppVersionCode
import com.fenredex.common.utils.getAppVersionName
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.EditProfileFunctionItemBinding
import com.renlefen.create.databinding.FragmentAboutBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.dialog.TipsDialog

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    var pendingIndex = 0
    private var gpuInfoSurface: GLSurfaceView? = null
    companion object {
        const val defaultIndex = 0

        /**
         * Inflates one row, rounds it, titles it, wires the listener and appends it. The first
         * four radius entries take topCornerRadius and the last four take bottomCornerRadius, so a
         * row left at both defaults of 0f has square corners.
         */
        private fun addFunctionItem(
            fragment: AboutFragment, text: String, listener: (View) -> Unit,
            topCornerRadius: Float = 0f, bottomCornerRadius: Float = 0f
        ) {
            // attachToRoot is false so the row gets layout params from aboutLayout but is added
            // only by the explicit addView below.
            val functionItemBinding = EditProfileFunctionItemBinding.inflate(
                LayoutInflater.from(fragment.requireActivity()), fragment.binding.aboutLayout, false
            )
            functionItemBinding.root.changeBackgroundCornerRadii(
                floatArrayOf(
                    topCornerRadius, topCornerRadius, topCornerRadius, topCornerRadius,
                    bottomCornerRadius, bottomCornerRadius, bottomCornerRadius, bottomCornerRadius
                )
            )
            functionItemBinding.title.text = text
            functionItemBinding.root.setOnClickListener(listener)
            fragment.binding.aboutLayout.addView(functionItemBinding.root)
        }
    }

    override fun getViewBinding() = FragmentAboutBinding.inflate(inflater)

    override fun initFragment() {
        // 第一项顶部和最后一项底部的圆角半径
        val mRadius = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()

        eventCheckPoint("uv_aboutpofi")
        binding.version.setOnClickListener { }
        // The GLSurfaceView's renderer runs only once the view is attached to a window, which is
        // why it is added to aboutLayout. Returning true consumes the long press.
        binding.version.setOnLongClickListener {
            val tsDialog = TipsDialog(requireActivity(), TipsDialog.Type.SINGLE)
            gpuInfoSurface?.let { binding.aboutLayout.removeView(it) }
            GLSurfaceView(requireActivity()).apply {
                setRenderer(GpuInfoRenderer(tsDialog))
            }.also {
                gpuInfoSurface = it
                binding.aboutLayout.addView(it)
            }
            tsDialog.show()
            true
        }
        // Each row's click casts the host activity to BaseActivity, so the fragment must be hosted
        // by one.
        addFunctionItem(this, getResString(R.string.copyright_statement), {
            (requireActivity() as BaseActivity<*>).showRichContentSlideView(
                "app-copyright-statement"
            )
            eventCheckPoint("uv_aboutpofi_copyright")
        }, topCornerRadius = mRadius)
        binding.aboutLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addFunctionItem(this, getResString(R.string.user_agreement), {
            (requireActivity() as BaseActivity<*>).showRichContentSlideView(
                "app-user-agreement"
            )
            eventCheckPoint("uv_aboutpofi_termscon")
        })
        binding.aboutLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addFunctionItem(this, getResString(R.string.terms_of_service), {
            (requireActivity() as BaseActivity<*>).showRichContentSlideView(
                "app-terms-of-service"
            )
            eventCheckPoint("uv_aboutpofi_termsofuse")
        })
        binding.aboutLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addFunctionItem(this, getResString(R.string.privacy_policy), {
            (requireActivity() as BaseActivity<*>).showRichContentSlideView(
                "app-privacy-policy"
            )
            eventCheckPoint("uv_aboutpofi_privacy")
        })
        binding.aboutLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addFunctionItem(this, getResString(R.string.about_us), {
            (requireActivity() as BaseActivity<*>).showRichContentSlideView("app-about-us")
            eventCheckPoint("uv_aboutpofi_aboutus")
        }, bottomCornerRadius = mRadius)

        // version_append is filled with the version name first and the version code second.
        binding.version.text = String.format(
            getResString(R.string.version_append),
            requireActivity().getAppVersionName(),
            requireActivity().getAppVersionCode()
        )

        when (PofiApplication.language) {
            PofiLanguage.CHINESE.lang ->
                binding.copyrightZh.text = getResString(R.string.copyright_zh)
            PofiLanguage.CHINESE_HK.lang ->
                binding.copyrightZh.text = getResString(R.string.copyright_hk)
            else -> binding.copyrightZh.text = ""
        }
    }

}
