/*
 * One object serves three callback interfaces for several fragments, with action and the fragment's
 * real type choosing the branch. Each branch casts fragment, so a listener built with a fragment
 * of another type throws ClassCastException when called.
 */
package app.listener

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.renlefen.create.db.LessonDB
import com.renlefen.create.ui.fragment.ActivityCenterFragment
import com.renlefen.create.ui.fragment.CachingLessonFragment
import com.renlefen.create.ui.fragment.FeedbackFragment
import com.renlefen.create.ui.fragment.MainBaseFragment
import com.renlefen.create.ui.fragment.MyAccountFragment
import com.renlefen.create.ui.fragment.UploadUserExperienceFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.objectbox.query.QueryFilter

class MultiCallbackListener(
    val fragment: Fragment,
    val action: Int
) : OnRefreshListener, OSSProgressCallback<PutObjectRequest>, NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = with(fragment as MainBaseFragment<*>) {
        this.scrollY = scrollY
        // scrollY is stored on the fragment before onScrollProgress receives it divided by
        // scrollThreshold.
        onScrollProgress(scrollY / scrollThreshold)
    }

    override fun onRefresh(layout: RefreshLayout) {
        when (action) {
            0 -> (fragment as ActivityCenterFragment).run {
                getData()
                getBanners()
            }

            else -> (fragment as MyAccountFragment).run {
                // lastPCoin is zeroed before loadUserCard runs on pull-to-refresh.
                lastPCoin = 0L
                loadUserCard()
            }
        }
    }

    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        when (action) {
            2 -> (fragment as FeedbackFragment).run {
                // uploadErrorCount swaps this upload's old percentage for the new one: 512 of 2048
                // bytes gives 25, and a later 1024 of 2048 removes that 25 and adds 50.
                uploadErrorCount -= uploadCount
                uploadCount = (currentSize * 100 / totalSize).toInt()
                uploadErrorCount += uploadCount
                // The layout update is posted to the fragment's handler rather than done inside
                // this callback.
                handler.post(FeedbackLayoutRunnable(this, 2))
            }

            else -> (fragment as UploadUserExperienceFragment).run {
                val progress = currentSize / totalSize
            }
        }
    }
}
