/*
 * Runs one of three start-up jobs, chosen by kind, using a context, a shared-preferences file name
 * and an application id. Kind 0 sends an install event for on-device processing and records the
 * send time in those preferences, so later runs skip it. Kind 1, which the three-argument
 * constructor picks, goes to the gatekeepers manager; every other kind goes to the settings
 * manager.
 */
package app.init

import android.content.Context
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class SdkInitTask(val context: Context, val prefsName: String, val appId: String, val kind: Int) : Runnable {

    constructor(context: Context, prefsName: String, appId: String) : this(context, prefsName, appId, 1)

    override fun run() {
        when (kind) {
            0 -> {
                val objectRef = OnDeviceProcessingManager
                // If the crash shield has already flagged this manager class as crashing, the
                // whole job is skipped.
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) return
                try {
                    val sharedPreferences = context.getSharedPreferences(prefsName, 0)
                    val str = appId + "pingForOnDevice"
                    // A stored value of 0, which is also the default when the key is missing,
                    // means no event has been sent for this app id yet.
                    val j = sharedPreferences.getLong(str, 0)
                    // Send the install event only once per application id
                    if (j != 0L) return
                    RemoteServiceWrapper.sendInstallEvent(appId)
                    val edit = sharedPreferences.edit()
                    // The timestamp is written only after sendInstallEvent returns, so if the send
                    // throws, the key stays unset and a later run tries again.
                    edit.putLong(str, System.currentTimeMillis())
                    edit.apply()
                } catch (th: Throwable) {
                    // Any throwable is passed to the crash shield instead of reaching the thread
                    // that runs this task.
                    CrashShieldHandler.handleThrowable(th, OnDeviceProcessingManager::class.java)
                }
            }
            1 -> FetchedAppGateKeepersManager.a(context, prefsName, appId)
            else -> FetchedAppSettingsManager.a(context, prefsName, appId)
        }
    }
}
