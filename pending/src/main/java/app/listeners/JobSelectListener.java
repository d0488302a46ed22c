/*
 * Reacts to a wheel selection on the job-change screen. The chosen position picks a job name and
 * its id from two parallel lists, stores both on the activity and refreshes its confirm button.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeJobActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.weigan.loopview.OnItemSelectedListener;

public final class JobSelectListener implements OnItemSelectedListener {

    public final ChangeJobActivity activity;

    /**
     * Must hold Strings at the same indices as childIdList; a position past the end of either list
     * throws.
     */
    public final ArrayList childList;
    public final ArrayList childIdList;


    public JobSelectListener(ChangeJobActivity activity, ArrayList childList, ArrayList childIdList) {
        this.activity =activity;
        this.childList = childList;
        this.childIdList = childIdList;
    }

    @Override
    public void onItemSelected(int position) {
        ChangeJobActivity activity =this.activity;
        ArrayList childList = this.childList;
        ArrayList childIdList = this.childIdList;

        int defaultJob = ChangeJobActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(childList, "$childList");
        Intrinsics.checkNotNullParameter(childIdList, "$childIdList");
        Object value = childList.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "childList[position]");
        // The name goes to originalJob and the id to pendingJob, and both are set before
        // updateConfirmButton runs, so it sees the new pair.
        activity.originalJob = (String) value;
        Object value2 = childIdList.get(position);
        Intrinsics.checkNotNullExpressionValue(value2, "childIdList[position]");
        activity.pendingJob = (String) value2;

        activity.updateConfirmButton();
    }
}
