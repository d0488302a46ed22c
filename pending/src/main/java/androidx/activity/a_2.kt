/*
 * A Runnable that carries out one of many unrelated deferred actions on a single target object.
 * mode selects both the cast applied to target and the call made on it. Callers must pair each
 * mode with a target of the matching type, or run throws ClassCastException. Some branches wrap
 * their call in CrashShieldHandler: the call is skipped if the owning class is already marked as
 * crashing, and any throwable goes to the handler instead of propagating. The other branches call
 * the target directly, so their exceptions reach whatever runs the runnable.
 */
package androidx.activity

import android.os.Bundle
import androidx.camera.core.impl.CameraStateRegistry
import app.analytics.AnalyticsEvent
import app.tasks.CriticalSectionTask
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FeatureManager
import com.facebook.internal.`FeatureManager$checkFeature$1`
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.installations.FirebaseInstallations
import com.renlefen.create.adapter.viewpager.SmallLineTypeMoldResourceAdapter
import com.renlefen.create.callback.ByteArrayListener
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.unity.UnityNativePlayer
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.VerifyCodeCountDownTimer
import com.renlefen.create.widget.player.PofiVideoPlayer
import kotlin.jvm.internal.Ref

class a_2(private val target:Any,private val mode:Int): Runnable {
    override fun run() {
        // Mode 17 has no branch of its own, so it falls to else and casts target to
        // PofiVideoPlayer.
        when(mode){
            0->{
                (target as ComponentActivity).invalidateMenu()
            }

            1->{
                ComponentDialog.a(target as ComponentDialog)
            }

            2->{
                (target as CameraStateRegistry.OnOpenAvailableListener).a()
            }

            // Passing true allows the future's running thread to be interrupted if the work has
            // already started.
            3->{
                (target as ListenableFuture<*>).cancel(true)
            }

            4->{
                (target as FlushReason).run {
                    // return@run leaves only the run block, so run() itself finishes normally.
                    // Inside the block, this is the FlushReason that is passed to flushAndWait.
                    if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) return@run
                    try {
                        AppEventQueue.flushAndWait(this)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppEventQueue::class.java)
                    }
                }
            }

            5->{
                UserDataStore.b(target as Bundle)
            }

            6->{
                AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest )
            }

            7->{
                (target as CodelessMatcher).run {
                    if (CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) return@run
                    try {
                        // this is the target CodelessMatcher, and any throwable from d() is handed
                        // to the shield for CodelessMatcher.
                        this.d()
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, CodelessMatcher::class.java)
                    }
                }
            }

            8->{
                ViewObserver.a((target as ViewObserver))
            }

            9->{
                FacebookWebFallbackDialog.h(target as FacebookWebFallbackDialog)
            }

            10->{
                val checkFeature = target as `FeatureManager$checkFeature$1`
                // FeatureManager.isEnabled is evaluated only when the runnable runs, so val$a.f
                // receives the state of the feature at that moment, not at construction.
                checkFeature.`val$a`.f(FeatureManager.isEnabled(checkFeature.`val$b`))
            }

            // Nothing is called in this branch, but a target of another type still fails the cast.
            11->{
                // Only the type check is left for this callback
                target as FetchedAppSettingsManager.FetchedAppSettingsCallback
            }

            12->{
                (target as DeviceAuthDialog).X()
            }

            // The task queued on the store is built from this same initializer, and d must be a
            // SQLiteEventStore or the cast throws.
            13->{
                (target as WorkInitializer).run {
                    (this.d as SQLiteEventStore).K(CriticalSectionTask(this, 9))
                }
            }

            14->{
                (target as DefaultAnalyticsCollector).run {
                    // One EventTime instance is passed to Z and also captured by the
                    // AnalyticsEvent, so both refer to the same event time.
                    val eventTime: AnalyticsListener.EventTime = this.S()
                    this.Z(eventTime, 1028, AnalyticsEvent(eventTime, 4))
                    this.f.e()
                }
            }

            15->{
                val sliceLoadableCallback = target as SsMediaSource
                sliceLoadableCallback.t()
            }

            16->{
                val timeBar = target as DefaultTimeBar
                timeBar.e(false)
            }

            18->{
                val firebaseInstallations = target as FirebaseInstallations
                firebaseInstallations.b(false)
            }

            19->{
                val holder = target as SmallLineTypeMoldResourceAdapter.IndexFourVerticalGridViewHolder
                val wd = holder.binding.contentImg.layoutParams
                // The image gets a third of the root width after 20f.dpToPx() is subtracted. For
                // example, a root of 1080 and an offset of 60 give 1020, so each image is 340
                // wide, and integer division drops any remainder.
                val parentWidth = holder.binding.rootLayout.width - 20f.dpToPx().toInt()
                wd.width = parentWidth / 3
                // Assigning layoutParams back, rather than only mutating wd, is what makes the
                // view apply the new width.
                holder.binding.contentImg.layoutParams = wd
            }

            20->{
                val callbacks =  target as PofiNetCallback
                // onError always receives an empty message, and onComplete always follows it.
                val errorMessage = ""
                callbacks.onError(errorMessage)
                callbacks.onComplete()
            }

            21->{
                (target as UnityNativePlayer).showMemberSlideView(1)
            }

            22->{
                (target as ByteArrayListener).onFailed()
            }

            23->{
                (target as VerifyCodeCountDownTimer).start()
            }

            // IntRef is a shared mutable box, so every holder of this same object sees element
            // become 0.
            24->{
                (target as Ref.IntRef).element = 0
            }

            else->{
                (target as PofiVideoPlayer).update()
            }
        }
    }
}
