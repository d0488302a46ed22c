/*
 * Runs one of three deferred jobs on whichever thread executes it. The untyped fields v and w are
 * cast per mode inside run(). The three-argument constructor lets the caller pick both the mode
 * and the values, so values that do not match the chosen kind fail with a ClassCastException only
 * when run() executes. The two-argument constructor always sets kind 2, which falls into the else
 * branch.
 */
package g4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.widget.LoadingImageView
import com.renlefen.create.widget.LoadingView
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions, chosen by [u]:
 * 0 sends the install ping, 1 forwards a pending item, any other value attaches a loading view.
 */
class x_2 : Runnable {
    @JvmField
    val u: Int

    @JvmField
    val w: Any?

    @JvmField
    val v: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        // first is stored in v and second in w. Kind 0 needs a Context in v and the application id
        // String in w, and kind 1 needs a g6.m_2.a_2 in v and a g6.m_2 in w.
        this.u = kind
        this.v = first
        this.w = second
    }

    constructor(imageView: LoadingImageView, context: Context) {
        this.u = 2
        this.w = imageView
        this.v = context
    }

    override fun run() {
        when (u) {
            0 -> {
                val context = v as Context
                val applicationId = w as String
                val settings = g0_2.a
                // When b5.a_2.b(settings) returns true, the whole ping path is skipped.
                if (b5.a_2.b(settings)) {
                    return
                }
                try {
                    val attributionStore = w4.b_2.f.b(context)
                    val preferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE)
                    val pingKey = applicationId + "ping"
                    // The default 0 means no ping timestamp is stored for this id. The key is the
                    // id with "ping" appended, so id "123" uses "123ping".
                    val lastPing = preferences.getLong(pingKey, 0)
                    val publisherId = h4.m_2.a.a(context)
                    val limitEventUsage = g0_2.h(context)
                    var postParameters: JSONObject?
                    try {
                        postParameters = p4.h_2.a(
                            p4.h_2.a_2.MOBILE_INSTALL_EVENT,
                            attributionStore,
                            publisherId,
                            limitEventUsage,
                            context
                        )
                    } catch (e: JSONException) {
                        // A JSON failure while building the parameters is rethrown wrapped in t_2
                        // with this message, so it reaches the catch clauses below.
                        throw t_2("An error occurred while publishing install.", e)
                    }
                    // The request path is the application id followed by "/activities", for
                    // example "123/activities".
                    val publishUrl = String.format("%s/activities", applicationId)
                    val publishRequest = j0_2.j.i(null, publishUrl, postParameters, null)
                    // Only the first successful ping is recorded
                    if (lastPing == 0L) {
                        // c() is only called in this branch, so once a timestamp is stored, later
                        // runs build the request but never call c() on it.
                        val graphResponse = publishRequest.c()
                        // A timestamp is written only when the response's c field is null. Any
                        // other result leaves the stored value at 0, so the next run tries again.
                        if (graphResponse.c == null) {
                            val editor = preferences.edit()
                            editor.putLong(pingKey, System.currentTimeMillis())
                            editor.apply()
                        }
                    }
                } catch (exception: Exception) {

                } catch (exception: Throwable) {
                    // Throwables that are not Exceptions are handed to b5.a_2.a together with
                    // settings.
                    b5.a_2.a(exception, settings)
                }
                return
            }
            1 -> {
                val item = v as g6.m_2.a_2
                (w as g6.m_2).f0(item.a, item.b)
                return
            }
            else -> {
                val imageView = w as LoadingImageView
                val context = v as Context
                // A loading view is added only while the image has no drawable. Once a drawable is
                // set, the runnable does nothing.
                if (imageView.drawable == null) {
                    imageView.loadingView = LoadingView(context)
                    // This copy keeps only width and height. For a ConstraintLayout parent it is
                    // replaced below by a full ConstraintLayout copy.
                    var params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(imageView.layoutParams)
                    // Copy the constraints so the loading view sits where the image does
                    if (imageView.layoutParams is ConstraintLayout.LayoutParams) {
                        val constraintParams = ConstraintLayout.LayoutParams(imageView.layoutParams)
                        params = constraintParams
                        constraintParams.i = (imageView.layoutParams as ConstraintLayout.LayoutParams).i
                        constraintParams.t = (imageView.layoutParams as ConstraintLayout.LayoutParams).t
                        constraintParams.v = (imageView.layoutParams as ConstraintLayout.LayoutParams).v
                    }
                    (imageView.parent as ViewGroup).addView(imageView.loadingView, params)
                    t4.a_2.h("initView " + imageView.visibility)
                    val loadingView: View? = imageView.loadingView
                    if (loadingView != null) {
                        // Mirroring visibility keeps the loading view hidden when the image is
                        // hidden.
                        loadingView.visibility = imageView.visibility
                    }
                    // The loading flag is set and the animation started with 500L only if
                    // showLoading is on and the image is VISIBLE.
                    if (imageView.showLoading && imageView.visibility == View.VISIBLE) {
                        imageView.loading = true
                        imageView.loadingView?.start(500L)
                    }
                }
                return
            }
        }
    }
}
