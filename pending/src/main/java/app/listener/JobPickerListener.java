/*
 * Forwards job-wheel selections to one of three ChangeJobFragment handlers, chosen by kind, along
 * with two job lists and the selected position.
 */
package app.listener;

import com.renlefen.create.ui.fragment.ChangeJobFragment;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public final class JobPickerListener implements OnItemSelectedListener {
    public final int kind;
    public final ChangeJobFragment fragment;
    public final List firstList;
    public final List secondList;

    public JobPickerListener(ChangeJobFragment fragment, List firstList, List secondList, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final void onItemSelected(int value) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast both lists to ArrayList, so a List of another class throws
                // ClassCastException there. The default path passes them as List.
                ChangeJobFragment.onWheelChildSelected(fragment, (ArrayList) firstList, (ArrayList) secondList, value);
                return;
            case 1:
                ChangeJobFragment.onChildJobSelected(fragment, (ArrayList) firstList, (ArrayList) secondList, value);
                return;
            default:
                ChangeJobFragment.onMainJobSelected(fragment, firstList, secondList, value);
                return;
        }
    }
}
