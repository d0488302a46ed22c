/*
 * Handles a click on an item in Create3dRepoAdapter. It first gives a vibration tick when the
 * adapter has a context. In edit mode it toggles the item in adapter.selected, posts a
 * Creator3DRefreshTab event with the selection, items and dbArchiveMap, and animates the row's
 * selection state. Outside edit mode it shows the loading dialog and opens the item as a
 * Local3DPoseDB archive file.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.event.Creator3DRefreshTab;
import com.renlefen.create.db.Local3DPoseDB;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class PoseItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Create3dRepoAdapter adapter;
    public final Object item;
    public final Create3dRepoAdapter.ItemViewHolder holder;

    public PoseItemClickHandler(Create3dRepoAdapter adapter, Object item, Create3dRepoAdapter.ItemViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(View view) {
        // The view parameter is used only for this null check.
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Context context = this.adapter.context;
        if (context != null) {
            VibratorUtilsKt.vibrateTick(context);
        }

        if (this.adapter.editMode) {
            // Toggle: a second click on the same item removes it from the selection.
            if (this.adapter.selected.contains(this.item)) {
                this.adapter.selected.remove(this.item);
            } else {
                this.adapter.selected.add(this.item);
            }

            // Posted after the toggle, so subscribers receive the updated selection.
            EventBus.getDefault().post(new Creator3DRefreshTab(this.adapter.selected, this.adapter.items, this.adapter.dbArchiveMap));
            Create3dRepoAdapter.animateSelection(this.adapter, this.item, this.holder.binding);
        } else {
            // The dialog is shown before the archive opens and is never dismissed in this handler.
            LoadingDialogUtil loadingDialog = this.adapter.getLoadingDialog();
            if (loadingDialog != null) {
                loadingDialog.show();
            }

            // Outside edit mode the item must be a Local3DPoseDB, or this cast throws
            // ClassCastException.
            Create3dRepoAdapter.openArchiveFile(this.adapter, (Local3DPoseDB) this.item);
        }

        return Unit.INSTANCE;
    }
}
