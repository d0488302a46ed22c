/*
 * Routes one view's click to a screen-specific handler, chosen by an integer action code. The
 * constructor stores a target object and a code, and onClick casts the target to the type that
 * code expects before acting on it. The caller who builds the listener must keep the code and the
 * target type in step; a mismatch is not caught at construction and throws ClassCastException on
 * the first click. Codes 0 to 28 are matched explicitly, and every other value is treated as an
 * OnlineFilterSortFragment. Most branches call a method on the target, navigate through
 * requireActivity or requireContext, or send a profile update to the server while a loading dialog
 * is shown.
 */
package app.listener

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.common.utils.changeTextAnimator
import com.fenredex.common.utils.getAppVersionName
import com.fenredex.common.utils.getMetaData
import com.fenredex.common.utils.getAppVersionCode
import com.fenredex.common.utils.getAvailRAM
import com.fenredex.common.utils.getTotalRAM
import com.renlefen.create.BuildConfig
import com.renlefen.create.R
import com.renlefen.create.adapter.Creator3DRepoAdapter
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.databinding.CourseShareDialogBinding
import com.renlefen.create.databinding.DrawsShareDialogBinding
import com.renlefen.create.databinding.EditSomeItemBinding
import com.renlefen.create.databinding.Function3dSettingItemBinding
import com.renlefen.create.databinding.NormalSettingItemBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LanguageActivity
import com.renlefen.create.ui.LogoutActivity
import com.renlefen.create.ui.MessageActivity
import com.renlefen.create.ui.SearchIndexActivity
import com.renlefen.create.ui.SplashActivity
import com.renlefen.create.ui.fragment.AboutFragment
import com.renlefen.create.ui.fragment.AccountSecurityFragment
import com.renlefen.create.ui.fragment.CachingFragment
import com.renlefen.create.ui.fragment.CategoryFilterFragment
import com.renlefen.create.ui.fragment.CategoryPagerFragment
import com.renlefen.create.ui.fragment.ChangeBirthdayFragment
import com.renlefen.create.ui.fragment.ChangeBirthdayCallback
import com.renlefen.create.ui.fragment.ChangeGenderFragment
import com.renlefen.create.ui.fragment.GenderSaveCallback
import com.renlefen.create.ui.fragment.ChangeJobFragment
import com.renlefen.create.ui.fragment.ChangeMyResumeFragment
import com.renlefen.create.ui.fragment.ResumeSaveCallback
import com.renlefen.create.ui.fragment.ChangePaintStyleFragment
import com.renlefen.create.ui.fragment.CloseFeedbackFragment
import com.renlefen.create.ui.fragment.CommonSettingFragment
import com.renlefen.create.ui.fragment.CourseDetailFragment
import com.renlefen.create.ui.fragment.CoursePayFragment
import com.renlefen.create.ui.fragment.Creator3DFilterFragment
import com.renlefen.create.ui.fragment.Creator3DFolderFragment
import com.renlefen.create.ui.fragment.Creator3DFragment
import com.renlefen.create.ui.fragment.CreatorMaterialFilterFragment
import com.renlefen.create.ui.fragment.CreatorMaterialFolderFragment
import com.renlefen.create.ui.fragment.EditProfileFragment
import com.renlefen.create.ui.fragment.FeedbackTypeCenterFragment
import com.renlefen.create.ui.fragment.IncludeResourceFragment
import com.renlefen.create.ui.fragment.LanguageFragment
import com.renlefen.create.ui.fragment.LogoutFragment
import com.renlefen.create.ui.fragment.OnlineFilterSortFragment
import com.renlefen.create.ui.fragment.GpuInfoRenderer
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getAppChannel
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.jump2
import com.renlefen.create.utils.saveBitmapToGallery
import com.renlefen.create.utils.updateLocalValue
import com.renlefen.create.widget.dialog.TipsDialog
import com.renlefen.create.widget.slideview.RichTextSlideView
import kotlin.text.drop
import kotlin.text.trimIndent

/**
 * Both fields are immutable, so each listener instance stays bound to one target and one action
 * for its whole life.
 */
