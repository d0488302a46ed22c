/*
 * Routes callbacks from many unrelated libraries through one class. Each override casts wrapped to
 * the type that callback expects, and where several behaviours share one interface, kind picks the
 * branch. The two constructor values are the only state, so an instance only makes sense for the
 * callback and kind it was built for; a wrapped object of another type throws ClassCastException
 * at the cast. The callbacks cover camera future completers, data-transport storage work run as a
 * critical section, scroll-driven title fading, pull-to-refresh, database filters, task results
 * and progress forwarding.
 */
package app.ui.listeners

import android.util.Log
import android.view.Display
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.widget.NestedScrollView
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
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
import outlined.OutlinedCode
import java.io.File
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import kotlin.ranges.RangesKt
import kotlin.text.Charsets

/**
 * Shared listener: [kind] selects which behaviour each callback runs on [wrapped].
 */
class DispatchingListener(val wrapped: Any?, val kind: Int) :
    NestedScrollView.OnScrollChangeListener,
    OnRefreshListener,
    OnSuccessListener<Any?>,
    OnFailureListener,
    CallbackToFutureAdapter.Resolver<Void>,
    InputConnectionCompat.OnCommitContentListener,
    FileDownloadTask.Callback,
    LoginClient.OnCompletedListener,
    SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<SessionEvent, ByteArray>,
    QueryFilter<Any>,
    OSSProgressCallback<PutObjectRequest>,
    ConsumeResponseListener {

    /**
     * Stores the completer in field d while holding the lock on field a, so code that also locks a
     * sees the write. The returned text, which includes wrapped's string form, serves as the
     * completer's debug tag.
     */
    private fun attachTerminationCompleter(completer: CallbackToFutureAdapter.Completer<Void>): String {
        wrapped as DeferrableSurface
        synchronized(wrapped.a) {
            wrapped.d = completer
        }
        return "DeferrableSurface-termination($wrapped)"
    }

    override fun timeUsToTargetTime(position: Long): Long {
        wrapped as FlacStreamMetadata
        // Multiplying before dividing keeps precision under integer division. For example, with e
        // = 44100 and position 500, the result is 500 × 44100 / 1,000,000 = 22, whereas dividing
        // first would give 0. The quotient is then passed to Util.j with 0 and j − 1 as its other
        // arguments.
        return Util.j(position * wrapped.e / 1000000L, 0L, wrapped.j - 1L)
    }

    override fun apply(event: SessionEvent): ByteArray {
        // The run block logs the encoded string and returns it unchanged, so the same text is what
        // becomes the UTF-8 bytes.
        return SessionEvents.SESSION_EVENT_ENCODER.encode(event).run {
            Log.d("EventGDTLogger", "Session Event: $this")
            this
        }.toByteArray(Charsets.UTF_8)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        // The value returned here only names the future for debugging. Kinds 0 and 1 store the
        // completer on the wrapped object under its lock. Every other kind hands the completer to
        // Futures.h together with the wrapped future.
        return when (kind) {
            0 -> {
                wrapped as CameraRepository
                synchronized(wrapped.a) {
                    wrapped.e = completer
                    "CameraRepository-deinit"
                }
            }
            1 -> attachTerminationCompleter(completer)
            else -> {
                wrapped as ListenableFuture<Void>
                // Passes false, the wrapped future, the completer and the executor from
                // CameraXExecutors.a() to Futures.h.
                Futures.h(false, wrapped, completer, CameraXExecutors.a())
                "nonCancellationPropagating[$wrapped]"
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 12 runs once the deferred native component is available. It logs the event and
        // places the provided component into wrapped.b.
        when (kind) {
            12 -> {
                wrapped as CrashlyticsNativeComponentDeferredProxy
                Logger.c.b("Crashlytics native component now available.", null)
                wrapped.b.set(provider.get() as CrashlyticsNativeComponent)
            }
            else -> {
                OutlinedCode.consume(provider.get())
                throw NullPointerException()
            }
        }
    }

    // Fades the toolbar title in once the content scrolls past the anchor view.
    override fun d(view: NestedScrollView, scrollY: Int) {
        // Kinds 0, 2, 5 and 7 select their bindings directly, and any other kind is treated as the
        // MyIntegral binding. When scrollY equals the anchor's top, no branch matches and alpha
        // keeps its last value. For example, with anchor top 200, title height 50 and scrollY 225,
        // the value (225 − 200) / 50 = 0.5 is passed to RangesKt.a.
        when (kind) {
            0 -> {
                wrapped as ActivityAssignmentCenterBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha =
                        RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
                }
            }
            2 -> {
                wrapped as ActivityAssignmentNewcomerBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
                }
            }
            5 -> {
                wrapped as ActivityCouponTicketBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha =
                        RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
                }
            }
            6 -> {
                wrapped as ActivityCouponTicketChipBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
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
                        RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
                }
            }
            else -> {
                wrapped as ActivityMyIntegralBinding
                when {
                    scrollY < wrapped.titleAnchor.top -> wrapped.toolbar.tvTitle.alpha = 0f
                    scrollY > wrapped.titleAnchor.top ->
                        wrapped.toolbar.tvTitle.alpha =
                            RangesKt.a((scrollY - wrapped.titleAnchor.top).toFloat() / wrapped.toolbar.tvTitle.height)
                    else -> return
                }
                wrapped.fadingView.alpha = wrapped.toolbar.tvTitle.alpha
            }
        }
    }

    override fun execute(): Any? {
        // Runs as a SynchronizationGuard critical section, so each branch's storage work happens
        // inside the guard. Kind 6 returns the store's own result. Kinds 7 and the default return
        // null after their side effects.
        when (kind) {
            6 -> {
                wrapped as SQLiteEventStore
                return wrapped.a()
            }
            7 -> {
                val store = (wrapped as Uploader).i as SQLiteEventStore
                // Runs a g_2 operation built from this same store through store.x. This store is
                // the one held by the Uploader in field i.
                store.x(
                    com.google.android.datatransport.runtime.scheduling.persistence.g_2(
                        store,
                        0
                    )
                )
                return null
            }
            8 -> {
                val store = wrapped as SQLiteEventStore
                val builder = ClientMetrics.Builder()
                val map = HashMap<Any?, Any?>()
                val database = store.f()
                // The transaction wraps both the read and M's callback. setTransactionSuccessful
                // is reached only if M returns normally. Because endTransaction always runs in
                // finally, a thrown error ends the transaction without marking it successful, and
                // the exception still propagates.
                database.beginTransaction()
                return try {
                    val metrics = SQLiteEventStore.M(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        com.google.android.datatransport.runtime.scheduling.persistence.e_2(store, map, builder, 3)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                wrapped as WorkInitializer
                ((wrapped.b as SQLiteEventStore).x(
                    com.google.android.datatransport.runtime.scheduling.persistence.a_2(
                        0
                    )
                ) as Iterable<TransportContext>).forEach {
                    // Each TransportContext returned by the store query is passed to wrapped.c.a
                    // with 1 as its second argument.
                    wrapped.c.a(it, 1)
                }
                return null
            }
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        (wrapped as (() -> Any?)?).run {
            // The callback runs only when billingResult.a is 0. A null wrapped makes the call a
            // no-op through ?.invoke. The purchase token is not used.
            if (billingResult.a == 0)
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
                    && entity.userUid == (PofiApplication.getInstance().getLocalValue("uid", 0L) as Number).toLong().toString()
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        // Kinds 1 and 8 refresh their activity's data. Any other kind refreshes
        // MyIntegralActivity's summary and then its list, in that order.
        when (kind) {
            1 -> {
                wrapped as AssignmentNewcomerActivity
                wrapped.refreshData()
            }
            8 -> {
                wrapped as GiftAddUsersActivity
                wrapped.refreshData()
            }
            else -> {
                wrapped as MyIntegralActivity
                wrapped.refreshSummary()
                wrapped.refreshList()
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        wrapped as VideoFrameReleaseHelper
        val offset: Long
        if (display != null) {
            // The frame period is in nanoseconds, truncated toward zero. At 60 Hz this gives 1e9 /
            // 60 = 16,666,666, and the offset below becomes 16,666,666 × 80 / 100 = 13,333,332.
            wrapped.k = (1.0E9 / display.refreshRate).toLong()
            offset = wrapped.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // When the display is null, k and l both receive the same fixed negative value instead
            // of a derived period and offset.
            offset = -9223372036854775807L
            wrapped.k = -9223372036854775807L
        }
        wrapped.l = offset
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
        // Kind 14 returns true once the report is enqueued, even if deleting its file fails, and
        // returns false when the task failed. Any other kind counts down the wrapped latch so a
        // thread waiting on it can continue, then returns null.
        return when (kind) {
            14 -> {
                if (!task.isSuccessful) {
                    Logger.c.f("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                } else {
                    val crashlyticsReportWithSessionId = task.result as CrashlyticsReportWithSessionId
                    Logger.c.b("Crashlytics report successfully enqueued to DataTransport: " + crashlyticsReportWithSessionId.c(), null)
                    val reportFile = crashlyticsReportWithSessionId.b()
                    // Removes the report file after it has been enqueued. The result of delete
                    // only chooses which message is logged.
                    if (reportFile.delete()) Logger.c.b("Deleted report file: " + reportFile.path, null)
                    else Logger.c.f("Crashlytics could not delete report file: " + reportFile.path, null)
                    true
                }
            }
            else -> {
                (wrapped as CountDownLatch).countDown()
                null
            }
        }
    }

    override fun onComplete(file: File) {
        // Passes the downloaded file and the wrapped list of task handlers to
        // ModelManager.TaskHandler.Companion.a.
        ModelManager.TaskHandler.Companion.a(file, wrapped as List<ModelManager.TaskHandler>)
    }

    override fun onCompleted(result: LoginClient.Result) {
        // Passes the wrapped fragment and the login result to LoginFragment.M.
        LoginFragment.M(wrapped as LoginFragment, result)
    }

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // Forwards the upload's current and total byte counts to the helper. The request argument
        // is not used.
        Creator3DOperateHelp.updateUploadProgress(wrapped as Creator3DOperateHelp, currentSize, totalSize)
    }
}
