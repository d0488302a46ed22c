/*
 * Adds a drag-down-to-dismiss gesture on top of PinchImageView's touch handling. A one-finger
 * downward drag that starts at scale 1 moves and shrinks the view and reports the scale to a
 * listener. On release the view either asks its owner to dismiss or animates back. Every event
 * still reaches the superclass.
 */
package com.renlefen.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.listeners.ScaleAnimationListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class DropDownPinchImageView extends PinchImageView {
    public static final int DEFAULT_POINTER_ID = 0;
    public boolean canDropDown;
    public float dragDeltaY;
    public boolean dropDownEnable = true;
    public Function0<Unit> onDismissListener;
    public Function1<? super Float, Unit> onDropDownListener;
    public float startTranslationY;
    /**
     * Raw screen Y of the down event; raw coordinates stay steady while the view moves itself
     * through translation.
     */
    public float touchStartY;
    public int touchSlop;

    public DropDownPinchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNull(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final boolean getDropDownEnable() {
        return this.dropDownEnable;
    }

    public final Function0<Unit> getOnDismissListener() {
        return this.onDismissListener;
    }

    public final Function1<Float, Unit> getOnDropDownListener() {
        return (Function1<Float, Unit>) this.onDropDownListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        boolean atInitialScale = false;
        // The low byte is the masked action: 0 down, 1 up, 2 move, 5 another pointer down.
        switch (motionEvent.getAction() & 255) {
            case 0:
                this.touchStartY = motionEvent.getRawY();
                this.startTranslationY = getTranslationY();
                // Drag-down is armed only when the image matrix x scale is exactly 1, so a zoomed
                // image does not start it.
                if (PinchImageView.MatrixUtils.getMatrixScale(this.transformMatrix)[0] == 1.0f) {
                    atInitialScale = true;
                }
                this.canDropDown = atInitialScale;
                break;
            case 1:
                if (this.dropDownEnable) {
                    // Dismissal needs more than 12% of the height in downward travel since the
                    // down event, for example over 120 px in a 1000 px view. Past that point, with
                    // no dismiss listener set, nothing resets the view.
                    if (getTranslationY() - this.startTranslationY > ((float) getHeight()) * 0.12f) {
                        Function0<Unit> function0 = this.onDismissListener;
                        if (function0 != null) {
                            function0.invoke();
                            break;
                        }
                    } else {
                        // Below the threshold the view animates over 200 ms back to translation 0
                        // and scale 1.
                        animate().translationY(0.0f).scaleX(1.0f).scaleY(1.0f).setUpdateListener(new ScaleAnimationListener(this, 1)).setDuration(200).start();
                        break;
                    }
                }
                break;
            case 2:
                this.dragDeltaY = motionEvent.getRawY() - this.touchStartY;
                if (this.dropDownEnable && this.dragDeltaY > ((float) this.touchSlop) && this.canDropDown) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setTranslationY(this.startTranslationY + this.dragDeltaY);
                    // Shrink by up to 40% as the view is dragged down by its own height
                    float scale = 1.0f - Math.min(0.4f, Math.abs(Math.max(-1.0f, Math.min(1.0f, this.dragDeltaY / ((float) getHeight())))));
                    Logger2.log(Intrinsics.stringPlus("fakeScale ", Float.valueOf(scale)));
                    setScaleX(scale);
                    setScaleY(scale);
                    Function1<? super Float, Unit> function1 = this.onDropDownListener;
                    if (function1 != null) {
                        function1.invoke(Float.valueOf(scale));
                    }
                }
                break;
            case 5:
                // A second finger disarms drag-down until the next down event.
                this.canDropDown = false;
                break;
        }
        super.onTouchEvent(motionEvent);
        // Returning true keeps this view receiving the rest of the gesture whatever the superclass
        // returns.
        return true;
    }

    public final void setDropDownEnable(boolean z) {
        this.dropDownEnable = z;
    }

    public final void setOnDismissListener(Function0<Unit> function0) {
        this.onDismissListener = function0;
    }

    public final void setOnDropDownListener(Function1<? super Float, Unit> function1) {
        this.onDropDownListener = function1;
    }
}
