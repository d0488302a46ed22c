/*
 * Handles clicks on the attach-subject screen: 0 goes back, 1 adds the chosen subjects to the wish
 * list in one request, and other actions show the purchase-policy page.
 */
package app.listener

import android.view.View

import com.renlefen.create.net.ApiService
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.fragment.AttachSubjectFragment
import com.renlefen.create.ui.fragment.AttachSubjectInitCallback
import com.renlefen.create.utils.isLogin
import com.renlefen.create.widget.slideview.RichTextSlideView

class AttachSubjectClickListener(val fragment: AttachSubjectFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.requireActivity().onBackPressed()
            1 -> fragment.run {
                if (requireContext().isLogin) {
                    if (adapter.subjectList.isNotEmpty()) {
                        var string = ""
                        // Each moId is prefixed with a comma and the first character is dropped,
                        // so ids 5 and 9 become "5,9". An empty list sends nothing, and logged-out
                        // users go to login instead.
                        adapter.subjectList.forEach { string += ",${it.moId}" }
                        ApiService.instance.resourceWishListAddBatch(string.drop(1), AttachSubjectInitCallback())
                    }
                } else LoginIndexActivity.start(requireContext())
            }

            else -> RichTextSlideView.showNewInstance(fragment.requireActivity() as BaseActivity<*>, "app-purchase-policy")
        }
    }
}