class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read; all state and context come from target.
     */
    override fun onClick(v: View) {
        when (action) {
            // The order matters. The choice is saved with updateLocalValue before the restart so
            // that the new process can read it. The application language is updated before the
            // toast so the message appears in the new language.
            0 -> (target as LanguageFragment).apply {
                eventCheckPoint("n_general_language", "language" to selectLanguage)

                requireActivity().updateLocalValue("language_setting", selectLanguage)
                PofiApplication.instance.initLanguage()

                ToastUtil.instance.show(getResString(R.string.save_success))

                // NEW_TASK with CLEAR_TOP launches the splash screen as a fresh start, and the
                // activity is started before the process is killed below.
                Intent(requireActivity(), SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    requireActivity().startActivity(this)
                }

                // Restart the app so the new language is applied everywhere
                android.os.Process.killProcess(android.os.Process.myPid())
            }

            // Because clickCount is pre-incremented, taps one to five only count. On the sixth tap
            // the count reaches 6, which is greater than 5, so the dialog opens.
            1 -> (target as AboutFragment).apply {
                // Repeated taps open a dialog with build and device details
                if (++pendingIndex > 5) {
                    // Resetting to zero means another six taps are needed to open the dialog
                    // again.
                    pendingIndex = 0

                    // trimIndent drops the blank first and last lines of the raw string and
                    // removes the common indentation, leaving one left-aligned "[label] value" row
                    // per line. For the ABI row, ["arm64-v8a","armeabi-v7a"] folds to ",
                    // arm64-v8a, armeabi-v7a", and drop(2) strips the leading ", ". An empty ABI
                    // array gives an empty row. The uuid row falls back to the empty default when
                    // no value is stored.
                    TipsDialog(
                        requireActivity(), TipsDialog.Type.DOUBLE,
                        content = """
                [a.Ver] ${requireActivity().getAppVersionName()}.${getMetaData(requireActivity(), "POFI_RELEASE_INNER_PUBLIC_VERSION")}
                [a.VeC] ${requireActivity().getAppVersionCode()}
                [API.V] 135
                [B.T  ] ${BuildConfig.buildTime}
                [u.Ver] ${getMetaData(requireActivity(), "unity_ver")}
                [c.Ver] ${getMetaData(requireActivity(), "paint_ver")}
                [d.ID ] ${PofiApplication.instance.getLocalValue("uuid", "")}
                [r.G  ] b664069a
                [d.abi] ${Build.SUPPORTED_ABIS.fold("") { acc, s -> "$acc, $s" }.drop(2)}
                [brand] ${Build.BRAND}
                [MODEL] ${Build.MODEL}
                [s.Ver] ${Build.VERSION.RELEASE}
                [a.RAM] ${requireActivity().getAvailRAM()}
                [t.RAM] ${requireActivity().getTotalRAM()}
                [a.Cha] ${PofiApplication.instance.getAppChannel()}
            """.trimIndent()
                    ).apply dialog@{
                        // Left alignment and a monospace typeface keep the fixed-width bracketed
                        // labels lined up as a column.
                        binding.content.gravity = Gravity.START
                        binding.content.typeface = Typeface.MONOSPACE
                        binding.submit.text = getResString(R.string.copy)
                        // The confirm button is relabelled as copy, and its click is handed to
                        // IndexedClickListener with code 5, bound to this dialog.
                        binding.submit.setOnClickListener(TipsDialogClickListener(this@dialog, 5))
                        // The dialog cannot be dismissed by tapping outside it, so it closes only
                        // through its own buttons.
                        setCanceledOnTouchOutside(false)
                        show()
                        // Invisible 1x1 GL surface whose renderer reports back to the dialog
                        binding.root.addView(
                            GLSurfaceView(requireActivity()).apply {
                                // A 1x1 size keeps the surface practically invisible while it
                                // still gets a GL context for its renderer.
                                layoutParams = ViewGroup.LayoutParams(1, 1)
                                setRenderer(GpuInfoRenderer(this@dialog))
                            }
                        )
                    }
                }
            }

            // Opens the logout flow on top of the current activity.
            2 -> (target as AccountSecurityFragment).apply {
                LogoutActivity.start(requireActivity())
            }

            // Leaves the caching screen through the host activity's back handling.
            3 -> (target as CachingFragment).apply {
                requireActivity().onBackPressed()
            }

            4 -> (target as CategoryFilterFragment).apply {
                // The selection is finished before going back, so it is committed while this
                // fragment is still attached.
                onFinish()
                requireActivity().onBackPressed()
            }

            // requireContext throws if the fragment is detached, although a click normally arrives
            // only while it is attached.
            5 -> (target as CategoryPagerFragment).apply {
                SearchIndexActivity.start(requireContext())
            }

            6 -> (target as ChangeBirthdayFragment).apply fragment@{
                // The pickers return zero-based indices. The year index is offset by 1900, and
                // month and day are shifted by one and zero-padded. For example, indices 95, 2 and
                // 8 give "1995-03-09". This branch does not check that the day exists in the
                // chosen month.
                val birthday = "${binding.yearPicker.selectedItem + 1900}" +
                        "-${"%02d".format(binding.monthPicker.selectedItem + 1)}" +
                        "-${"%02d".format(binding.dayPicker.selectedItem + 1)}"
                // The loading dialog is shown before the request starts. The callback receives
                // both this fragment and the dialog instance.
                LoadingDialogUtil(requireActivity()).apply {
                    show()
                    ApiService.instance.updateSelfProfile(
                        birthday = birthday,
                        callback = ChangeBirthdayCallback(this@fragment, this)
                    )
                }
            }

            7 -> (target as ChangeGenderFragment).apply fragment@{
                // Sends whatever genderId holds when the user taps; the same loading dialog and
                // callback pattern as the birthday branch is used.
                LoadingDialogUtil(requireActivity()).apply {
                    show()
                    ApiService.instance.updateSelfProfile(
                        gender = genderId,
                        callback = GenderSaveCallback(this@fragment, this)
                    )
                }
            }

            8 -> (target as ChangeJobFragment).apply {
                saveJob()
            }

            9 -> (target as ChangeMyResumeFragment).apply fragment@{
                LoadingDialogUtil(requireActivity()).apply {
                    show()
                    // The resume text is read from the edit field at click time, and the Editable
                    // is converted to a String for the request.
                    ApiService.instance.updateSelfProfile(
                        about = this@fragment.binding.resumeEdit.text.toString(),
                        callback = ResumeSaveCallback(this@fragment, this)
                    )
                }
            }

            10 -> (target as ChangePaintStyleFragment).apply {
                submitPaintStyle()
            }

            11 -> (target as CloseFeedbackFragment).apply {
                submitCloseFeedback()
            }

            12 -> (target as CommonSettingFragment).apply {
                LanguageActivity.start(requireContext())
            }

            13 -> (target as NormalSettingItemBinding).apply {
                // The row forwards its click to its switch, so tapping anywhere on the row runs
                // the switch's own click handling.
                switcher.performClick()
            }

            14 -> (target as CourseShareDialogBinding).apply {
                // Saves the rendered top layout of the course share dialog as an image in the
                // gallery.
                topLayout.saveBitmapToGallery()
            }

            15 -> (target as CourseDetailFragment).apply {
                requireActivity().onBackPressed()
            }

            16 -> (target as CoursePayFragment).apply {
                requireActivity().onBackPressed()
            }

            18 -> (target as Creator3DFolderFragment).apply {
                // While isLoaded is set, further taps return at once; this branch sets the flag
                // but never clears it.
                if (isLoaded) return@apply
                isLoaded = true

                // DelayedFragmentAction with code 4 runs on a new background thread, so the rest
                // of this branch does not wait for it.
                Thread(DelayedFragmentAction(this@apply, 4)).start()
                // isHiddenTab flips on each accepted tap and decides below whether edit mode is
                // being entered or left.
                isHiddenTab = !isHiddenTab

                val adapter = binding.recyclerView.adapter
                // When the list uses Creator3DRepoAdapter, the adapter receives the edit mode.
                // With any other adapter, the state is kept in isSyncMode instead.
                if (adapter is Creator3DRepoAdapter) {
                    adapter.changeSelectMode(isHiddenTab)
                } else {
                    isSyncMode = isHiddenTab
                }

                // Entering edit mode hides the category tabs, relabels the toggle as cancel and
                // shows the edit scroll view. All four edit bar actions start disabled and dimmed
                // to 55% white.
                if (isHiddenTab) {
                    binding.categoryTabLayout.gone()
                    binding.editMode.changeTextAnimator(getResString(R.string.cancel), toColor = getColorRes(R.color.white), useAlphaChannel = false)
                    binding.creator3dEditScrollview.show()

                    binding.editBar.secondAction.isEnabled = false
                    binding.editBar.fourthAction.isEnabled = false
                    binding.editBar.firstAction.isEnabled = false
                    binding.editBar.thirdAction.isEnabled = false
                    binding.editBar.secondAction.setTextColor(getColorRes(R.color.white_55percent))
                    binding.editBar.fourthAction.setTextColor(getColorRes(R.color.white_55percent))
                    binding.editBar.firstAction.setTextColor(getColorRes(R.color.white_55percent))
                    binding.editBar.thirdAction.setTextColor(getColorRes(R.color.white_55percent))
                } else {
                    // Leaving edit mode restores the select label and the tabs and hides the edit
                    // scroll view. The edit bar buttons are left as they are.
                    binding.editMode.changeTextAnimator(getResString(R.string.select), toColor = getColorRes(R.color.white), useAlphaChannel = false)
                    binding.categoryTabLayout.show()
                    binding.creator3dEditScrollview.gone()
                }
            }

            19 -> (target as Creator3DFragment).apply {
                // The cast throws if the host activity is not a BaseActivity. The string argument
                // picks the content that the slide view shows.
                RichTextSlideView.showNewInstance(requireActivity() as BaseActivity<*>, "app-create3d-cloud")
            }

            21 -> (target as CreatorMaterialFolderFragment).apply {
                // This follows the same pattern as code 18. isEditMode is the one-way tap guard
                // and isDataLoaded is the toggle, and it always uses materialRepoAdapter.
                if (isEditMode) return@apply
                isEditMode = true

                Thread(DelayedFragmentAction(this@apply, 6)).start()

                isDataLoaded = !isDataLoaded

                materialRepoAdapter.setSelectMode(isDataLoaded)

                if (isDataLoaded) {
                    binding.categoryTabLayout.gone()
                    binding.editMode.changeTextAnimator(getResString(R.string.cancel), toColor = getColorRes(R.color.white), useAlphaChannel = false)
                    binding.materialEditScrollview.show()
                    // The edit bar is disabled through updateEditBarDisabled rather than by
                    // setting each button here.
                    updateEditBarDisabled()
                } else {
                    binding.editMode.changeTextAnimator(getResString(R.string.select), toColor = getColorRes(R.color.white), useAlphaChannel = false)
                    binding.categoryTabLayout.show()
                    binding.materialEditScrollview.gone()
                }
            }

            22 -> {
                (target as DrawsShareDialogBinding).apply {
                    // Same gallery save as code 14, but for the draws share dialog's top layout.
                    topLayout.saveBitmapToGallery()
                }
            }

            23 -> (target as EditProfileFragment).apply {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package:<name>" URI makes the settings action open the system details page
                // for this app, with navigation handled by jump2.
                val uri = Uri.parse("package:" + requireActivity().packageName)
                intent.data = uri
                requireActivity().jump2(intent)
            }

            24 -> (target as FeedbackTypeCenterFragment).apply {
                MessageActivity.start(requireContext())
            }

            25 -> {
                (target as Function3dSettingItemBinding).apply {
                    // Forwards the row click to its cache switch, as code 13 does for the normal
                    // settings row.
                    cacheControlSwitch.performClick()
                }
            }

            26 -> {
                (target as EditSomeItemBinding).apply {
                    // Clears the input field; setText with an empty string still notifies any text
                    // watchers on it.
                    inputEdit.setText("")
                }
            }

            27 -> (target as IncludeResourceFragment).run {
                requireActivity().onBackPressed()
            }

            28 -> (target as LogoutFragment).apply {
                // Shows the slide view with the logout content key, subject to the same
                // BaseActivity cast as code 19.
                RichTextSlideView.showNewInstance(requireActivity() as BaseActivity<*>, "app-logout")
            }

            else -> (target as OnlineFilterSortFragment).run {
                // This branch receives every unmatched code, including negative ones. The filter
                // is finished before navigating back, as in code 4.
                finishFilter()
                requireActivity().onBackPressed()
            }
        }
    }
}
