/*
 * Routes taps on the profile-setting screen by type. Types 0 and 1 go back, and types 2 and 3 hand
 * off to ProfileSetFragment's static skip and done helpers. Any other type sends the entered text
 * as a profile update.
 */
package app.listener

import android.view.View
import com.renlefen.create.databinding.FragmentProfileSetBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.fragment.ProfileSetFragment
import com.renlefen.create.ui.fragment.ProfileSetUserCallback
import com.renlefen.create.utils.LoadingDialogUtil

class ProfileSetClickListener(
    val fragment: ProfileSetFragment,
    val type: Int
):View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                fragment.requireActivity().onBackPressed()
            }
            2 -> {
                ProfileSetFragment.skipProfileSet(fragment)
            }
            3 -> {
                ProfileSetFragment.notifyProfileSetDone(fragment)
            }
            else -> {
                // The loading dialog is shown before the request starts and is passed to the
                // callback together with the fragment. This listener keeps no reference to it.
                val loadingDialogUtil = LoadingDialogUtil(fragment.requireContext())
                loadingDialogUtil.show()
                ApiService.instance.updateSelfProfile(
                    (fragment.binding as FragmentProfileSetBinding).inputNickname.text.toString(),
                    callback = ProfileSetUserCallback(fragment, loadingDialogUtil)
                )
            }
        }
    }

}
