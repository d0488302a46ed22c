/*
 * Click listener with four actions chosen by mode, each casting target to the type it needs. When
 * ChangeLocationActivity has an IP location, it turns on IP-location mode and resets the adapter's
 * selected position. It can also open the system app-details settings page for
 * UploadUserExperienceActivity's package, or show the member slide view from MyAccountFragment's
 * host activity. For any other mode, it gives a double vibration and hides a CategoryFilterSheet.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.anim.vibrateDouble
import app.slide.CategoryFilterSheet
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.ChangeLocationActivity
import com.renlefen.create.ui.UploadUserExperienceActivity
import com.renlefen.create.ui.fragment.MyAccountFragment

/**
 * 按 mode 分发的点击监听器。
 */
class SwitchClickListener(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // 区域名称选项点击（清空选中状态）
                val activity = target as ChangeLocationActivity
                // Without an IP location nothing changes; otherwise -1 is passed as the selected
                // position, which matches no list index.
                activity.ipLocation?.let {
                    activity.setIpLocationMode(true)
                    activity.adapter.updateSelectedPosition(-1)
                }
            }
            1 -> {
                // 跳转到系统的应用详情设置页
                val activity = target as UploadUserExperienceActivity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The settings action expects a URI of the form package:<name>, built here from
                // the activity's own package name.
                val uri = Uri.parse("package:" + activity.packageName)
                intent.data = uri
                activity.startActivity(intent)
            }
            2 -> {
                // 显示会员滑动视图
                val fragment = target as MyAccountFragment
                val activity = fragment.activity
                if (activity != null && activity is BaseActivity<*>) {
                    // Unlike mode 1 of ActionClickListener4, this uses the no-argument form of
                    // showMemberSlideView.
                    activity.showMemberSlideView()
                }
            }
            else -> {
                // 震动反馈后隐藏视图
                val sheet = target as CategoryFilterSheet
                val ctx = sheet.context
                // The vibration is skipped when the sheet has no context, but the sheet is hidden
                // either way.
                if (ctx != null) {
                    ctx.vibrateDouble()
                }
                sheet.hide()
            }
        }
    }
}
