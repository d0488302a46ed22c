/*
 * Handles the server response to a report upload. When the response has no error and its JSON
 * carries success true, a() is called on every report in validReports. Mode 0 adds the
 * crash-shield guard and hands unexpected throwables to it. Other modes only absorb JSON errors,
 * so any other exception propagates to the caller of onCompleted.
 */
package app.reports

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class ReportUploadCallback(private val validReports: List<InstrumentData>,private val mode:Int):GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when(mode){
            0->{
                // If ANRHandler is flagged as crashing, the response is ignored and no report is
                // touched.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return
                }
                try {
                    // A null jsonObject makes the comparison false, so nothing runs. getBoolean
                    // throws JSONException when "success" is missing or not a boolean, and the
                    // empty catch then skips all reports.
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        for (i in validReports) {
                            i.a()
                        }
                    }
                } catch (e: JSONException) {
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ANRHandler::class.java)
                }

            }

            else->{
                try {
                    // This branch applies the same success test without the crash-shield guard.
                    if (null == response.error && response.jsonObject?.getBoolean("success") == true) {
                        for (i in validReports) {
                            i.a()
                        }
                    }
                } catch (e: JSONException) {
                }

            }
        }
    }
}
