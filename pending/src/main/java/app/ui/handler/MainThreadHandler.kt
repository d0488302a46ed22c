/*
 * Creates a Handler for a Looper whose messages are asynchronous where possible: reflective
 * createAsync on API 28 and above, else the hidden (Looper, Callback, Boolean) constructor, else a
 * plain Handler. The main-looper dispatcher is built once when the file loads.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Any Throwable while building it leaves this null.
 */
private val mainDispatcher: MainDispatcher? = try {
    HandlerContext(Looper.getMainLooper().createHandler(), null, false)
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

fun Looper.createHandler(): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, this) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                .newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(this)
        }
    }
}
