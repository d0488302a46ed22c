/*
 * Keeps the birthday picker's month and day wheels consistent with a newly selected year. The year
 * is read from the first four characters of the selected year label. When the last year on the
 * wheel is selected, the month and day wheels are checked against the activity's calendar, and a
 * delayed runnable is posted after any clamp. For other years, the day wheel is rebuilt from
 * leap-year and long-month rules. Every path ends by refreshing the submit button from all three
 * wheels.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;

import app.actions.ActionRunnable;
import app.tasks.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayWheelListener2 implements com.weigan.loopview.OnItemSelectedListener {
    public final ArrayList yearWheel;
    public final LoopView yearView;
    public final ChangeBirthdayActivity activity;
    public final LoopView dayView;
    /**
     * Checked with the month wheel index plus one, so its entries are compared as 1-based month
     * numbers.
     */
    public final int[] bigMonth;
    public final LoopView monthView;

    public BirthdayWheelListener2(ArrayList yearWheel, LoopView yearView, LoopView monthView, ChangeBirthdayActivity changeBirthdayActivity, LoopView dayView, int[] iArr) {
        this.yearWheel = yearWheel;
        this.yearView = yearView;
        this.monthView = monthView;
        this.activity = changeBirthdayActivity;
        this.dayView = dayView;
        this.bigMonth = iArr;
    }

    @Override
    public final void onItemSelected(int index) {
        boolean isLeapYear;
        ArrayList yearWheel = this.yearWheel;
        LoopView yearView = this.yearView;
        LoopView monthView = this.monthView;
        ChangeBirthdayActivity activity = this.activity;
        LoopView dayView = this.dayView;
        int[] bigMonth = this.bigMonth;
        int defaultValue = ChangeBirthdayActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(yearWheel, "$yearWheel");
        Intrinsics.checkNotNullParameter(yearView, "$yearView");
        Intrinsics.checkNotNullParameter(monthView, "$monthView");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dayView, "$dayView");
        Intrinsics.checkNotNullParameter(bigMonth, "$bigMonth");
        Object year = yearWheel.get(index);
        Intrinsics.checkNotNullExpressionValue(year, "yearWheel[it]");
        // A label starting with 1995 yields 1995; non-digit characters in those four positions
        // throw NumberFormatException.
        int parseInt = Integer.parseInt(kotlin.text.StringsKt.take((String) year, 4));
        // The last year on the wheel is the current one: month and day may not pass today.
        if (yearView.getSelectedItem() == yearWheel.size() - 1) {
            // Month index past the calendar's month field: snap the month back to it and pull the
            // day index to one below the day field (a day index of 20 against a field of 15
            // becomes 14).
            if (monthView.getSelectedItem() > activity.calendar.get(2)) {
                monthView.h(activity.calendar.get(2));
                if (dayView.getSelectedItem() >= activity.calendar.get(5)) {
                    dayView.h(activity.calendar.get(5) - 1);
                }
                // Each clamp sets isSubmitting and posts to the main handler 200 ms later; this
                // branch posts an ActionRunnable with code 1 and the day-only branch a
                // TaskRunnable with code 2.
                activity.isSubmitting = true;
                activity.mainHandler.postDelayed(new ActionRunnable(activity, 1), 200L);
            } else if (monthView.getSelectedItem() != activity.calendar.get(2)) {
                // Gregorian rule: 2024 and 2000 are leap years, while 1900 is not because it is
                // divisible by 100 but not by 400.
                isLeapYear = parseInt % 4 == 0 && (parseInt % 100 != 0 || parseInt % 400 == 0);
                activity.updateDayItems(isLeapYear, kotlin.collections.ArraysKt.contains(bigMonth, monthView.getSelectedItem() + 1), monthView, dayView);
            } else if (dayView.getSelectedItem() >= activity.calendar.get(5)) {
                // Same month as the calendar's, so only the day can run past it and needs
                // clamping.
                dayView.h(activity.calendar.get(5) - 1);
                activity.isSubmitting = true;
                activity.mainHandler.postDelayed(new TaskRunnable(activity, 2), 200L);
            }
        } else {
            isLeapYear = parseInt % 4 == 0 && (parseInt % 100 != 0 || parseInt % 400 == 0);
            // The index parameter is reused for the month position because the year index is no
            // longer needed.
            index = monthView.getSelectedItem();
            activity.updateDayItems(isLeapYear, kotlin.collections.ArraysKt.contains(bigMonth, index + 1), monthView, dayView);
        }
        activity.updateSubmitButton(yearView, monthView, dayView);
    }
}
