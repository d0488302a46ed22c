/*
 * Adapts a view's touch events to the static SelectRegionSlideView.onLetterTouch handler. Every
 * value the handler needs is captured once in the constructor, so each listener is bound to one
 * slide view, one binding and one threshold for its whole life.
 */
package app.slide;

import android.view.MotionEvent;
import android.view.View;

import app.binding.RegionSelectBinding;
import com.renlefen.create.widget.slideview.SelectRegionSlideView;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref;

/**
 * Sends every touch on the region letter index to SelectRegionSlideView.onLetterTouch. The shared
 * Ref.BooleanRef and Ref.IntRef keep state between events.
 */
public final class RegionTouchListener implements View.OnTouchListener {
    public final Ref.BooleanRef downState;
    public final RegionSelectBinding regionHelper;
    public final float threshold;
    public final SelectRegionSlideView slideView;
    public final Ref.IntRef callback;

    public RegionTouchListener(Ref.BooleanRef downState, RegionSelectBinding regionHelper,
            float threshold, SelectRegionSlideView slideView, Ref.IntRef callback) {

        super();
        this.downState = downState;
        this.regionHelper = regionHelper;
        this.threshold = threshold;
        this.slideView = slideView;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        SelectRegionSlideView.onLetterTouch(this.downState, this.regionHelper, this.threshold, this.slideView,
                this.callback, event);
        // Returning true claims the whole gesture, so the view keeps getting the move and up
        // events after the down; returning false would stop delivery after the first event.
        return true;
    }
}
