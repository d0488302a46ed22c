/*
 * Runnable that fetches the ActivityManager and passes it to MemoryStats.record, returning early
 * while ErrorReporter reports MemoryStats as crashing.
 */
package pofi.memory

import android.app.ActivityManager
import android.content.Context
import app.tasks.DefaultSettings
import instrument.ErrorReporter

object MemoryInfoFetcher : Runnable {


    override fun run() {
        if (ErrorReporter.isCrashing(MemoryStats::class.java)) {
            return
        }
        try {

            val activityManager = DefaultSettings.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            MemoryStats.record(activityManager)
        } catch (e: Exception) {
            // ignored
        } catch (throwable: Throwable) {
            // Only throwables that are not Exceptions, such as Errors, reach the reporter;
            // exceptions are dropped by the catch above.
            ErrorReporter.handleThrowable(throwable, MemoryStats::class.java)
        }

    }

}
