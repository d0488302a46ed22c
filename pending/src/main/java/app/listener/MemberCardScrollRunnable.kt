/*
 * Runnable that smoothly pages the member center fragment's card list to a given position. Both
 * action branches make the same call, so the action value does not change the outcome.
 */
package app.listener

import com.renlefen.create.databinding.FragmentMemberCenterBinding
import com.renlefen.create.ui.fragment.MemberCenterFragment
import com.renlefen.create.utils.scrollToPageSmooth

/**
 * 将会员卡片列表滚动到指定位置
 */
class MemberCardScrollRunnable(val fragment: MemberCenterFragment, val position: Int, val action: Int) : Runnable{
    override fun run() {
        when (action) {
            0 -> {
                scrollToPageSmooth((fragment.binding as FragmentMemberCenterBinding).memberCardList, position)
            }
            else -> {
                scrollToPageSmooth((fragment.binding as FragmentMemberCenterBinding).memberCardList, position)
            }
        }
    }
}
