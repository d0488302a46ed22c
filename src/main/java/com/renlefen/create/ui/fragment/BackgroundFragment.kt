/*
 * Shows a grid of background colours and a switch for choosing a random background at startup.
 * Confirming a colour through the adapter callback makes the host activity refresh its background
 * and posts a ChangeBackgroundColorEvent on the default EventBus. The switch is backed by the
 * local value "background_random_startup". The grid column count is set on creation and again on
 * every configuration change.
 */
package com.renlefen.create.ui.fragment

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import com.fenredex.ui.widget.Switcher
import com.renlefen.create.adapter.BackgroundColorAdapter
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.FragmentBackgroundBinding
import com.renlefen.create.event.ChangeBackgroundColorEvent
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.updateLocalValue
import org.greenrobot.eventbus.EventBus

class BackgroundFragment : BaseFragment<FragmentBackgroundBinding>() {

    override fun getViewBinding(): FragmentBackgroundBinding {
        return FragmentBackgroundBinding.inflate(inflater)
    }

    override fun initFragment() {
        updateLayoutManager()
        binding.recyclerView.adapter = BackgroundColorAdapter(requireActivity(), object : ConfirmListener
        {
            override fun onConfirm() {
                // The host must be a BaseActivity, or this cast throws.
                val activity = requireActivity() as BaseActivity<*>
                activity.refreshBackgroundColor()
                EventBus.getDefault().post(ChangeBackgroundColorEvent())
            }
        })

        // Starts from the stored value, or false when nothing has been saved yet.
        binding.randomInStartup.setCheckedWithAnimation(requireActivity().getLocalValue("background_random_startup", false), true)
        binding.randomInStartup.onSwitcherListener = object : Switcher.OnSwitcherListener
        {
            override fun onCheckedChanged(checked: Boolean) {
                requireActivity().updateLocalValue("background_random_startup",  checked)
            }
        }
    }

    fun updateLayoutManager() {
        // Landscape tablets get 7 columns, and every other case gets 4. For example, rotating a
        // tablet from portrait to landscape changes the grid from 4 to 7 through
        // onConfigurationChanged.
        binding.recyclerView.layoutManager = if (isTablet() && requireContext().isLandscape()) {
            GridLayoutManager(requireActivity(), 7)
        }else {
            GridLayoutManager(requireActivity(), 4)
        }
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Recomputes the columns when the configuration changes without the fragment being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutManager()
    }
}
