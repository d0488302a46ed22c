/*
 * Shows short centered toasts from any thread through one shared instance. Three Toast objects are
 * built once from the application context, each with its own inflated layout: text only, one icon,
 * or two icons. Every show method posts its work to the main looper, then rewrites the views of
 * the reused toast before showing it. A later call therefore overwrites the text or icons that an
 * earlier call set.
 */
package com.renlefen.create.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.renlefen.create.R
import com.renlefen.create.app.PofiApplication

class ToastUtil {

    companion object {
        /**
         * Created on first access, so PofiApplication.instance must already be set, because every
         * toast below is built at that moment.
         */
        val instance by lazy { ToastUtil() }
    }

    private val globalToast = Toast(PofiApplication.instance).also {
        it.setView(LayoutInflater.from(PofiApplication.instance).inflate(R.layout.toast_view, null))
        it.setDuration(Toast.LENGTH_SHORT)
        it.setGravity(Gravity.CENTER, 0, 0)
    }

    private val twoIconToast = Toast(PofiApplication.instance).also {
        it.setView(
            LayoutInflater.from(PofiApplication.instance)
                .inflate(R.layout.two_icon_toast_view, null)
        )
        it.setDuration(Toast.LENGTH_SHORT)
        it.setGravity(Gravity.CENTER, 0, 0)
    }

    /**
     * This must stay after globalToast, since properties initialize in declaration order. API 28
     * and up use requireViewById, which throws if the id is absent; older versions use
     * findViewById.
     */
    private val toastTextView: TextView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) globalToast.view!!.requireViewById<TextView>(R.id.toast_text) else globalToast.view!!.findViewById<TextView>(R.id.toast_text)!!

    private val iconToast = Toast(PofiApplication.instance).also {
        it.setView(
            LayoutInflater.from(PofiApplication.instance)
                .inflate(R.layout.icon_toast_view, null)
        )
        it.setDuration(Toast.LENGTH_SHORT)
        it.setGravity(Gravity.CENTER, 0, 0)
    }

    private val iconToastIcon: ImageView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) iconToast.view!!.requireViewById<ImageView>(R.id.icon) else iconToast.view!!.findViewById<ImageView>(R.id.icon)!!

    private val iconToastText: TextView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) iconToast.view!!.requireViewById<TextView>(R.id.toast_text) else iconToast.view!!.findViewById<TextView>(R.id.toast_text)!!

    fun show(text: String) {
        Handler(Looper.getMainLooper()).post {
            toastTextView.text = text
            globalToast.show()
        }
    }

    fun showIconToast(resId1: Int, resId2: Int, text1: String, text2: String, ivAlpha: Float) {
        Handler(Looper.getMainLooper()).post {
            // Unlike the single-icon toast, these child views are looked up again on every call
            // rather than cached.
            twoIconToast.view?.findViewById<ImageView>(R.id.ivIcon1)?.setImageResource(resId1)
            twoIconToast.view?.findViewById<ImageView>(R.id.ivIcon1)?.alpha = ivAlpha
            twoIconToast.view?.findViewById<ImageView>(R.id.ivIcon2)?.setImageResource(resId2)
            twoIconToast.view?.findViewById<ImageView>(R.id.ivIcon2)?.alpha = ivAlpha
            twoIconToast.view?.findViewById<TextView>(R.id.tv1)?.text = text1
            twoIconToast.view?.findViewById<TextView>(R.id.tv2)?.text = text2
            twoIconToast.show()
        }
    }

    fun showIconToast(resId: Int, text: String, ivAlpha: Float) {
        Handler(Looper.getMainLooper()).post {
            iconToastIcon.setImageResource(resId)
            iconToastIcon.alpha = ivAlpha
            iconToastText.text = text
            iconToast.show()
        }
    }

    /**
     * Alpha is left untouched, so the icon keeps whatever alpha the last three-argument call set.
     */
    fun showIconToast(resId: Int, text: String) {
        Handler(Looper.getMainLooper()).post {
            iconToastIcon.setImageResource(resId)
            iconToastText.text = text
            iconToast.show()
        }
    }

    fun showDefaultError(msg: String = "") {
        Handler(Looper.getMainLooper()).post {
            // An empty or whitespace-only msg, including the default, falls back to the
            // network-failure string resource; for example, "  " shows that string.
            toastTextView.text = if (msg.isBlank()) getResString(R.string.network_failed) else msg
            globalToast.show()
        }
    }
}
