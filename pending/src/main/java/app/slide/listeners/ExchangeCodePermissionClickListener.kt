/*
 * Handles three controls of the exchange-code scan screen, chosen by index. Index 0 toggles the
 * scan mode and index 1 submits the typed code, both using the shared binding. Any other index
 * acts on the notice action button.
 */
package app.slide.listeners

import android.view.View
import com.fenredex.common.utils.animateGroupVisibility
import com.renlefen.create.R
import com.renlefen.create.databinding.ExchangeCodeScanSlideViewBinding
import com.renlefen.create.utils.getResString
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView

class ExchangeCodePermissionClickListener(
    private val binding: ExchangeCodeScanSlideViewBinding,
    private val slideView: ExchangeCodeScanSlideView,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> ExchangeCodeScanSlideView.toggleScanMode(binding, slideView)
            1 -> ExchangeCodeScanSlideView.submitInputCode(binding, slideView)
            else -> {
                // The branch depends on the button's current label. If it equals the go_setting
                // string, the camera permission is requested; any other label restarts scanning
                // and animates the notice group.
                if (binding.tvNoticeAction.text.toString() == getResString(R.string.go_setting)) {
                    slideView.requestCameraPermission()
                } else {
                    slideView.restartCameraScan()
                    binding.groupNotice.animateGroupVisibility()
                }
            }
        }
    }
}
