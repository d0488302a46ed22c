/*
 * Re-checks the birthday day wheel whenever an item is selected, by calling
 * ChangeBirthdayFragment.clampDayToToday.
 */
package app.listener;

import com.renlefen.create.ui.fragment.ChangeBirthdayFragment;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public final class BirthdayPickerSelectListener implements OnItemSelectedListener {
    public final LoopView yearView;
    public final ChangeBirthdayFragment fragment;
    public final LoopView monthView;
    public final ArrayList dayList;
    public final LoopView dayView;

    public BirthdayPickerSelectListener(LoopView yearView, ChangeBirthdayFragment fragment, LoopView monthView, ArrayList dayList, LoopView dayView) {
        this.yearView = yearView;
        this.fragment = fragment;
        this.monthView = monthView;
        this.dayList = dayList;
        this.dayView = dayView;
    }

    @Override
    public final void onItemSelected(int index) {
        // The selected index is ignored; the clamp always reads the year, month and day wheels and
        // the day list.
        ChangeBirthdayFragment.clampDayToToday(yearView, fragment, monthView, dayList, dayView);
    }
}
