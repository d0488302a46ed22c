package app.ui;

import android.content.Context;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogActionClickListener;
import app.ui2.ConfirmClickListener;
import app.ui2.CreatorFragment;
import app.ui.dialog.TipsDialog;
import format.StringFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.renlefen.create.utils.TextUtilKt;

/**
 * One click listener for two dialogs, chosen by variant. With 0 it calls openInUnity on a
 * Create3dRepoAdapter; any other value handles the archive action of CreatorFragment. The four
 * Object fields are cast per variant, so their types must match the variant given to the
 * constructor, or onClick throws ClassCastException.
 */
public final class ActionClickListener9 implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Create3dRepoAdapter create3dRepoAdapter = (Create3dRepoAdapter) this.first;
                List list = (List) this.second;
                Local3DPoseDB local3DPoseDB = (Local3DPoseDB) this.third;
                TipsDialog tipsDialog = (TipsDialog) this.fourth;
                Intrinsics.checkNotNullParameter(create3dRepoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$data");
                Intrinsics.checkNotNullParameter(local3DPoseDB, "$pose");
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                // Only the first element of the data list is used, so an empty list throws
                // IndexOutOfBoundsException. The dialog is dismissed after the call.
                create3dRepoAdapter.openInUnity((ResourceDetailBean.ResourceDetailData) list.get(0), local3DPoseDB);
                tipsDialog.dismiss();
                return;
            }
            default: {
                Ref.BooleanRef isHaveOneLocal = (Ref.BooleanRef) this.first;
                CreatorFragment creatorFragment = (CreatorFragment) this.second;
                ArrayList local3DPoseDBs = (ArrayList) this.third;
                ArrayList archives = (ArrayList) this.fourth;
                int i3 = CreatorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(isHaveOneLocal, "$isHaveOneLocal");
                Intrinsics.checkNotNullParameter(creatorFragment, "this$0");
                Intrinsics.checkNotNullParameter(local3DPoseDBs, "$local3DPoseDBs");
                Intrinsics.checkNotNullParameter(archives, "$archives");
                TipsDialog tipsDialog;
                View confirmButton;
                View.OnClickListener listener;
                // isHaveOneLocal is a mutable Ref, so the value read is the one at click time, not
                // when the listener was built. When true it asks to upload, with the local pose
                // count in the message; when false it asks to delete, with the archive count.
                if (isHaveOneLocal.element) {
                    Context context = creatorFragment.requireContext();
                    String format = TextUtilKt.getResString(R.string.will_upload_archive_append_confirm);
                    // The count fills the single placeholder of the string resource; for example,
                    // three poses pass 3.
                    String message = StringFormatter.format(new Object[]{local3DPoseDBs.size()}, 1, format, "format(format, *args)");
                    String confirmText = TextUtilKt.getResString(R.string.upload);
                    tipsDialog = new TipsDialog(context, 2, null, message, confirmText, 4);
                    confirmButton = tipsDialog.binding.btnConfirm;
                    listener = new ConfirmClickListener(creatorFragment, local3DPoseDBs, tipsDialog);
                } else {
                    Context context = creatorFragment.requireContext();
                    String format = TextUtilKt.getResString(R.string.cancel_sync_archive_append_tips);
                    String message = StringFormatter.format(new Object[]{archives.size()}, 1, format, "format(format, *args)");
                    String confirmText = TextUtilKt.getResString(R.string.delete);
                    tipsDialog = new TipsDialog(context, 2, null, message, confirmText, 4);
                    confirmButton = tipsDialog.binding.btnConfirm;
                    listener = new DialogActionClickListener(creatorFragment, tipsDialog, 1);
                }
                // The confirm listener is set before show(), so the button is wired when the
                // dialog appears.
                confirmButton.setOnClickListener(listener);
                tipsDialog.show();
                return;
            }
        }
    }

    /**
     * The arguments map in order to first through fourth, and variant comes last.
     */
    public ActionClickListener9(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
