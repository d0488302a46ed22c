/*
 * Adds a loading indicator to an image view. The indicator is a separate LoadingView placed in the
 * image's parent with copied layout params, so it covers the same area. Its visibility follows the
 * image's, and it is shown after a 500 ms delay. onDraw hides it once a drawable is present or
 * when needLoading is false. The loadingShown flag makes sure the delayed show starts at most
 * once, whether it is triggered by the initial setup or by a later visibility change.
 */
package com.renlefen.create.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlefen.create.utils.loggerE

open class LoadingImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    companion object {
        /**
         * Runs only when the image has no drawable yet; if an image is already set, no loading
         * view is created. Requires a ViewGroup parent by the time the posted call runs.
         */
        fun initLoadingView(imageView: LoadingImageView, context: Context) {
            if (imageView.drawable == null){
                imageView.loadingView = LoadingView(context)

                var params = ViewGroup.LayoutParams(imageView.layoutParams)
                // For ConstraintLayout parents, ConstraintLayout params are built from the image's
                // own params so the loading view gets the same placement.
                if (imageView.layoutParams is ConstraintLayout.LayoutParams) {
                    params = ConstraintLayout.LayoutParams(imageView.layoutParams)
                    (params as ConstraintLayout.LayoutParams).i = (imageView.layoutParams as ConstraintLayout.LayoutParams).i
                    params.t = (imageView.layoutParams as ConstraintLayout.LayoutParams).t
                    params.v = (imageView.layoutParams as ConstraintLayout.LayoutParams).v
                }
                (imageView.parent as ViewGroup).addView(imageView.loadingView, params)
                "initView ${imageView.visibility}".loggerE()
                imageView.loadingView?.visibility = imageView.visibility

                if (imageView.needLoading && imageView.visibility == View.VISIBLE){
                    "initView".loggerE()
                    imageView.loadingShown = true
                    imageView.loadingView?.showDelayed(500)
                }

            }
        }
    }
    /**
     * Changing this value invalidates the view, so onDraw runs and can hide the loading view.
     */
    var needLoading: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    private var loadingView: LoadingView? = null
    var loadingShown = false

    init {
        // Posted so that the parent and layout params exist by the time the loading view is
        // inserted next to this view.
        post { initLoadingView(this@LoadingImageView, context) }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        "onVisibilityChanged $visibility".loggerE()
        if (needLoading) {
            loadingView?.visibility = visibility
            // Starts the delayed show only the first time the view becomes visible. Later
            // visibility changes only copy the visibility value.
            if (visibility == View.VISIBLE && !loadingShown){
                loadingShown = true
                "onVisibilityChanged".loggerE()
                loadingView?.showDelayed(500)
            }
        } else {
            loadingView?.visibility = View.GONE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Once a drawable has been drawn, the loading view is reset and hidden on every frame.
        if (!needLoading || drawable != null){
            loadingView?.resetPositions()
            loadingView?.visibility = View.GONE
        }
    }

}
