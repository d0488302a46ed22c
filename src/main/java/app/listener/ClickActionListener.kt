/*
 * One click listener class serves many screens: type picks the action, and target is cast to the
 * class that action needs. Each type must therefore be paired with a target of the matching class,
 * or the cast throws ClassCastException at click time. Most types leave the screen through the
 * activity's back handling. Others open search, show a slide view, confirm logout, save a share
 * image or exit the welcome screen.
 */
package app.listener

import com.renlefen.create.R
import com.renlefen.create.databinding.SpecialTopicShareDialogBinding
import com.renlefen.create.ui.SearchIndexActivity
import com.renlefen.create.ui.fragment.RelevantResFragment
import com.renlefen.create.ui.fragment.ResourceDetailFragment
import com.renlefen.create.ui.fragment.ResourceInnerFragment
import com.renlefen.create.ui.fragment.ResourceRepoFragment
import com.renlefen.create.ui.fragment.RichTextFragment
import com.renlefen.create.ui.fragment.SettingFragment
import com.renlefen.create.ui.fragment.SpecialTopicFragment
import com.renlefen.create.ui.fragment.UsageGuideDetailFragment
import com.renlefen.create.ui.fragment.UserExperienceDetailFragment
import com.renlefen.create.ui.fragment.WelcomeFragment
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.widget.dialog.TipsDialog
import android.view.View

/**
 * Every branch casts target with as, so target must be non-null whatever the type.
 */
class ClickActionListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(type) {
            // Types 0, 2, 4, 6, 8 and 9 all end the same way, with onBackPressed on the hosting
            // activity; requireActivity throws if the fragment is detached.
            0 -> (target as RelevantResFragment).requireActivity().onBackPressed()
            1 -> (target as ResourceDetailFragment).showSlideView()
            2 -> (target as ResourceInnerFragment).requireActivity().onBackPressed()
            // Opens search with the context of the repository fragment.
            3 -> SearchIndexActivity.start((target as ResourceRepoFragment).requireContext())
            4 -> (target as RichTextFragment).requireActivity().onBackPressed()
            5 -> {
                val fragment = target as SettingFragment
                // Type 5 builds a two-button tips dialog that asks to confirm logout. Its confirm
                // button gets an ActionClickListener with code 16 that holds the dialog and the
                // fragment, and the dialog is shown only after that listener is attached.
                val dialog = TipsDialog(
                    fragment.requireContext(),
                    TipsDialog.Type.DOUBLE,
                    getResString(R.string.tips),
                    getResString(R.string.confirm_logout),
                    getResString(R.string.ok)
                )
                dialog.binding.submit.setOnClickListener(ActionClickListener(16, dialog, fragment))
                dialog.show()
            }
            6 -> (target as SpecialTopicFragment).requireActivity().onBackPressed()
            7 -> {
                // Type 7 saves the rendered topLayout of the share dialog binding to the gallery.
                val topLayout = (target as SpecialTopicShareDialogBinding).topLayout
                topLayout.saveBitmapToGallery()
            }
            8 -> (target as UsageGuideDetailFragment).requireActivity().onBackPressed()
            9 -> (target as UserExperienceDetailFragment).requireActivity().onBackPressed()
            else -> {
                val fragment = target as WelcomeFragment
                val tablet = isTablet()
                val activity = fragment.requireActivity()
                // Any type outside 0 to 9 handles the welcome screen: on a tablet it goes back,
                // and otherwise it finishes the activity.
                if (tablet)
                    activity.onBackPressed()
                else
                    activity.finish()
            }
        }
    }
}
