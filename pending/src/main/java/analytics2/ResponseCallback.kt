/*
 * Completion callback for a Graph request that acts in one of two ways, fixed by the kind given at
 * construction.
 */
package analytics2

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

class ResponseCallback(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        // Kind 0 passes the response to the CAPI settings reader. Any other kind ignores the
        // response and only logs under app-events logging.
        when(kind){
            0-> AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(response)
            else-> {
                Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.e(), "App index sent to FB!")
            }
        }
    }
}
