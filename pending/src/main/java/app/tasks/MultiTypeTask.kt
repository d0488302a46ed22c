/*
 * Lets one class stand in for many single-method callbacks from several libraries: track
 * selection, a future resolver, a database critical section, player listener events, a shake
 * listener and an object query filter. Each interface method reads the fixed `owner` and `payload`
 * and casts them to whatever types it needs. Some methods also branch on `kind` to pick the
 * behaviour. No state is kept between calls. Each method is invoked only by the library that owns
 * its interface.
 */
package app.tasks

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt
import app.codeless.CodelessRunnable
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.renlefen.create.db.Local3DPoseDB
import com.renlefen.create.net.data.ArchiveDataBean
import com.renlefen.create.utils.Creator3DOperateHelp
import com.renlefen.create.utils.getLocalValue
import com.renlefen.create.widget.slideview.CreatorMove3DFolderSlideView
import io.objectbox.query.QueryFilter
import kotlinx.coroutines.Deferred

/**
 * `kind` is read only by a(), execute(), g() and invoke(); b(), h() and c() ignore it. The
 * branches use 3, 5–7, 9–13, 15 and 17–20, and every other value falls to each method's else
 * branch. The caller must pair each kind with matching owner and payload types, because a mismatch
 * throws ClassCastException only when the callback finally runs.
 */
