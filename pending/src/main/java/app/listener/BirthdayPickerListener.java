/*
 * Responds to a selection in the birthday year or month wheel by calling a ChangeBirthdayFragment
 * handler. The handler gets the data list, all three wheels and the date array, plus the new
 * index.
 */
package app.listener;

import com.renlefen.create.ui.fragment.ChangeBirthdayFragment;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public final class BirthdayPickerListener implements OnItemSelectedListener {
    public final int kind;
    public final ArrayList dataList;
    public final LoopView yearView;
    public final LoopView monthView;
    public final ChangeBirthdayFragment fragment;
    public final LoopView dayView;
    /**
     * Stored by reference as passed, so every listener built with the same array sees the same
     * contents.
     */
    public final int[] dateValues;

    public BirthdayPickerListener(ArrayList dataList, LoopView yearView, LoopView monthView, ChangeBirthdayFragment fragment, LoopView dayView, int[] dateValues, int kind) {
        this.kind = kind;
        this.dataList = dataList;
        this.yearView = yearView;
        this.monthView = monthView;
        this.fragment = fragment;
        this.dayView = dayView;
        this.dateValues = dateValues;
    }

    @Override
    public final void onItemSelected(int index) {
        // Kind 0 handles a year change and any other kind a month change; both get identical
        // arguments.
        switch (kind) {
            case 0:
                ChangeBirthdayFragment.onYearSelected(dataList, yearView, monthView, fragment, dayView, dateValues, index);
                return;
            default:
                ChangeBirthdayFragment.onMonthSelected(dataList, yearView, monthView, fragment, dayView, dateValues, index);
                return;
        }
    }
}
