/*
 * Builds the 3D tool settings screen from three switch rows and a watermark group, each bound to a
 * local value under its own "3d_" key. Every control first reads its value with getLocalValue and
 * writes it back through updateLocalValue as soon as the user changes it, so no explicit save step
 * exists. initFragment assembles the watermark group row by row so that corner radii and 1dp gaps
 * make it look like one card. A global layout listener goes onto the activity decor view in
 * initFragment and is removed in onDestroyView.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import app.listener.LayoutChangeListener
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.widget.Switcher
import com.renlefen.create.R
import com.renlefen.create.databinding.EditSomeItemBinding
import com.renlefen.create.databinding.FragmentFunction3dSettingBinding
import com.renlefen.create.databinding.Function3dSettingItemBinding
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.gradientMajor
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateLocalValue

class Function3DSettingFragment : BaseFragment<FragmentFunction3dSettingBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Appends one single-line text row to parent whose text is kept in the local value named
         * by key; cornerRadius only rounds the row's bottom corners, so the default 0 gives a
         * square row.
         */
        private fun Function3DSettingFragment.addEditItem(
            key: String,
            hint: String,
            cornerRadius: Float = 0f,
            parent: LinearLayoutCompat
        ) {
            EditSomeItemBinding.inflate(LayoutInflater.from(requireContext()), parent, false).apply {
                // Only a GradientDrawable background gets new radii; any other background is left
                // as inflated.
                if (root.background is GradientDrawable) {
                    // In GradientDrawable radii order the last four values are the bottom-left and
                    // bottom-right corners, so only the bottom is rounded.
                    root.changeBackgroundCornerRadii(
                        floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    )
                }
                edit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Saves on every keystroke and toggles the clear button, so an empty field
                    // hides it and any text shows it.
                    override fun afterTextChanged(s: Editable?) {
                        edit.text.toString().run {
                            if (isEmpty()) clearInput.gone(200)
                            else clearInput.show(200)

                            requireActivity().updateLocalValue(key, this)
                        }
                    }
                })
                // Set after the watcher is attached, so loading the stored text also runs
                // afterTextChanged, giving the clear button the right visibility and rewriting the
                // same value.
                edit.setText(requireActivity().getLocalValue(key, ""))
                edit.hint = hint
                edit.isSingleLine = true
                edit.setLines(1)
                edit.ellipsize = TextUtils.TruncateAt.END
                clearInput.setOnClickListener {
                    // Goes through the watcher too, which stores the empty string and hides the
                    // button.
                    edit.setText("")
                }

                parent.addView(root)
            }
        }
    }

    var currentIndex = DEFAULT_INDEX
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Collects the pro tag view of every switch row, including the watermark row.
     */
    private val proTagViewList = arrayListOf<View>()

    override fun initFragment() {
        val decorView = requireActivity().window.decorView
        onGlobalLayoutListener = LayoutChangeListener(decorView, this, 1)
        // Registered on the activity's decor view, which outlives this fragment's views, hence the
        // matching removal in onDestroyView.
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener!!)
        // Shared by the watermark card's top and bottom rows; tablets use a 16dp radius, other
        // devices 22dp.
        val cornerRadius = if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        eventCheckPoint("uv_3Dtool")

        binding.helpTipsInclude.itemName.text = getResString(R.string.help_tips)
        // Restores the saved state, defaulting to off when the key was never written.
        binding.helpTipsInclude.cacheControlSwitch.setCheckedWithAnimation(
            requireActivity().getLocalValue("3d_help_tips", false),
            false
        )
        binding.helpTipsInclude.cacheControlSwitch.onSwitcherListener = object : Switcher.OnSwitcherListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                requireActivity().updateLocalValue("3d_help_tips", isChecked)
            }
        }
        // Only the help tips row hides its pro tag here; the mouse and hentai rows keep the
        // visibility from the layout, and the watermark row shows its tag explicitly.
        binding.helpTipsInclude.pro.gone()
        proTagViewList.add(binding.helpTipsInclude.pro)
        binding.mouseModeInclude.itemName.text = getResString(R.string.mouse_mode)
        binding.mouseModeInclude.cacheControlSwitch.setCheckedWithAnimation(
            requireActivity().getLocalValue("3d_mouse_mode", false),
            false
        )
        binding.mouseModeInclude.cacheControlSwitch.onSwitcherListener = object : Switcher.OnSwitcherListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                requireActivity().updateLocalValue("3d_mouse_mode", isChecked)
                eventCheckPoint("n_3Dtool_Mousemode", "enable" to if (isChecked) "on" else "off")
            }
        }
        proTagViewList.add(binding.mouseModeInclude.pro)
        binding.hentaiMode.itemName.text = getResString(R.string.hentai_mode)
        binding.hentaiMode.cacheControlSwitch.setCheckedWithAnimation(
            requireActivity().getLocalValue("3d_hentai_mode", false),
            false
        )
        binding.hentaiMode.cacheControlSwitch.onSwitcherListener = object : Switcher.OnSwitcherListener {
            override fun onCheckedChanged(isChecked: Boolean) {
                requireActivity().updateLocalValue("3d_hentai_mode", isChecked)
                eventCheckPoint("n_3Dtool_Hentaimode", "enable" to if (isChecked) "on" else "off")
            }
        }
        proTagViewList.add(binding.hentaiMode.pro)

        val text = getResString(R.string.screen_shot_water_maker)
        binding.waterMakerLayout.addView(Function3dSettingItemBinding.inflate(LayoutInflater.from(requireContext()), binding.waterMakerLayout, false).apply {
            val view = root
            // Top corners rounded and bottom square, since this switch row opens the watermark
            // card.
            view.changeBackgroundCornerRadii(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                    0f,
                    0f
                )
            )
            itemName.text = text
            pro.show()
            proTagViewList.add(pro)
            val tSwitch = requireActivity().getLocalValue("3d_water_maker", false)
            cacheControlSwitch.setCheckedWithAnimation(tSwitch, false)
            cacheControlSwitch.onSwitcherListener = object : Switcher.OnSwitcherListener {
                override fun onCheckedChanged(isChecked: Boolean) {
                    requireActivity().updateLocalValue("3d_water_maker", isChecked)
                    eventCheckPoint("n_3Dtool_Watermark", "enable" to if (isChecked) "on" else "off")
                }
            }
            // An empty click listener makes the row clickable, so taps on it are consumed instead
            // of reaching views behind it.
            view.setOnClickListener {}
        }.root)
        // A 1dp gap between rows lets the background show through as a divider line.
        binding.waterMakerLayout.addVerticalSpace(1.dpToPxInt().toInt())
        // Middle row of the card keeps the default radius of 0, so all its corners stay square.
        addEditItem(
            "3d_water_maker_author_name",
            hint = getResString(R.string.can_input_author_name),
            parent = binding.waterMakerLayout,
        )
        binding.waterMakerLayout.addVerticalSpace(1.dpToPxInt().toInt())
        // The last row gets the rounded bottom, closing the card that the switch row opened at the
        // top.
        addEditItem(
            "3d_water_maker_creation_name",
            hint = getResString(R.string.can_input_creation_name),
            cornerRadius = cornerRadius,
            parent = binding.waterMakerLayout,
        )

        binding.run {
            val bgGradientStartColor = requireActivity().getLocalValue("background_color_start", Color.BLACK)
            val bgGradientEndColor = requireActivity().getLocalValue("background_color_end", Color.BLACK)
            // Both colors fall back to BLACK when unset, so a user who never picked a background
            // gets the gradient title and back icon; any stored non-black start or end switches
            // both to plain white.
            if (bgGradientStartColor == Color.BLACK && bgGradientEndColor == Color.BLACK) {
                toolbar.tvTitle.gradientMajor()
                toolbar.ivBack.gradientMajor()
            } else {
                toolbar.tvTitle.gradientColorPure(Color.WHITE)
                toolbar.ivBack.gradientColorPure(Color.WHITE)
            }
        }
    }

    override fun onDestroyView() {
        // Null only if initFragment never ran; otherwise the decor view would keep calling a
        // listener that holds this fragment after its views are gone.
        onGlobalLayoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    override fun getViewBinding(): FragmentFunction3dSettingBinding =
        FragmentFunction3dSettingBinding.inflate(inflater)

    /**
     * In landscape the group's visibility is left as it is; only returning to portrait forces it
     * visible again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The top group only exists in some layouts and is shown again in portrait
        if (!requireContext().isLandscape()) {
            binding.groupTop?.show()
        }
    }
}
