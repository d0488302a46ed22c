/*
 * Purchase click. A logged-out user is sent to the login screen and nothing else happens;
 * otherwise the course pay slide view opens.
 */
package com.renlefen.create.ui.fragment

import android.view.View
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.utils.isLogin
import com.renlefen.create.widget.slideview.CoursePaySlideView

internal class PurchaseClick7(private val fragment: CourseDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!fragment.requireActivity().isLogin()) {
            LoginIndexActivity.start(fragment.requireActivity())
            return
        }
        // A null result from getCourseData does nothing. The host activity must be a BaseActivity
        // or the cast throws. PurchaseSuccessAction goes in as the third argument.
        fragment.getCourseData()?.let {
            CoursePaySlideView.showNewInstance(
                fragment.requireActivity() as BaseActivity<*>,
                it,
                PurchaseSuccessAction(fragment)
            )
        }
    }

}
