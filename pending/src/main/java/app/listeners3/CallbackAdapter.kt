/*
 * One object serves three unrelated callback interfaces, and the meaning of target and data
 * depends on which one is invoked. Activity results use an optional CallbackManager and a launcher
 * reference. The critical section uses an Uploader and a TransportContext. Listener events use
 * only the listener passed in.
 */
package app.listeners3

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.jvm.internal.Ref

// Shared callback: forwards activity results to a CallbackManager, schedules an upload retry,
// or notifies an analytics listener, depending on which interface is invoked.
class CallbackAdapter(val requestCode: Int, val target: Any?, val data: Any?) :
    ActivityResultCallback<Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    ListenerSet.Event<Any> {

    constructor(manager: CallbackManager?, requestCode: Int, launcherRef: Ref.ObjectRef<*>?) :
        this(requestCode, manager, launcherRef)

    override fun onActivityResult(activityResult: Any) {
        // A null target falls back to a new CallbackManagerImpl rather than failing.
        val manager: CallbackManager = (target as CallbackManager?) ?: CallbackManagerImpl()
        @Suppress("UNCHECKED_CAST")
        val activityResultRef = data as Ref.ObjectRef<ActivityResultLauncher<*>?>
        // The result must be a Pair whose first is a Number result code and whose second is a
        // nullable Intent; any other shape throws ClassCastException.
        val pair = activityResult as Pair<*, *>
        val resultCode = (pair.first as Number).toInt()
        val intent = pair.second as Intent?
        manager.onActivityResult(requestCode, resultCode, intent)
        val launcher = activityResultRef.element
        if (launcher != null) {
            // The reference is cleared under the launcher's lock right after c(), so a repeated
            // result finds it null and skips this step.
            synchronized(launcher) {
                launcher.c()
                activityResultRef.element = null
            }
        }
    }

    override fun execute(): Any? {
        (target as Uploader).d.a(data as TransportContext, requestCode + 1)
        return null
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).D()
    }
}
