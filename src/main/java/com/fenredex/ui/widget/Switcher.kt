/*
 * Implements a toggle made of a track, drawn as the layout background, and a thumb ImageView that
 * slides horizontally. The second init block reads styled attributes and adds the thumb. A
 * one-shot global layout listener then sizes the thumb and applies the starting state. Clicks and
 * setCheckedWithAnimation flip checked, then either run an AnimatorSet that tints the track and
 * slides the thumb together, or set the end state directly. currPlayingAnimator keeps only one set
 * running at a time.
 */
package com.fenredex.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout

import com.fenredex.common.utils.dpToPx
import com.fenredex.common.utils.vibrateClick
import com.renlefen.create.R

class Switcher @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {
    /**
     * Fills the switcher, is centred vertically and has 2dp of padding on each side. Its real
     * width and height are set to the switcher's height once layout completes.
     */
    val thumbView = ImageView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ).apply {
            addRule(CENTER_VERTICAL)
        }
        setPadding(
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt(),
            2.dpToPx(context).toInt()
        )
    }

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Waits for a layout with a non-zero height, since the thumb size comes from it.
                // The listener then removes itself, so this setup runs once.
                if (measuredHeight == 0) {
                    return
                }
                trackWidth = measuredWidth
                thumbView.run {
                    layoutParams = layoutParams.apply {
                        width = this@Switcher.measuredHeight
                        height = this@Switcher.measuredHeight
                    }
                    // The thumb is a square as tall as the track, so the checked offset is
                    // trackWidth - thumbSize, for example 100 - 40 = 60 px.
                    thumbSize = this@Switcher.measuredHeight
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                (background as GradientDrawable).run {
                    // The track background must be a GradientDrawable, or the cast throws. mutate
                    // keeps the colour change from reaching other users of the same drawable
                    // resource.
                    mutate()
                    setColor(if (checked) checkedTrackColor else uncheckTrackColor)
                    background = this
                }
                thumbView.translationX = if (checked) (trackWidth - thumbSize).toFloat() else 0f
            }
        })
        // A click always toggles the state, animates toward it, notifies the listener with the new
        // value and then calls vibrateClick.
        setOnClickListener {
            checked = !checked
            (if (checked) {
                checkAnimator()
            } else {
                uncheckAnimator()
            })?.run {
                start()
            }
            onSwitcherListener?.onCheckedChanged(checked)
            context?.run(Context::vibrateClick)
        }
    }

    var trackDrawable: Int = 0
        set(value) {
            field = value
            setBackgroundResource(value)
        }

    var thumbDrawable: Int = 0
        set(value) {
            field = value
            thumbView.setImageResource(value)
        }

    /**
     * Both are set from measured sizes in the layout listener. Until then they are 0, so an
     * animation started earlier slides the thumb to offset 0.
     */
    var trackWidth: Int = 0
    var thumbSize: Int = 0
    var checkedTrackColor: Int = 0
    var uncheckTrackColor: Int = 0
    var checked: Boolean = false
        private set
    var animatorDuration: Long = 200
    /**
     * Holds the running AnimatorSet and is cleared when that set ends or is cancelled.
     */
    var currPlayingAnimator: AnimatorSet? = null
    var onSwitcherListener: OnSwitcherListener? = null

    interface OnSwitcherListener {
        fun onCheckedChanged(checked: Boolean)
    }

    /**
     * Wraps the lambda in an OnSwitcherListener and replaces any earlier listener, since only one
     * is held.
     */
    fun setOnSwitcherListener(action: (value: Boolean) -> Unit) {
        onSwitcherListener = object : OnSwitcherListener {
            override fun onCheckedChanged(value: Boolean) {
                action.invoke(value)
            }
        }
    }

    fun setCheckedWithAnimation(checked: Boolean, animation: Boolean) {
        // Asking for the current state returns at once. This method never calls
        // onSwitcherListener.
        if (this.checked == checked) return
        this.checked = checked
        if (animation) {
            (if (checked) {
                checkAnimator()
            } else {
                uncheckAnimator()
            })?.run {
                start()
            }
        } else {
            // A running animation is cancelled first so it cannot overwrite the end state. The end
            // state is then applied in a posted runnable, after the current message.
            currPlayingAnimator?.cancel()
            post {
                (background as GradientDrawable).run {
                    mutate()
                    setColor(if (checked) checkedTrackColor else uncheckTrackColor)
                    background = this
                }
                thumbView.translationX = if (checked) (trackWidth - thumbSize).toFloat() else 0f
            }
        }
    }

    fun dynamicSetTrackDrawable(drawable: Drawable) {
        background = drawable
    }

    fun dynamicSetThumbDrawable(drawable: Drawable) {
        thumbView.setImageDrawable(drawable)
    }

    /**
     * Runs after the property initializers above it, so their defaults do not overwrite the
     * attribute values. The trackDrawable and thumbDrawable setters load their resources as they
     * are assigned.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.Switcher, defaultStyle, 0
        )
        trackDrawable = typedArray.getResourceId(R.styleable.Switcher_switcher_03_trackDrawable, 0)
        thumbDrawable = typedArray.getResourceId(R.styleable.Switcher_switcher_02_thumbDrawable, 0)
        checkedTrackColor = typedArray.getColor(R.styleable.Switcher_switcher_00_checkedTrackColor, 0)
        uncheckTrackColor = typedArray.getColor(R.styleable.Switcher_switcher_04_uncheckTrackColor, 0)
        checked = typedArray.getBoolean(R.styleable.Switcher_switcher_01_checked, false)
        typedArray.recycle()
        addView(thumbView)
        thumbView.run {
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            layoutParams = layoutParams.apply {
                width = measuredHeight
            }
        }
    }

    fun checkAnimator(): AnimatorSet? {
        // Returns null when there is no background, and callers then start nothing. The colour
        // fade and the thumb slide share animatorDuration and run together.
        val tempBackground = background ?: return null
        val tempUncheckColor = uncheckTrackColor
        val tempCheckedColor = checkedTrackColor
        val animatorSet = AnimatorSet()
        animatorSet.duration = animatorDuration
        val trackBackground = tempBackground as GradientDrawable
        trackBackground.mutate()
        animatorSet.playTogether(ValueAnimator.ofArgb(tempUncheckColor, tempCheckedColor).apply {
            addUpdateListener {
                trackBackground.setColor(it.animatedValue as Int)
                background = trackBackground
            }
        }, ValueAnimator.ofInt(thumbView.translationX.toInt(), trackWidth - thumbSize).apply {
            addUpdateListener {
                thumbView.translationX = (it.animatedValue as Int).toFloat()
            }
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Cancelling the previous set fires its onAnimationCancel, which clears
                // currPlayingAnimator. Assigning this set afterwards keeps that callback from
                // wiping it.
                if (currPlayingAnimator != null) {
                    currPlayingAnimator?.cancel()
                }
                currPlayingAnimator = animatorSet
            }

            override fun onAnimationEnd(animation: Animator) {
                currPlayingAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                currPlayingAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        return animatorSet
    }

    fun uncheckAnimator(): AnimatorSet? {
        // Mirrors checkAnimator: it fades the track from the checked colour to the unchecked
        // colour and slides the thumb back to offset 0.
        val tempBackground = background ?: return null
        val tempUncheckColor = uncheckTrackColor
        val tempCheckedColor = checkedTrackColor
        val animatorSet = AnimatorSet()
        animatorSet.duration = animatorDuration
        val trackBackground = tempBackground as GradientDrawable
        trackBackground.mutate()
        animatorSet.playTogether(ValueAnimator.ofArgb(tempCheckedColor, tempUncheckColor).apply {
            addUpdateListener {
                trackBackground.setColor(it.animatedValue as Int)
                background = trackBackground
            }
        }, ValueAnimator.ofInt(thumbView.translationX.toInt(), 0).apply {
            addUpdateListener {
                thumbView.translationX = (it.animatedValue as Int).toFloat()
            }
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (currPlayingAnimator != null) {
                    currPlayingAnimator?.cancel()
                }
                currPlayingAnimator = animatorSet
            }

            override fun onAnimationEnd(animation: Animator) {
                currPlayingAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {
                currPlayingAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        return animatorSet
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
