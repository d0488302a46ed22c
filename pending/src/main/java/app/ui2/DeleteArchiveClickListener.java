/*
 * Asks the user to confirm deleting the selected items. On click it builds a TipsDialog whose
 * message is a resource string filled with the combined count of archives and local poses. It
 * colours the submit button red and hands the submit tap to an ArchiveSelectClickListener bound to
 * the fragment and the dialog.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import app.common.AppUiKt;
import app.ui.ArchiveSelectClickListener;
import app.ui.dialog.TipsDialog;
import java.util.Arrays;

import com.renlefen.create.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

public final class DeleteArchiveClickListener implements View.OnClickListener {
    public final CreatorFragment fragment;
    public final ArrayList poseDbs;
    public final ArrayList archives;

    public DeleteArchiveClickListener(CreatorFragment fragment, ArrayList local3DPoseDBs, ArrayList archives) {
        this.fragment = fragment;
        this.poseDbs = local3DPoseDBs;
        this.archives = archives;
    }

    @Override
    public final void onClick(View view) {
        CreatorFragment this$0 = this.fragment;
        ArrayList local3DPoseDBs = this.poseDbs;
        ArrayList archives = this.archives;
        int defaultId = CreatorFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(local3DPoseDBs, "$local3DPoseDBs");
        Intrinsics.checkNotNullParameter(archives, "$archives");
        Context c02 = this$0.requireContext();
        String e10 = TextUtilKt.getResString(R.string.delete_archive_append_tips);
        Object[] objArr = new Object[1];
        // The count covers both lists. For example, 3 archives and 2 local poses put 5 into the
        // message.
        objArr[0] = Integer.valueOf(archives.size() + local3DPoseDBs.size());
        // The array copy only spreads the single argument into the format call, so the format
        // string must hold exactly one integer placeholder.
        String a10 = String.format(e10, Arrays.copyOf(objArr, objArr.length));
        int i10 = 4;
        TipsDialog tipsDialog = new TipsDialog(c02, 2, null, a10, TextUtilKt.getResString(R.string.delete), i10);
        tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.red_fe3b30));
        // This replaces any submit listener the dialog set itself, so the tap goes only to
        // ArchiveSelectClickListener in mode 1.
        tipsDialog.binding.submit.setOnClickListener(new ArchiveSelectClickListener(this$0, tipsDialog, 1));
        tipsDialog.show();
    }
}
