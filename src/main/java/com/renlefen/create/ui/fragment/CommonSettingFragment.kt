/*
 * Builds a general-settings screen with three toggle rows, each bound to a locally stored boolean,
 * and a language row whose label shows the stored language code. initFragment picks corner radii
 * for tablet or phone and fills each container through addCommonSettingItem. It also makes the
 * language row post a language-setting event on the EventBus rather than change anything itself.
 * The fragment sets needsLanguageRefresh at the end of setup, so onResume reads the stored
 * language again and relabels the row.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.ColorUtils
import com.fenredex.common.utils.changeBackgroundCornerRadii
import com.fenredex.common.utils.generateRippleDrawableBackground
import com.fenredex.ui.widget.Switcher
import app.listener.ClickRouter
import com.renlefen.create.R
import com.renlefen.create.app.PofiLanguage
import com.renlefen.create.databinding.FragmentCommonSettingBinding
import com.renlefen.create.databinding.NormalSettingItemBinding
import com.renlefen.create.event.EventEditProfileOperate
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.addVerticalSpace
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateLocalValue
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class CommonSettingFragment : BaseFragment<FragmentCommonSettingBinding>() {

    /**
     * onResume relabels the language row only once this is true, so it never reads the binding
     * before initFragment has run.
     */
    private var needsLanguageRefresh = false

    override fun getViewBinding(): FragmentCommonSettingBinding =
        FragmentCommonSettingBinding.inflate(inflater)

    override fun initFragment() {
        eventCheckPoint("uv_general")
        // Tablets use 16dp and phones 22dp. The notification row takes the value on both top and
        // bottom, while the two network rows each take it on one side.
        val cornerRadius = if (isTablet()) {
            16f.dpToPx()
        } else {
            22f.dpToPx()
        }
        binding.languageSettingLayout.title.text = getResString(R.string.display_language)
        binding.languageSettingLayout.value.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, if (isTablet()) 16f else 14f
        )

        // The notification toggle reads as on when nothing is stored yet, and its callback reports
        // the new state as "on" or "off".
        addCommonSettingItem(
            getResString(R.string.pofi_new_message_notify), "common_setting_message_notify",
            true, cornerRadius, cornerRadius, binding.systemNotifyLayout
        ) {
            eventCheckPoint("n_general_newmessage", "enable" to if (it) "on" else "off")
        }

        // The two network rows share one container: the first is rounded only on top and the
        // second only on the bottom. Together they form one grouped card.
        addCommonSettingItem(
            getResString(R.string.download_only_use_wifi), "common_setting_only_download_in_wifi",
            topCorner = cornerRadius, layout = binding.networkSettingLayout
        )
        // Added between the two network rows, so the 1dp gap sits between them; moving this call
        // after the second row would move the gap below it.
        binding.networkSettingLayout.addVerticalSpace(1.dpToPxInt().toInt())

        addCommonSettingItem(
            getResString(R.string.video_only_use_wifi), "common_setting_video_only_in_wifi",
            bottomCorner = cornerRadius, layout = binding.networkSettingLayout
        )
        binding.systemNotifyLayout.addVerticalSpace(1.dpToPxInt().toInt())

        binding.languageSettingLayout.root.generateRippleDrawableBackground(
            ColorUtils.setAlphaComponent(Color.WHITE, (255 * 0.5f).toInt()),
            getColorRes(if (isTablet()) R.color.white_10percent else R.color.black_1c1c1e_75percent),
            if (isTablet()) 16f.dpToPx() else 22f.dpToPx()
        )
        // The click only posts the event and never changes the stored language here; onResume
        // shows any new choice.
        binding.languageSettingLayout.root.setOnClickListener {
            eventCheckPoint("u_general_language")
            EventBus.getDefault().post(EventEditProfileOperate(EventEditProfileOperate.TYPE_OPERATE_LANGUAGE_SETTING))
            ClickRouter(this, 12).onClick(it)
        }
        // An empty stored value means no explicit choice, shown as following the system.
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
        val language = requireActivity().getLocalValue("language_setting", "")
        binding.languageSettingLayout.value.text = if (language.isEmpty()) {
            getResString(R.string.language_follow_system)
        } else {
            when (language.lowercase(Locale.ROOT)) {
                PofiLanguage.CHINESE.lang -> getResString(R.string.chinese_simplified)
                PofiLanguage.CHINESE_HK.lang -> getResString(R.string.chinese_traditional)
                PofiLanguage.ENGLISH.lang -> getResString(R.string.english)
                PofiLanguage.JAPANESE.lang -> getResString(R.string.japanese)
                // Unknown codes are shown as stored
                else -> language
            }
        }
        needsLanguageRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needsLanguageRefresh) {
            // Same mapping as in initFragment, so a new language must be added in both places.
            val language = requireActivity().getLocalValue("language_setting", "")
            binding.languageSettingLayout.value.text = if (language.isEmpty()) {
                getResString(R.string.language_follow_system)
            } else {
                when (language.lowercase(Locale.ROOT)) {
                    PofiLanguage.CHINESE.lang -> getResString(R.string.chinese_simplified)
                    PofiLanguage.CHINESE_HK.lang -> getResString(R.string.chinese_traditional)
                    PofiLanguage.ENGLISH.lang -> getResString(R.string.english)
                    PofiLanguage.JAPANESE.lang -> getResString(R.string.japanese)
                    else -> language
                }
            }
        }
    }

    /**
     * Corners default to INITIAL_STATE, giving square edges. The row is inflated unattached and
     * then added explicitly at the end of the container, so rows appear in call order.
     */
    fun addCommonSettingItem(title: String, keyName: String, defaultValue: Boolean = false,
        topCorner: Float = INITIAL_STATE.toFloat(), bottomCorner: Float = INITIAL_STATE.toFloat(),
        layout: LinearLayoutCompat, onChangeCallback: ((Boolean) -> Unit) = {}) {

        NormalSettingItemBinding.inflate(LayoutInflater.from(requireActivity()), layout, false).apply {
            this.root.changeBackgroundCornerRadii(floatArrayOf(topCorner, topCorner, topCorner, topCorner,
                bottomCorner, bottomCorner, bottomCorner, bottomCorner))
            this.itemName.text = title
            // The saved value, or defaultValue if none is saved, is applied before the listener is
            // registered. So this initial set neither writes the preference nor fires
            // onChangeCallback.
            this.switcher.setCheckedWithAnimation(requireActivity().getLocalValue(keyName, defaultValue), true)
            this.switcher.onSwitcherListener = object : Switcher.OnSwitcherListener {
                override fun onCheckedChanged(checked: Boolean) {
                    requireActivity().updateLocalValue(keyName, checked)
                    onChangeCallback.invoke(checked)
                }
            }
            // Tapping anywhere on the row toggles the switch, which then goes through the listener
            // to save the value and run the callback.
            this.root.setOnClickListener { this.switcher.performClick() }
            layout.addView(this.root)
        }
    }

    companion object {
        /**
         * A zero radius, used as the default so unrounded edges stay square.
         */
        const val INITIAL_STATE = 0
    }
}
