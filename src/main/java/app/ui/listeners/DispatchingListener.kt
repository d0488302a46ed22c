/*
 * Routes callbacks from many unrelated libraries through one class. Each override casts wrapped to
 * the type that callback expects, and where several behaviours share one interface, kind picks the
 * branch. The two constructor values are the only state, so an instance only makes sense for the
 * callback and kind it was built for; a wrapped object of another type throws ClassCastException
 * at the cast. The callbacks cover scroll-driven title fading, pull-to-refresh, database filters,
 * task results and progress forwarding. (Branches written against library internals this build
 * cannot reach were dropped: camera completers, data-transport, Crashlytics, sessions, Facebook,
 * ExoPlayer's protected FLAC seek converter and display listener.)
 */
package app.ui.listeners

import androidx.core.widget.NestedScrollView
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.renlefen.create.app.PofiApplication
import com.renlefen.create.databinding.ActivityAssignmentCenterBinding
import com.renlefen.create.databinding.ActivityAssignmentNewcomerBinding
import com.renlefen.create.databinding.ActivityCouponTicketBinding
import com.renlefen.create.databinding.ActivityCouponTicketChipBinding
import com.renlefen.create.databinding.ActivityCouponTicketUseBinding
import com.renlefen.create.databinding.ActivityMyIntegralBinding
import com.renlefen.create.db.LessonDB
import com.renlefen.create.db.ResourceDB
import com.renlefen.create.net.data.LessonDetailData
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.AppleThirdCallback
import com.renlefen.create.ui.AssignmentNewcomerActivity
import com.renlefen.create.ui.GiftAddUsersActivity
import com.renlefen.create.ui.MyIntegralActivity
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.getLocalValue
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.objectbox.query.QueryFilter
import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * Shared listener: [kind] selects which behaviour each callback runs on [wrapped].
 */
class DispatchingListener(val wrapped: Any?, val kind: Int) :
    NestedScrollView.OnScrollChangeListener,
    OnRefreshListener,
    OnSuccessListener<Any?>,
    OnFailureListener,
    Continuation<Any?, Any?>,
    QueryFilter<Any>,
    OSSProgressCallback<PutObjectRequest>,
    ConsumeResponseListener {

    // Fades the toolbar title in once the content scrolls past the anchor view.
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Kinds 0, 2, 5 and 7 select their bindings directly, and any other kind is treated as the
        // MyIntegral binding. When scrollY equals the anchor's top, no branch matches and alpha
        // keeps its last value. For example, with anchor top 200, title height 50 and scrollY 225,
        // the value (225 − 200) / 50 = 0.5 is capped at 1 by coerceAtMost.
        when (kind) {
            0 -> {
                wrapped as ActivityAssignmentCenterBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha =
                        ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                }
            }
            2 -> {
                wrapped as ActivityAssignmentNewcomerBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                }
            }
            5 -> {
                wrapped as ActivityCouponTicketBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha =
                        ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                }
            }
            6 -> {
                wrapped as ActivityCouponTicketChipBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                    else -> return
                }
                // The fading view copies the title's alpha so that the two views fade together.
                wrapped.fadingView.alpha = wrapped.toolbar.tvTitle.alpha
            }
            7 -> {
                wrapped as ActivityCouponTicketUseBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha =
                        ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                }
            }
            else -> {
                wrapped as ActivityMyIntegralBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            ((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height).coerceAtMost(1f)
                    else -> return
                }
                wrapped.fadingView.alpha = wrapped.toolbar.tvTitle.alpha
            }
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        (wrapped as (() -> Any?)?).run {
            // The callback runs only when billingResult.responseCode is 0. A null wrapped makes the call a
            // no-op through ?.invoke. The purchase token is not used.
            if (billingResult.responseCode == 0)
                this?.invoke()
        }
    }

    /**
     * Used as a database query filter that keeps an entity only when it matches the wrapped detail
     * object. Kind 17 compares resource ids. Every other kind matches lessons by id and by the
     * current user.
     */
    override fun keep(entity: Any): Boolean = when (kind) {
        17 -> {
            wrapped as ResourceDetailBean.ResourceDetailData
            entity as ResourceDB

            entity.moldId == wrapped.moId
        }
        else -> {
            wrapped as LessonDetailData
            entity as LessonDB

            // The stored uid is read with 0L as its default, converted to Long and then to a
            // String, so the comparison is textual. For example, uid 42 matches userUid "42" but
            // not "042".
            entity.leId == wrapped.leId
                    && entity.userUid == (PofiApplication.instance.getLocalValue("uid", 0L) as Number).toLong().toString()
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        // Kinds 1 and 8 refresh their activity's data. Any other kind refreshes
        // MyIntegralActivity's summary and then its list, in that order.
        when (kind) {
            1 -> {
                wrapped as AssignmentNewcomerActivity
                wrapped.loadData()
            }
            8 -> {
                wrapped as GiftAddUsersActivity
                wrapped.getUserRecordNum()
            }
            else -> {
                wrapped as MyIntegralActivity
                wrapped.loadAccountPoints()
                wrapped.loadPointIndex()
            }
        }
    }

    override fun onFailure(e: Exception) {
        wrapped as AppleThirdCallback
        // If the exception has no localized message, error receives an empty String instead of
        // null.
        wrapped.error(e.localizedMessage ?: "")
    }

    /**
     * Passes the task result unchanged to the wrapped one-argument function.
     */
    override fun onSuccess(result: Any?) {
        (wrapped as (Any?) -> Any?).invoke(result)
    }

    override fun then(task: Task<Any?>): Any? {
        // Counts down the wrapped latch so a thread waiting on it can continue, then returns null.
        (wrapped as CountDownLatch).countDown()
        return null
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // Forwards the upload's current and total byte counts to the helper. The request argument
        // is not used.
        Creator3DOperateHelp.updateUploadProgress(wrapped as Creator3DOperateHelp, currentSize, totalSize)
    }
}
