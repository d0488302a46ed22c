/*
 * Click handler whose action picks both the behaviour and the type target is cast to. 0 opens
 * UserExperienceDetailActivity from an ExperienceImageAdapter2 behind a 500 ms debounce. 1 jumps
 * from AccountSecurityActivity to LogoutActivity. 4 logs and runs a LoadingDialogUtil's cancel
 * callback if one is set. Any other value treats target as a Kotlin Function0 and runs it when
 * non-null. The debounce state is ClickEventUtil.lastClickTime, a static field shared with any
 * other code that reads or writes it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlefen.create.ui.AccountSecurityActivity;
import com.renlefen.create.ui.LogoutActivity;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;
import com.renlefen.create.utils.ClickEventUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SettingsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExperienceImageAdapter2 experienceImageAdapter2 = (ExperienceImageAdapter2) this.target;
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 500 ms of the previous one
                boolean clickAllowed = currentTimeMillis - ClickEventUtil.lastClickTime >= 500;
                // The timestamp is updated even for refused clicks, so tapping every 300 ms keeps
                // moving the window and never opens the screen: a tap at t=0 passes, at t=300 it
                // is refused (300 < 500) and the base moves to 300, and at t=600 it is refused
                // again.
                ClickEventUtil.lastClickTime = currentTimeMillis;
                if (clickAllowed) {
                    Intent intent = new Intent(experienceImageAdapter2.context, UserExperienceDetailActivity.class);
                    intent.putExtra("position", experienceImageAdapter2.columnCount);
                    intent.putExtra("moldId", experienceImageAdapter2.title);
                    intent.putExtra("page", experienceImageAdapter2.maxImages);
                    intent.putExtra("dataList", experienceImageAdapter2.dataList);
                    Context context = experienceImageAdapter2.context;
                    Bundle bundle = new Bundle();
                    ContextCompat.startActivity(context, intent, bundle);
                }
                return;
            case 1:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) this.target;
                ActivityUtilKt.jump2(accountSecurityActivity, LogoutActivity.class);
                return;
            case 4:
                LoadingDialogUtil loadingDialog = (LoadingDialogUtil) this.target;
                LogUtilKt.logger("sdfsdf " + loadingDialog.getOnCancelListener());
                Function0<Unit> function0 = loadingDialog.getOnCancelListener();
                if (function0 == null) {
                    return;
                }
                function0.invoke();
                return;
            // Only this branch allows a null target: casting null succeeds, and the check then
            // skips the call.
            default:
                Function0 function02 = (Function0) this.target;
                if (function02 != null) {
                    function02.invoke();
                }
                return;
        }
    }
}
