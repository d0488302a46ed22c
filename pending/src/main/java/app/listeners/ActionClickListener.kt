package app.listeners

import android.app.ActivityManager
import android.graphics.Typeface
import android.opengl.GLSurfaceView
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.renlefen.create.BuildConfig
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.utils.getResString
import app.tasks.BackgroundRunnable
import com.fenredex.common.utils.getAppVersionName
import com.fenredex.common.utils.getMetaData
import com.fenredex.common.utils.getTotalRAM
import com.renlefen.create.ui.AboutActivity
import com.renlefen.create.ui.GuidedTourTipsActivity
import app.ui.dialog.TipsDialog
import app.listeners.CompleteClickListener
import com.fenredex.common.utils.getAppVersionCode
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.ui.fragment.ResetPasswordFragment
import app.ui2.CreatorFragment
import pofi.ui.views.BackgroundCustomDialog
import pofi.ui.views.ContributeImageDialog
import pofi.ui.views.EditorPanel

/**
 * kind picks both the branch and the type target is cast to; unknown kinds fall to the EditorPanel
 * handler.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            ABOUT_ACTIVITY -> {
                val aboutActivity = target as AboutActivity
                // Every sixth tap shows the device and build info dialog
                if (++aboutActivity.versionTapCount > 5) {
                    aboutActivity.versionTapCount = 0
                    // "activity" is the value of Context.ACTIVITY_SERVICE.
                    val activityManager = aboutActivity.getSystemService("activity") as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    // The available RAM row divides bytes twice by 1024, e.g. 2147483648 gives
                    // "2048.00 MB". The device ID row shows an empty string when no "uuid" is
                    // stored.
                    val tipsDialog = TipsDialog(
                        aboutActivity,
                        2, "", """
                [a.Ver] ${aboutActivity.getAppVersionName()}.${getMetaData(aboutActivity, "POFI_RELEASE_INNER_PUBLIC_VERSION")}
                [a.VeC] ${aboutActivity.getAppVersionCode()}
                [API.V] 134
                [B.T  ] ${BuildConfig.buildTime}
                [u.Ver] ${getMetaData(aboutActivity, "unity_ver")}
                [c.Ver] ${getMetaData(aboutActivity, "paint_ver")}
                [d.ID ] ${PofiApplication.instance.getLocalValue("uuid", "") as String}
                [r.G  ] dd758da8
                [d.abi] ${Build.SUPPORTED_ABIS.joinToString(", ")}
                [brand] ${Build.BRAND}
                [MODEL] ${Build.MODEL}
                [app.camera.Ver] ${Build.VERSION.RELEASE}
                [a.RAM] ${String.format("%.2f MB", memoryInfo.availMem / 1024.0f / 1024.0f)}
                [t.RAM] ${aboutActivity.getTotalRAM()}
                [a.Cha] ${getMetaData(PofiApplication.instance, "POFI_CREATE_CHANNEL")}
            """.trimIndent(), getResString(R.string.ok)
                    )
                    // Left-aligned monospace text keeps the bracketed labels lined up in a column.
                    tipsDialog.binding.content.gravity = Gravity.START
                    tipsDialog.binding.content.typeface = Typeface.MONOSPACE
                    tipsDialog.binding.submit.text = getResString(R.string.copy)

                    // This replaces the dialog's default confirm action, which is now labelled as
                    // copy.
                    tipsDialog.binding.submit.setOnClickListener(CompleteClickListener(tipsDialog, 1))

                    // The dialog then closes only through its buttons.
                    tipsDialog.setCanceledOnTouchOutside(false)
                    tipsDialog.show()
                    // The 1x1 pixel view is almost invisible but still gets a GL surface, which is
                    // only created once the view is attached to the shown window.
                    tipsDialog.binding.rootView.addView(GLSurfaceView(aboutActivity).apply {
                        layoutParams = ViewGroup.LayoutParams(1, 1)
                        setRenderer(GlLogRenderer(tipsDialog))
                    })
                }
            }

            GUIDED_TOUR_TIPS_ACTIVITY -> {
                (target as GuidedTourTipsActivity).finish()
            }

            TIPS_DIALOG -> {
                (target as TipsDialog).dismiss()
            }

            SWITCH_FRAGMENT -> {
                val fragment = target as CreatorFragment
                with(fragment) {
                    // Taps are ignored while switching is true; it is set before the thread starts
                    // so a second tap cannot start another.
                    if (!switching) {
                        switching = true
                        Thread(BackgroundRunnable(this, 2)).start()
                        // The new state is drawn at once, without waiting for the background work.
                        setEditMode(!isEditMode)
                    }
                }
            }

            OPTION_FRAGMENT -> {
                val fragment = target as ResetPasswordFragment
                // Each tap flips the current selection.
                fragment.setPasswordVisible(!fragment.passwordVisible)
            }

            CONTRIBUTE_IMAGE_DIALOG -> {
                (target as ContributeImageDialog).close()
            }

            BACKGROUND_CUSTOM_DIALOG -> {
                (target as BackgroundCustomDialog).popup.hide()
            }

            else -> {
                EditorPanel.onActionClick(target as EditorPanel)
            }
        }
    }

    companion object {
        private const val ABOUT_ACTIVITY = 0
        private const val GUIDED_TOUR_TIPS_ACTIVITY = 1
        private const val TIPS_DIALOG = 2
        private const val SWITCH_FRAGMENT = 3
        private const val OPTION_FRAGMENT = 4
        private const val CONTRIBUTE_IMAGE_DIALOG = 5
        private const val BACKGROUND_CUSTOM_DIALOG = 6
    }
}
