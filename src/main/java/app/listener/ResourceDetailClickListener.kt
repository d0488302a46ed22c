/*
 * Opens views about a ResourceDetailBean from its detail fragment. One branch shows the inner
 * resource list for the item's moId, and the other shows the attached subjects for that id. Null
 * fields in the bean become empty strings throughout, so the views always receive non-null text.
 */
package app.listener

import android.view.View
import androidx.fragment.app.Fragment
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.ResourceDetailFragment
import com.renlefen.create.ui.fragment.ResourceInnerFragment
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.slideview.AttachedSubjectSlideView
import com.renlefen.create.widget.slideview.ResourceInnerSlideView

class ResourceDetailClickListener private constructor(private val actionId: Int, private val fragment: Fragment, private val data: ResourceDetailBean): View.OnClickListener {

    /**
     * Fragment-first argument order selects action 1, the attached subject view; the argument
     * order, not the types, decides the behavior.
     */
    constructor(fragment: ResourceDetailFragment, data: ResourceDetailBean): this(1, fragment, data)

    /**
     * Data-first argument order selects action 0, the inner resource view.
     */
    constructor(data: ResourceDetailBean, fragment: ResourceDetailFragment): this(0, fragment, data)


    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val categoryChain = data.data?.moldName ?: ""
                // "library·series" when both are present, otherwise whichever one exists
                val libraryChain = if (!(data.data?.series?.name ?: "").isNullOrBlank()) {
                    if (!(data.data?.libraryStr ?: "").isNullOrBlank()) {
                        String.format("%s·%s", data.data?.libraryStr ?: "", data.data?.series?.name ?: "")
                    } else {
                        data.data?.series?.name ?: ""
                    }
                } else data.data?.libraryStr ?: ""
                val id = data.data?.moId ?: ""
                val resourceInnerFragment = ResourceInnerFragment.newInstance(categoryChain, libraryChain, id, 2)
                // Tablets push the fragment through the activity's padJump, and phones wrap it in
                // a slide view; both paths cast the host activity to BaseActivity.
                if (isTablet()) {
                    (fragment.requireActivity() as BaseActivity<*>).padJump(resourceInnerFragment)
                } else {
                    ResourceInnerSlideView(fragment.requireActivity() as BaseActivity<*>, resourceInnerFragment).display()
                }
            }

            else -> {
                AttachedSubjectSlideView.showNewInstance(fragment.requireActivity() as BaseActivity<*>, data.data?.moId ?: "", false)
            }
        }
    }
}
