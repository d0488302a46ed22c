/*
 * Processes a Graph API response in two modes chosen by requestCode: 0 treats target as one
 * InstrumentData, and any other value treats it as a list of ErrorReportData, calling a() on each.
 */
package app.report

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException

// On a successful upload response, marks the submitted report data via a()
class ReportSubmitCallback(val target: Any, val requestCode: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        when (requestCode) {
            0 -> {
                val data = target as InstrumentData
                try {
                    if (response.error == null) {
                        // A missing JSON body yields null, which is not true, so nothing is
                        // called. A missing success key throws JSONException, which is caught
                        // below and ignored.
                        if (response.jsonObject?.getBoolean("success") == true) {
                            data.a()
                        }
                    }
                } catch (e: JSONException) {
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val errorReports = target as ArrayList<ErrorReportData>
                try {
                    if (response.error == null) {
                        if (response.jsonObject?.getBoolean("success") == true) {
                            for (errorReport in errorReports) {
                                errorReport.a()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
