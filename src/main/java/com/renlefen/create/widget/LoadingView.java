/*
 * Draws three filled dots in a centred row and animates them. onDraw reads each dot's y from the
 * yArray list, which getYArrayOf also exposes. showDelayed posts a main-thread message tagged with
 * messageToken. resetPositions and onDetachedFromWindow remove that message and cancel the
 * AnimatorSet, and a detach records whether the next attach should restart. Paint, positions,
 * animator and handler are each created lazily on first use.
 */
package com.renlefen.create.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.LazyKt;

import com.renlefen.create.R;

import pofi.ui.view.ViewTaskRunnable;

import app.common.AppUiKt;

import kotlin.Lazy;

public final class LoadingView extends View {

    /**
     * The what value of every start message this view posts, so removeMessages and hasMessages
     * touch only those.
     */
    public final int messageToken;
    public final Lazy paint = LazyKt.lazy(LoadingView$PaintProvider.INSTANCE);
    public int color;
    public float startX;
    public float startY;
    /**
     * Radius and spacing are in pixels; readAttributes fills them from XML or from defaults of 5dp
     * and 6dp.
     */
    public float dotRadius;
    public float dotSpacing;
    /**
     * The fraction of dotRadius a dot moves from the middle, and the amplitude of both animators;
     * the providers copy it at first access.
     */
    public float scale;
    public final Lazy yArray;
    public final Lazy animatorSet;
    public final Lazy handler;

    public LoadingView(Context context) {
        super(context);
        messageToken = 10086;
        color = -2133272360;
        this.scale = 0.8F;
        yArray = LazyKt.lazy(new LoadingView$YArrayProvider(this));
        animatorSet = LazyKt.lazy(new LoadingView$AnimatorSetProvider(this));
        handler = LazyKt.lazy(LoadingView$MainHandlerProvider.INSTANCE);
        // With null attrs only the defaults apply.
        readAttributes(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
        messageToken = 10086;
        color = -2133272360;
        this.scale = 0.8F;
        yArray = LazyKt.lazy(new LoadingView$YArrayProvider(this));
        animatorSet = LazyKt.lazy(new LoadingView$AnimatorSetProvider(this));
        handler = LazyKt.lazy(LoadingView$MainHandlerProvider.INSTANCE);
        readAttributes(context, attrs);
    }

    private Paint getMPaint() {
        return (Paint) paint.getValue();
    }

    private ArrayList<Float> getYArray() {
        return (ArrayList<Float>) yArray.getValue();
    }

    private AnimatorSet getAnimatorSet() {
        return (AnimatorSet) animatorSet.getValue();
    }

    private Handler getMHandler() {
        return (Handler) handler.getValue();
    }

    // Exposes the dots' y positions to other classes.
    public static final ArrayList getYArrayOf(LoadingView view) {
        return view.getYArray();
    }

    public final void readAttributes(Context c, AttributeSet attr) {
        TypedArray a = c.obtainStyledAttributes(attr, R.styleable.LoadingView);
        // The styleable's index 1 holds the radius and index 0 the spacing.
        dotRadius = a.getDimension(1, AppUiKt.dpToPx(5.0F));
        dotSpacing = a.getDimension(0, AppUiKt.dpToPx(6.0F));
        // The TypedArray is returned for reuse here, so it must not be read after this line.
        a.recycle();
    }

    public final int getColor() {
        return color;
    }

    public final void setColor(int value) {
        color = value;
    }

    // Shows the view and starts the animation once the delay has passed.
    public final void showDelayed(long delay) {
        // A positive delay hides the view but keeps its layout space until the message runs; a
        // zero delay leaves visibility as it is.
        if(delay > 0) setVisibility(View.INVISIBLE);
        // Dropping any earlier pending start means repeated calls keep only the latest one.
        getMHandler().removeMessages(messageToken);
        Message m = Message.obtain(getMHandler(), new ViewTaskRunnable(this, 4));
        // This tag is what removeMessages matches here and in resetPositions.
        m.what = messageToken;
        getMHandler().sendMessageDelayed(m, delay);
    }

    /**
     * Stops any pending start and the running set, then puts the dots back at their resting
     * heights, using the same formula as YArrayProvider, and redraws.
     */
    public final void resetPositions(){
        getMHandler().removeMessages(messageToken);
        getAnimatorSet().cancel();
        getYArray().set(0, (getHeight() / 2.0F )+ dotRadius * scale);
        getYArray().set(1, (getHeight() / 2.0F ));
        getYArray().set(2, (getHeight() / 2.0F ) - dotRadius * scale);
        invalidate();
    }

    // Set when a detach stops a pending or running animation, so the next attach starts it again.
    public boolean restartOnAttach;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Even a zero delay goes through the queue, so the start runs after this attach call
        // returns.
        if (restartOnAttach) showDelayed(0);
    }

    // The animator would otherwise repeat for about 16 minutes, holding the removed view.
    @Override
    public final void onDetachedFromWindow() {
        // This must be read before the next two lines, which clear both conditions it checks.
        restartOnAttach = getAnimatorSet().isStarted() || getMHandler().hasMessages(messageToken);
        getMHandler().removeMessages(messageToken);
        getAnimatorSet().cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getMPaint().setColor(color);
        getMPaint().getStrokeWidth();
        int totalWidth = getWidth();
        // Six radii make up the combined width of the three dots.
        float dotDiameter = dotRadius * 6;

        // Centres the row. Width 200, radius 10 and spacing 12 give startX 58 and dot centres at
        // 68, 100 and 132, so the middle dot sits at width/2.
        startX = (totalWidth - (dotDiameter + dotSpacing * 2)) / 2;
        startY = (getHeight() - 6 * dotRadius * scale) / 2;
        canvas.drawCircle(startX + dotRadius, getYArray().get(0), dotRadius, getMPaint());
        canvas.drawCircle(startX + dotRadius * 3 + dotSpacing, getYArray().get(1), dotRadius, getMPaint());
        canvas.drawCircle(startX + dotRadius * 5 + dotSpacing * 2, getYArray().get(2), dotRadius, getMPaint());
    }

    /**
     * Makes the view visible and starts the set, building it on first use.
     */
    public static void startAnimation(LoadingView owner) {
        owner.setVisibility(View.VISIBLE);
        owner.getAnimatorSet().start();
    }
}
