/*
 * Packs a click handler's captured values into four untyped slots plus a variant code fixed at
 * construction. onClick casts the slots back for that variant, null-checks them and then acts. A
 * variant other than 0 falls through the switch and does nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogActionClickListener;
import app.ui.dialog.TipsDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.renlefen.create.utils.TextUtilKt;

/**
 * One click listener, chosen by variant. With 0 it calls openInUnity on a
 * Create3dRepoAdapter. The four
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
                // Each check throws with the captured name, so a null slot fails here before any
                // work is done.
                Intrinsics.checkNotNullParameter(create3dRepoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$data");
                Intrinsics.checkNotNullParameter(local3DPoseDB, "$pose");
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                // Only the list's first element is used, so an empty list throws
                // IndexOutOfBoundsException. The dialog is dismissed only after this call returns,
                // so an exception here leaves it showing.
                create3dRepoAdapter.openInUnity((ResourceDetailBean.ResourceDetailData) list.get(0), local3DPoseDB);
                tipsDialog.dismiss();
                return;
            }
        }
    }

    /**
     * The variant comes last in the argument order, even though onClick reads it first.
     */
    public ActionClickListener9(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
