/*
 * Opens the course payment screen for one course. On tablets the payment fragment goes to the
 * activity's padJump. Otherwise it is wrapped in this slide view, which attaches the fragment to
 * container1 when it is constructed and then animates the sheet in and out. The pay-success
 * callback is set on the fragment before either path runs.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.renlefen.create.R
import com.renlefen.create.databinding.CoursePaySlideViewBinding
import com.renlefen.create.net.data.CourseDetailData
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.CoursePayFragment
import com.renlefen.create.utils.isTablet

import kotlin.random.Random

class CoursePaySlideView(val baseActivity: BaseActivity<*>, private val fragment: CoursePayFragment) : BaseSlideView<CoursePaySlideViewBinding>(baseActivity, contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT, needMask = true), DefaultLifecycleObserver {

    companion object {
        fun showNewInstance(baseActivity: BaseActivity<*>, courseDetailData: CourseDetailData, paySuccessListener: ()->Unit) {
            val fragment = CoursePayFragment.newInstance(courseDetailData)
            // The listener is attached before the fragment is handed to either path, so it is
            // already present when the fragment is added.
            fragment.paySuccessListener = paySuccessListener
            if (isTablet()) {
                baseActivity.padJump(fragment)
            } else {
                val slideView = CoursePaySlideView(baseActivity, fragment)
                slideView.display()
            }
        }
    }

    init {
        baseActivity.supportFragmentManager.commit {
            // This runs during construction, before display, so the fragment add is queued even if
            // the view is never displayed. The tag is a random integer string.
            add(R.id.container1, fragment, Random.nextInt().toString())
        }
    }

    override fun setupContentView() {

    }


    override fun getViewBinding(): CoursePaySlideViewBinding
        = CoursePaySlideViewBinding.inflate(LayoutInflater.from(context))

    override fun onHideStart() {

    }

    /**
     * Unlike the show animation, this one also travels the top margin, so the sheet moves fully
     * past its shown position. Both animations use a fixed 300 ms.
     */
    override fun hideAnimation(): AnimatorSet {
        val trailingDrag = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0f,
            this.contentViewHeight + topMargin
        )
        return AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(trailingDrag)
        }
    }

    override fun showAnimation(): AnimatorSet {
        val uti = ObjectAnimator.ofFloat(this, "translationY", this.contentViewHeight.toFloat(), 0f)
        return AnimatorSet().apply {
            duration = 300
            interpolator = DecelerateInterpolator(1.5f)
            playTogether(uti)
        }
    }

    /**
     * The observer callbacks take no action.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
