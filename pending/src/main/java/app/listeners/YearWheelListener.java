/*
 * Keeps the day wheel from passing today: on each selection it re-reads the day, year and month
 * wheels and, when the last year entry, today's month and a later day are chosen, sends the day
 * wheel through h, sets isSubmitting and queues a runnable 200 ms later. The submit button is
 * refreshed on every call.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.weigan.loopview.OnItemSelectedListener;

public final class YearWheelListener implements OnItemSelectedListener {
    public final ChangeBirthdayActivity activity;
    public final LoopView dayView;
    public final LoopView monthView;
    public final LoopView yearView;
    public final ArrayList yearWheel;

    /**
     * The parameter order differs from the fields: the first LoopView is the day wheel, the second
     * the year wheel and the third the month wheel.
     */
    public YearWheelListener(LoopView loopView, ChangeBirthdayActivity changeBirthdayActivity, LoopView loopView2, ArrayList arrayList, LoopView loopView3) {
        this.dayView = loopView;
        this.activity = changeBirthdayActivity;
        this.yearView = loopView2;
        this.yearWheel = arrayList;
        this.monthView = loopView3;
    }

    @Override
    public final void onItemSelected(int i) {
        LoopView dayView = this.dayView;
        ChangeBirthdayActivity changeBirthdayActivity = this.activity;
        LoopView yearView = this.yearView;
        ArrayList yearWheel = this.yearWheel;
        LoopView monthView = this.monthView;
        int i2 = ChangeBirthdayActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dayView, "$dayView");
        Intrinsics.checkNotNullParameter(changeBirthdayActivity, "this$0");
        Intrinsics.checkNotNullParameter(yearView, "$yearView");
        Intrinsics.checkNotNullParameter(yearWheel, "$yearWheel");
        Intrinsics.checkNotNullParameter(monthView, "$monthView");
        // A day after today in the current year and month is moved back to today.
        if (dayView.getSelectedItem() + 1 > changeBirthdayActivity.calendar.get(5) && yearView.getSelectedItem() == yearWheel.size() - 1 && monthView.getSelectedItem() == changeBirthdayActivity.calendar.get(2)) {
            // With calendar.get(5) giving 10 and day index 14 selected, 15 > 10 holds and h
            // receives 9, the index of the tenth entry.
            dayView.h(changeBirthdayActivity.calendar.get(5) - 1);
            changeBirthdayActivity.isSubmitting = true;
            changeBirthdayActivity.mainHandler.postDelayed(new app.handlers.DelayedActivityRunnable(changeBirthdayActivity, 2), 200L);
        }
        changeBirthdayActivity.updateSubmitButton(yearView, monthView, dayView);
    }
}
