/*
 * Drops the first entry from the items of the group found in the view model's groups under this
 * group's f() value. If entries remain, the view model's g is called with that value; once the
 * list is empty, the group is removed from groups and m is called instead.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoveFirstAction extends Lambda implements Function0 {
    public final AssignmentViewModel.AssignmentGroup $item;
    public final AssignmentViewModel this$0;

    public RemoveFirstAction(AssignmentViewModel assignmentViewModel, AssignmentViewModel.AssignmentGroup assignmentGroup) {
        super(0);
        this.this$0 = assignmentViewModel;
        this.$item = assignmentGroup;
    }

    @Override
    public final Object invoke() {
        AssignmentViewModel.AssignmentGroup assignmentGroup = this.$item;
        this.this$0.groups.get(assignmentGroup.f()).items.remove(0);
        if (!this.this$0.groups.get(assignmentGroup.f()).items.isEmpty()) {
            this.this$0.g(assignmentGroup.f());
        } else {
            this.this$0.groups.remove(assignmentGroup.f());
            this.this$0.m(assignmentGroup.f());
        }
        return Unit.INSTANCE;
    }
}
