/*
 * Reacts to a selection on the birthday wheels by re-reading all three wheels rather than using
 * the index passed in, so the chosen date cannot pass today and the day list matches the month and
 * year. The year comes from the first four characters of the selected year entry. When the last
 * year entry is chosen, a later month or day is sent back through the wheels' h method,
 * isSubmitting is set and a runnable is queued 200 ms later; otherwise the activity rebuilds the
 * day list. The submit button is refreshed last on every path.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeBirthdayActivity;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;

import app.ui.widget.ActivityRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.weigan.loopview.OnItemSelectedListener;

public final class BirthdayWheelListener implements OnItemSelectedListener {
    public final ChangeBirthdayActivity activity;
    /**
     * Month numbers counted from 1, looked up as the month wheel index plus one; index 0 is
     * checked as month 1.
     */
    public final int[] bigMonth;
    public final LoopView dayView;
    public final LoopView monthView;
    public final LoopView yearView;
    /**
     * Year entries as strings; each must begin with four characters that parse as an int.
     */
    public final ArrayList yearWheel;

    public BirthdayWheelListener(ArrayList arrayList, LoopView loopView, LoopView loopView2, ChangeBirthdayActivity changeBirthdayActivity, LoopView loopView3, int[] iArr) {
        this.yearWheel = arrayList;
        this.yearView = loopView;
        this.monthView = loopView2;
        this.activity = changeBirthdayActivity;
        this.dayView = loopView3;
        this.bigMonth = iArr;
    }

    @Override
    public final void onItemSelected(int i) {
        boolean z;
        ArrayList arrayList = this.yearWheel;
        LoopView loopView = this.yearView;
        LoopView loopView2 = this.monthView;
        ChangeBirthdayActivity changeBirthdayActivity = this.activity;
        LoopView loopView3 = this.dayView;
        int[] iArr = this.bigMonth;
        int i2 = ChangeBirthdayActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(arrayList, "$yearWheel");
        Intrinsics.checkNotNullParameter(loopView, "$yearView");
        Intrinsics.checkNotNullParameter(loopView2, "$monthView");
        Intrinsics.checkNotNullParameter(changeBirthdayActivity, "this$0");
        Intrinsics.checkNotNullParameter(loopView3, "$dayView");
        Intrinsics.checkNotNullParameter(iArr, "$bigMonth");
        // Only the first four characters are read, so any text after them in the entry has no
        // effect on the year, and a non-numeric prefix makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(kotlin.text.StringsKt.take((String) arrayList.get(loopView.getSelectedItem()), 4));
        // The last year in the wheel is the current one; later months and days are clamped to today.
        if (loopView.getSelectedItem() == arrayList.size() - 1) {
            // The month index is compared directly with calendar.get(2), and a larger index counts
            // as a later month. This case clamps without calling updateDayItems.
            if (loopView2.getSelectedItem() > changeBirthdayActivity.calendar.get(2)) {
                loopView2.h(changeBirthdayActivity.calendar.get(2));
                // The day index is zero-based while calendar.get(5) counts from 1: with get(5)
                // giving 10, index 10 (the eleventh entry) or more makes h receive 9.
                if (loopView3.getSelectedItem() >= changeBirthdayActivity.calendar.get(5)) {
                    loopView3.h(changeBirthdayActivity.calendar.get(5) - 1);
                }
                // isSubmitting is raised before the runnable is queued on mainHandler; the same
                // pair of steps follows each clamp in this listener.
                changeBirthdayActivity.isSubmitting = true;
                changeBirthdayActivity.mainHandler.postDelayed(new androidx.emoji2.text.m_2(changeBirthdayActivity, 1), 200L);
            } else if (loopView2.getSelectedItem() != changeBirthdayActivity.calendar.get(2)) {
                // An earlier month rebuilds the day list instead of clamping. The leap flag is
                // true for every fourth year except century years not divisible by 400: 2024 and
                // 2000 give true, 2023 and 1900 give false.
                if (parseInt % 4 == 0 && (parseInt % 100 != 0 || parseInt % 400 == 0)) {
                    z = true;
                } else {
                    z = false;
                }
                // updateDayItems receives the leap flag and whether the selected month, counted
                // from 1, is in bigMonth; month index 6 is looked up as 7.
                changeBirthdayActivity.updateDayItems(z, kotlin.collections.ArraysKt.contains(iArr, loopView2.getSelectedItem() + 1), loopView2, loopView3);
            } else if (loopView3.getSelectedItem() >= changeBirthdayActivity.calendar.get(5)) {
                loopView3.h(changeBirthdayActivity.calendar.get(5) - 1);
                changeBirthdayActivity.isSubmitting = true;
                changeBirthdayActivity.mainHandler.postDelayed(new ActivityRunnable(changeBirthdayActivity, 2), 200L);
            }
        } else {
            // Years before the last wheel entry are never clamped; this test is the negated form
            // of the one above, so 2100 gives false and 1600 true.
            if (parseInt % 4 != 0 || (parseInt % 100 == 0 && parseInt % 400 != 0)) {
                z = false;
            } else {
                z = true;
            }
            changeBirthdayActivity.updateDayItems(z, kotlin.collections.ArraysKt.contains(iArr, loopView2.getSelectedItem() + 1), loopView2, loopView3);
        }
        // Runs on every path, including after a clamp, so the submit button reflects the final
        // wheel positions.
        changeBirthdayActivity.updateSubmitButton(loopView, loopView2, loopView3);
    }
}
