/*
 * Runnable that passes an error code and its events to the Conversions API error handler, unless
 * the collection from that class's b() already contains the code.
 */
package analytics2

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests

class ErrorReportTask(
    private val errorCode: Int?,
    private val events: List<Any>
) : Runnable {
    override fun run() {
        val fbEvents = events
        if (!AppEventsConversionsAPITransformerWebRequests.b().contains(errorCode)) {
            AppEventsConversionsAPITransformerWebRequests.handleError(errorCode, fbEvents, 5)
        }
    }
}
