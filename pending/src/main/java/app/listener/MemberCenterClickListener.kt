/*
 * Member center click listener. Kinds 0 and 1 open a RichTextSlideView with a fixed content key on
 * the host activity, kind 2 calls toggleSubscribe, and other kinds go to pager page 1.
 */
package app.listener

import android.view.View

import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.widget.slideview.RichTextSlideView

class MemberCenterClickListener(val fragment: MemberCenterFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> RichTextSlideView.showNewInstance(fragment.E() as BaseActivity<*>, "app-pay-explanation-android-114")
            1 -> RichTextSlideView.showNewInstance(fragment.E() as BaseActivity<*>, "app-terms-of-service")
            // For other kinds, the page switch happens only while the pager's scroll state is 0
            // (idle), so a drag or settle in progress is never interrupted.
            2 -> MemberCenterFragment.toggleSubscribe(fragment)
            else -> if ((fragment.binding).viewPager.scrollState == 0) {
                (fragment.binding).viewPager.setCurrentItem(1)
            }
        }
    }
}
