/*
 * Handles the server reply to an account-bind request made from AccountSecurityActivity. The size
 * of the reply's list picks the outcome: one shows a success dialog, and two clears the activity
 * stack and opens ChangeBindActivity with the reply and the bind parameters as extras. Anything
 * else shows a failure toast. The constructor stores the parameters only so they can be forwarded
 * in that second case, and onComplete clears the loading state afterwards.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ChangeBindBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.ChangeBindActivity;

import java.util.ArrayList;
import java.util.List;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.ActivityUtilKt;
import app.common.ActivityStack;
import app.common.GsonHolder;
import app.common.ToastManager;
import app.ui.dialog.TipsDialog;

public final class BindAccountCallback extends PofiNetCallback {
    public final AccountSecurityActivity activity;
    public final String bindName;
    public final String srcId;
    public final int srcType;
    public final String srcToken;
    public final String unionId;

    public BindAccountCallback(AccountSecurityActivity accountSecurityActivity, String str, String str2, String str3, int i, String str4, Class<ChangeBindBean> cls) {
        super(cls);
        this.activity = accountSecurityActivity;
        this.srcId = str;
        this.srcToken = str2;
        this.unionId = str3;
        this.srcType = i;
        this.bindName = str4;
    }

    @Override
    public final void onComplete() {
        // Runs for both outcomes, so onSuccess and onError leave the loading indicator alone.
        this.activity.getViewModel().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        ChangeBindBean changeBindBean2 = (ChangeBindBean) globalBean;
        ChangeBindBean.ChangeBindDataBean data = changeBindBean2.getData();
        List<ChangeBindBean.ChangeBindListItem> list;
        // num stays null when the reply has no data or no list, which then falls through to the
        // failure toast, as do counts of 0 or above 2.
        Integer num = null;
        if (data != null && (list = data.getList()) != null) {
            num = Integer.valueOf(list.size());
        }
        if (num != null && num.intValue() == 1) {
            TipsDialog tipsDialog = new TipsDialog(this.activity, 1, TextUtilKt.getResString(R.string.bind_success), TextUtilKt.getResString(R.string.good), null, 16);
            AccountSecurityActivity accountSecurityActivity = this.activity;
            // The confirm button's click is handed to AccountSecurityClickListener, which receives
            // both the activity and the dialog.
            tipsDialog.binding.confirmButton.setOnClickListener(new AccountSecurityClickListener(accountSecurityActivity, tipsDialog));
            tipsDialog.show();
        } else if (num != null && num.intValue() == 2) {
            // A fresh stack is built first, and the old one finishes all its activities only if it
            // holds any. Only then is the fresh, empty stack installed as ActivityStack.instance.
            // When instance is null or empty, the swap happens without finishing anything.
            ActivityStack newStack = new ActivityStack();
            ActivityStack activityStack = ActivityStack.instance;
            if (activityStack != null) {
                ArrayList<Activity> arrayList = activityStack.activities;
                Intrinsics.checkNotNull(arrayList);
                if (!arrayList.isEmpty()) {
                    ActivityStack activityStack2 = ActivityStack.instance;
                    if (activityStack2 != null) {
                        activityStack2.finishAll();
                    }
                }
            }
            ActivityStack.instance = newStack;
            AccountSecurityActivity accountSecurityActivity2 = this.activity;
            Intent intent = new Intent(accountSecurityActivity2, ChangeBindActivity.class);
            String str = this.srcId;
            String str2 = this.srcToken;
            String str3 = this.unionId;
            int i = this.srcType;
            String str4 = this.bindName;
            // The whole reply, not only its list, is serialized to JSON under bind_data. The
            // remaining extras carry the values given to the constructor unchanged.
            intent.putExtra("bind_data", GsonHolder.accessor.getGson().toJson(changeBindBean2));
            intent.putExtra("srcId", str);
            intent.putExtra("srcToken", str2);
            intent.putExtra("unionId", str3);
            intent.putExtra("srcType", i);
            intent.putExtra("bind_name", str4);
            ActivityUtilKt.jump2(accountSecurityActivity2, intent);
        } else {
            ToastManager.holder.getInstance().show(TextUtilKt.getResString(R.string.bind_failed));
        }
    }

    @Override
    public final void onError(String str) {
        // A null message throws here before any toast is shown.
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
