/*
 * Membership click. It requires login and opens the login screen otherwise. It then asks the host
 * BaseActivity to show its member slide view with 2 when bit value 2 of courseData.func is set,
 * else 1. For example, func 3 gives 2 and func 5 gives 1.
 */
package com.renlefen.create.ui.fragment

import android.view.View
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.isLogin

internal class MemberClick9(
    private val fragment: CourseDetailFragment,
    private val courseData: CourseDetailData
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.requireActivity().isLogin()) {
            LoginIndexActivity.start(fragment.requireActivity())
            return
        }
        (fragment.requireActivity() as BaseActivity<*>).showMemberSlideView(
            if ((courseData.func and 2) != 2) 1 else 2
        )
    }
}