class MultiTypeTask(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : CallbackToFutureAdapter.Resolver<Any>,
    ViewIndexingTrigger.OnShakeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    DefaultTrackSelector.TrackInfo.Factory<Any>,
    QueryFilter<Any> {

    /**
     * Both branches cast owner to DefaultTrackSelector.Parameters, but they pass arguments in
     * different orders. Kind 15 gives maxCount first and payload as a String to g. Any other kind
     * gives payload as an IntArray to f.
     */
    override fun a(group: TrackGroup?, support: IntArray?, maxCount: Int): List<Any> {
        return when (kind) {
            15 -> {
                DefaultTrackSelector.g(
                    maxCount, group,
                    owner as DefaultTrackSelector.Parameters?,
                    payload as String?,
                    support
                )
            }
            else -> {
                DefaultTrackSelector.f(
                    owner as DefaultTrackSelector.Parameters?,
                    payload as IntArray?,
                    maxCount,
                    group,
                    support
                )
            }
        }
    }

    /**
     * Passes the Deferred held in owner, the payload and the completer to CoroutineAdapterKt.a.
     * Then it returns payload, which CallbackToFutureAdapter treats as the resolver's debug tag
     * rather than as the future's result.
     */
    override fun b(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        CoroutineAdapterKt.a(
            owner as Deferred<Any>,
            payload,
            completer
        )
        return payload
    }

    /**
     * Runs inside the SynchronizationGuard's critical section and returns null in both branches.
     * Kind 3 deletes events by id; any other kind records dropped-event counts.
     */
    override fun execute(): Any? {
        return when (kind) {
            3 -> {
                val uploader = (owner as Uploader)
                val iterable = (payload as Iterable<Long>)
                // The delete goes through the store in the uploader's field c, while the else
                // branch uses field i.
                val eventStore = uploader.c as SQLiteEventStore
                // The DELETE is built and run only when at least one id is given, so an empty
                // iterable touches no rows.
                if (iterable.iterator().hasNext()) {
                    // The id list text produced by SQLiteEventStore.L is part of the SQL string
                    // itself, so a new statement is compiled on every call.
                    val query = "DELETE FROM events WHERE _id in " + SQLiteEventStore.L(iterable)
                    val sqLiteDatabase = eventStore.f()
                    val cMP = sqLiteDatabase.compileStatement(query)
                    cMP.execute()
                }
                null
            }
            else -> {
                // Each map entry becomes one call to J on the store in field i, with reason
                // INVALID_PAYLOD. For example, {"a" to 2} records J(2L, INVALID_PAYLOD, "a"). An
                // empty map records nothing.
                val uploader = (owner as Uploader)
                val map = (payload as Map<String, Int>)
                for ((key, value) in map) {
                    (uploader.i as SQLiteEventStore).J(
                        value.toLong(),
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        key
                    )
                }
                null
            }
        }

    }

    /**
     * Accepts a Local3DPoseDB only when its userUid equals the locally stored "uid" (0L is passed
     * as the default), and only then compares one field chosen by kind. For example, with a stored
     * uid of 42, an entity with uid 7 is rejected whatever its folder. An entity with uid 42 and
     * folderName "A" passes kind 17 when the archive's name is "A".
     */
    override fun g(t: Any?): Boolean {
        when (kind) {
            17 -> {
                val ownerValue = owner as Context
                val createStrategyTypeValue = payload as ArchiveDataBean.ArchiveBean
                val currentUserEntity = t as Local3DPoseDB
                // The stored value is cast to Number before toLong(), so a stored Int and a stored
                // Long compare the same way.
                return if (currentUserEntity.userUid != (getLocalValue(ownerValue, "uid", 0L) as Number).toLong()) false else (currentUserEntity.folderName == createStrategyTypeValue.name)
            }

            18 -> {
                val ownerValue = owner as Creator3DOperateHelp
                // Only the Pair's second element is compared with folderName; the first is
                // ignored.
                val createStrategyTypeValue = payload as Pair<*, *>
                val currentUserEntity = t as Local3DPoseDB
                return if (currentUserEntity.userUid != (getLocalValue(ownerValue.context, "uid", 0L) as Number).toLong()) false else (currentUserEntity.folderName == createStrategyTypeValue.second)
            }

            19 -> {
                val ownerValue = owner as Creator3DOperateHelp
                // Payload may be null, and a null payload matches only an entity whose folderName
                // is also null.
                val createStrategyTypeValue = (payload as String?)
                val currentUserEntity = t as Local3DPoseDB
                return if (currentUserEntity.userUid != (getLocalValue(ownerValue.context, "uid", 0L) as Number).toLong()) false else (currentUserEntity.folderName == createStrategyTypeValue)
            }

            20 -> {
                val ownerValue = owner as CreatorMove3DFolderSlideView
                val createStrategyTypeValue = payload as ArchiveDataBean.ArchiveBean
                val currentUserEntity = t as Local3DPoseDB
                // Unlike the other kinds, kind 20 compares the entity's isSync with the archive's
                // id instead of comparing folder names.
                return if (currentUserEntity.userUid != (getLocalValue(ownerValue.context, "uid", 0L) as Number).toLong()) false else (currentUserEntity.isSync == createStrategyTypeValue.id)
            }

            else -> {
                val ownerValue = (owner as CreatorMove3DFolderSlideView)
                val createStrategyTypeValue = (payload as String?)
                val currentUserEntity = t as Local3DPoseDB
                return if (currentUserEntity.userUid != (getLocalValue(ownerValue.context, "uid", 0L) as Number).toLong()) false else (currentUserEntity.folderName == createStrategyTypeValue)
            }
        }
    }

    /**
     * Iteration-finished callback. It wraps the accumulated flags together with the collector's
     * field e into AnalyticsListener.Events, and hands those Events plus the Player from payload
     * to the listener's G. The local names shadow the properties.
     */
    override fun h(listener: Any?, flags: FlagSet?) {
        val owner = (owner as DefaultAnalyticsCollector)
        val payload = (payload as Player?)
        val listener = (listener as AnalyticsListener)
        listener.G(
            payload,
            AnalyticsListener.Events(
                flags,
                owner.e
            )
        )
    }

    /**
     * Kinds 5–7 and 9–13 each call one no-argument listener method. Kind 8 and every unlisted kind
     * reach the else branch, which needs owner to be an EventTime or null, and payload to be a
     * VideoSize.
     */
    override fun invoke(listner: Any?) {
        when (kind) {
            5 -> (listner as AnalyticsListener).q0()
            6 -> (listner as AnalyticsListener).c0()
            7 -> (listner as AnalyticsListener).x0()
            9 -> (listner as AnalyticsListener).u0()
            10 -> (listner as AnalyticsListener).a0()
            11 -> (listner as AnalyticsListener).n()
            12 -> (listner as AnalyticsListener).U()
            13 -> (listner as AnalyticsListener).b0()
            else -> {
                (listner as AnalyticsListener).onVideoSizeChanged(
                    (owner as AnalyticsListener.EventTime?),
                    (payload as VideoSize)
                )
                (payload as VideoSize).a
                // v0 is called on the same listener only after onVideoSizeChanged has returned.
                val listener = (listner as AnalyticsListener)
                listener.v0()
            }
        }
    }

    /**
     * Shake callback that starts codeless setup at most once. It needs non-null app settings with
     * flag f set, plus UserSettingsManager.e() returning true. Failures are passed to
     * CrashShieldHandler, so no throwable leaves this listener.
     */
    override fun c() {
        // Both casts run before any crash-shield check, so a wrong payload or owner type throws
        // outside the try blocks.
        val appId = payload as String
        val appSettings = owner as FetchedAppSettings?
        val codelessManager = CodelessManager
        if (CrashShieldHandler.isObjectCrashing(
                CodelessManager::class.java
            )
        ) {
            // do nothing
        } else {
            try {
                // Null settings count as disabled.
                val codelessEnabled = appSettings != null && appSettings.f
                val autoLogEnabled = UserSettingsManager.e()
                if (codelessEnabled && autoLogEnabled) {
                    if (!CrashShieldHandler.isObjectCrashing(
                            codelessManager
                        )
                    ) {
                        try {
                            // CodelessManager.a is set before the runnable is queued, so a later
                            // shake sees true and queues nothing more.
                            if (CodelessManager.a) {
                                // do nothing
                            } else {
                                CodelessManager.a = true
                                FacebookSdk.getExecutor().execute(CodelessRunnable(appId, 1))
                            }
                        } catch (error: Throwable) {
                            // Inner failures are reported against the CodelessManager object, and
                            // outer failures against its class.
                            CrashShieldHandler.handleThrowable(
                                error,
                                codelessManager
                            )
                        }
                    }
                }
            } catch (outerError: Throwable) {
                CrashShieldHandler.handleThrowable(
                    outerError,
                    CodelessManager::class.java
                )
            }
        }
    }
}
