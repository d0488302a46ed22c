/*
 * Selection listener for the child wheel of ChangeJobActivity. For the selected index, it copies
 * the job name from wheelChild into originalJob and the id at the same index from wheelChildId
 * into pendingJob. It then updates the confirm button. Both lists must hold more than i elements,
 * or get throws IndexOutOfBoundsException.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeJobActivity;

import java.util.ArrayList;

import com.weigan.loopview.OnItemSelectedListener;

/**
 * Stores the job picked on the child wheel of ChangeJobActivity.
 */
public final class WheelSelectListener implements OnItemSelectedListener {
    public final ChangeJobActivity changeJobActivity;
    public final ArrayList wheelChild;
    public final ArrayList wheelChildId;

    public WheelSelectListener(ChangeJobActivity changeJobActivity, ArrayList arrayList, ArrayList arrayList2) {
        this.changeJobActivity = changeJobActivity;
        this.wheelChild = arrayList;
        this.wheelChildId = arrayList2;
    }

    @Override // com.weigan.loopview.OnItemSelectedListener
    public final void onItemSelected(int i) {
        ChangeJobActivity changeJobActivity = this.changeJobActivity;
        ArrayList arrayList = this.wheelChild;
        ArrayList arrayList2 = this.wheelChildId;
        int defaultIndex = ChangeJobActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeJobActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$wheelChild");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "$wheelChildId");
        // The same index i is used for both lists, so the names and ids must be kept in matching
        // order.
        Object obj = arrayList.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "wheelChild[it]");
        // Elements must be Strings. A null element fails the check above.
        changeJobActivity.originalJob = (String) obj;
        Object obj2 = arrayList2.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "wheelChildId[it]");
        changeJobActivity.pendingJob = (String) obj2;
        // Called after both fields are set, so it sees the new name and id together.
        changeJobActivity.updateConfirmButton();
    }
}
