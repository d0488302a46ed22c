/*
 * Shows the change-binding confirmation. On tablets the fragment is passed to the activity's
 * padJump; otherwise this slide view hosts it and fades it in and out. The companion builds the
 * fragment and sets its listener before either path, setupContentView adds the fragment into the
 * inflated container, and onShown wires the fragment's negative button to hide the view.
 */
package com.renlefen.create.widget.slideview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.renlefen.create.callback.ConfirmListener
import com.renlefen.create.databinding.RichTextSlideViewBinding
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.fragment.ConfirmChangeBindFragment
import com.renlefen.create.utils.isTablet
import kotlin.random.Random

class ConfirmChangeBindSlideView(val baseActivity: BaseActivity<*>, val fragment: ConfirmChangeBindFragment) :
    BaseSlideView<RichTextSlideViewBinding>(baseActivity, ViewGroup.LayoutParams.MATCH_PARENT, false) {

    companion object {
        /**
         * The listener is set on the fragment before the tablet check, so both display paths use
         * the same callback.
         */
        fun showNewInstance(
            baseActivity: BaseActivity<*>, srcType: String, rawAccountName: String, listener: ConfirmListener?
        ) {
            val fragment = ConfirmChangeBindFragment.newInstance(srcType, rawAccountName)
            fragment.listener = listener
            if (isTablet()) baseActivity.padJump(fragment)
            else ConfirmChangeBindSlideView(baseActivity, fragment).display()
        }
    }

    override fun setupContentView() {
        // The container gets an id before the transaction, because add places the fragment into
        // the view with that id; the id and the tag are both random values.
        contentBinding.container.id = Random.nextInt()
        baseActivity.supportFragmentManager.beginTransaction().apply {
            add(
                contentBinding.container.id, fragment, Random.nextInt().toString()
            ).commit()
        }
    }

    override fun onShown() {
        fragment.binding.apply {
            tvPositive.setOnClickListener { }
            // tvNegative is nullable, so the cancel action is wired only when the fragment's
            // layout has that view.
            tvNegative?.setOnClickListener {
                hide()
            }
        }
    }

    override fun getViewBinding(): RichTextSlideViewBinding = RichTextSlideViewBinding.inflate(LayoutInflater.from(context))

    override fun showAnimation(): AnimatorSet = AnimatorSet().apply {
        val alpha = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 0f, 1f)
        duration = slideDuration
        interpolator = LinearInterpolator()
        playTogether(alpha)
    }

    override fun hideAnimation(): AnimatorSet = AnimatorSet().apply {
        val alpha = ObjectAnimator.ofFloat(contentBinding.root, "alpha", 1f, 0f)
        duration = slideDuration
        interpolator = LinearInterpolator()
        playTogether(alpha)
    }
}
