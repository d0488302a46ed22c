/*
 * Runs one deferred UI step for one of four screens, picked by kind, with activity and data cast
 * to that screen's types. The steps are header styling for gift user selection (0), collection
 * bar visibility for resource detail (2), the jump from splash to the index screen (3), or
 * notifying a web page after payment (other kinds). A kind that does not match the given activity or
 * data fails with ClassCastException.
 */
package app.ui.listeners

import android.content.Intent

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat

import app.binding.ToolbarWebBinding

import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivityGiftAddUsersBinding
import com.renlefen.create.databinding.ActivityResourceDetailBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.GiftAddUsersActivity
import com.renlefen.create.ui.IndexActivity
import com.renlefen.create.ui.ResourceDetailActivity
import com.renlefen.create.ui.SplashActivity
import com.renlefen.create.ui.WebViewActivity
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.jump2NewTask

import org.json.JSONObject

class ActionRunnable(val activity: BaseActivity<*>, val data: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity as GiftAddUsersActivity
                val b = data as ActivityGiftAddUsersBinding
                // Gift mode shows the state label with side padding of 38f.dpToPx() pixels and
                // spacing dividers between header items. Otherwise it shows the select label with
                // 10f.dpToPx() padding and leaves the dividers as they were.
                if (!activity.isAddUser) {
                    b.tvState.text = getResString(R.string.state)
                    b.headerLayout.showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
                    b.headerLayout.dividerDrawable = AppCompatResources.getDrawable(activity, R.drawable.horizontal_space_54dp)
                    b.headerLayout.setPadding(38f.dpToPx().toInt(), 0, 38f.dpToPx().toInt(), 0)
                } else {
                    b.tvState.text = getResString(R.string.select)
                    b.headerLayout.setPadding(10f.dpToPx().toInt(), 0, 10f.dpToPx().toInt(), 0)
                }
            }
            2 -> {
                activity as ResourceDetailActivity
                val b = data as ActivityResourceDetailBinding
                if (activity.isLandscape()) b.resourceCollectionTop.show() else b.resourceCollectionTop.gone()
                // Asks the title to measure again after the collection bar's visibility may have
                // changed.
                b.marqueeTitle.requestLayout()
            }
            3 -> {
                activity as SplashActivity
                val deepLink = data as String?
                val intent = Intent(activity, IndexActivity::class.java)
                // The deeplink extra is only added when a link was given, so a null link opens the
                // index screen without it.
                deepLink?.let { intent.putExtra("deeplink", deepLink) }
                activity.jump2NewTask(intent)
            }
            else -> {
                activity as WebViewActivity
                // data must be a non-null String here, because a null fails the cast.
                val customUrl = data as String
                // Passed as a quoted JS string literal so the value cannot break out of the call
                (activity.binding as ToolbarWebBinding).webView.evaluateJavascript(
                    "javascript:afterAppPay(" + JSONObject.quote(customUrl) + ")",
                    ScriptResultCallback(2)
                )
            }
        }
    }
}
