/*
 * A Runnable that wires ChangeJobActivity's two wheel pickers to their selection listeners when
 * run. The child wheel gets a WheelSelectListener over the child job names and ids. The parent
 * wheel gets a ParentWheelSelectListener over the top-level items and ids. Nothing is selected
 * here; the listeners act only when a wheel reports a selection.
 */
package app.listeners;

import com.renlefen.create.ui.ChangeJobActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding.ChangeJobBinding;
import app.callback.ParentWheelSelectListener;

/**
 * Attaches the selection listeners to both job wheels.
 */
public final class ChangeJobRunnable implements Runnable {
    public final ChangeJobActivity changeJobActivity;
    /**
     * Child job names. Index i must match index i of wheelChildId, because WheelSelectListener
     * reads both lists at the same position.
     */
    public final ArrayList wheelChild;
    public final ArrayList wheelChildId;
    /**
     * Unlike the two child lists, these parent lists are not null-checked here before being handed
     * to ParentWheelSelectListener.
     */
    public final List wheelItems;
    public final List wheelItemIds;

    public ChangeJobRunnable(ChangeJobActivity changeJobActivity, ArrayList arrayList, ArrayList arrayList2, List list, List list2) {
        this.changeJobActivity = changeJobActivity;
        this.wheelChild = arrayList;
        this.wheelChildId = arrayList2;
        this.wheelItems = list;
        this.wheelItemIds = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChangeJobActivity changeJobActivity = this.changeJobActivity;
        ArrayList arrayList = this.wheelChild;
        ArrayList arrayList2 = this.wheelChildId;
        List list = this.wheelItems;
        List list2 = this.wheelItemIds;
        int defaultIndex = ChangeJobActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeJobActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$wheelChild");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "$wheelChildId");
        // getBinding is cast to ChangeJobBinding on each use. A binding of any other type throws
        // ClassCastException.
        ChangeJobBinding mBinding = (ChangeJobBinding) changeJobActivity.getBinding();
        mBinding.childWheel.setListener(new WheelSelectListener(changeJobActivity, arrayList, arrayList2));
        ChangeJobBinding mBinding2 = (ChangeJobBinding) changeJobActivity.getBinding();
        mBinding2.parentWheel.setListener(new ParentWheelSelectListener(changeJobActivity, list, list2));
    }
}
