/*
 * Routes a click to one of several actions chosen by the api code given at construction, casting
 * target to the type that code expects. A target of the wrong type for its code throws
 * ClassCastException on click.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.renlefen.create.databinding.VideoOnlyBinding
import app.common.ContentHelper.logEvent
import app.slide2.SlidePanel
import com.renlefen.create.ui.AccountVerifySelectActivity
import com.renlefen.create.ui.CollaborationAndPostActivity
import com.renlefen.create.ui.EditProfileActivity
import com.renlefen.create.ui.FullScreenVideoActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.widget.ToolbarView
import java.util.concurrent.TimeUnit

class ClickHandler2(val target: Any, val api: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any code without its own branch, including 1 and 6, falls to else and hides a SlidePanel
        // like code 9.
        when (api) {
            2 -> {
                (target as CollaborationAndPostActivity).apply {
                    showRichContentSlideView("app-agencies-cooperation")
                    logEvent("uv_coosub_agencycooperation")

                }
            }
            3 -> {
                (target as EditProfileActivity).apply {
                    // Opens the system settings details page for this app's own package.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .apply {
                            data =
                                Uri.parse("package:$packageName")
                            startActivity(this)
                        }
                }
            }
            4 -> {
                (target as FullScreenVideoActivity).apply {
                    // When locked, any pending message 68 is removed before one is posted 3
                    // seconds out, so only one stays queued. Otherwise the controller timer is
                    // reset. Playback toggles in both cases.
                    if (isLocked) {
                        handler.removeMessages(68)
                        handler.sendEmptyMessageDelayed(
                            68,
                            TimeUnit.SECONDS.toMillis(3)
                        )
                    } else {
                        resetControllerTimer()
                    }
                    (binding as VideoOnlyBinding).videoPlayer.togglePlayPause()


                }
            }
            5 -> {
                (target as LoginIndexActivity).apply {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .apply {
                            data =
                                Uri.parse("package:$packageName")
                            startActivity(this)
                        }
                }
            }
            // The target is an unchecked function cast, and it receives the clicked view, which
            // may be null.
            7 -> {

                (target as Function1<View?, Unit>).apply {

                    this@apply
                        .invoke(v)

                }
            }
            // The toolbar's context must be an Activity, which is then finished.
            8 -> {
                (target as ToolbarView).apply {
                    (context as Activity)
                        .finish()

                }
            }
            9 -> {
                (target as SlidePanel<*>).apply {
                    hide()
                }
            }
            else -> {
                (target as SlidePanel<*>).apply {
                    hide()

                }
            }
        }
    }

}
