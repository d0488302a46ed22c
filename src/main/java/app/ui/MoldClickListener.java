/*
 * Type 0 closes the tips dialog and then the adapter's loading dialog. The other types open the
 * mold's detail screen from the ExperienceResourceAdapter context with its moId as "moid". Target
 * and item are cast on click, so a mismatched type and object pair throws ClassCastException at
 * tap time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.ResourceDetailActivity;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

/**
 * Type 0 is the cancel button of a TipsDialog (dialog, Create3dRepoAdapter). Any other value
 * opens the detail screen of a mold (ExperienceResourceAdapter, Mold).
 */
public final class MoldClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public MoldClickListener(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DimmedDialog this_apply = (TipsDialog) this.target;
                Create3dRepoAdapter this$0 = (Create3dRepoAdapter) this.item;
                // The tips dialog is dismissed first. The loading dialog is dismissed only if
                // getLoadingDialog returns non-null, so a cancel without one just closes the tips
                // dialog.
                this_apply.dismiss();
                LoadingDialogUtil loadingDialog = this$0.getLoadingDialog();
                if (loadingDialog == null) {
                    return;
                }
                loadingDialog.dismiss();
                return;
            default:
                final ExperienceResourceAdapter resourceAdapter = (ExperienceResourceAdapter) this.target;
                ExperienceAndInspirationBean.Mold this_run = (ExperienceAndInspirationBean.Mold) this.item;
                Context context = resourceAdapter.getContext();
                Intent putExtra = new Intent(resourceAdapter.getContext(), ResourceDetailActivity.class).putExtra("moid", this_run.getMoId());
                context.startActivity(putExtra);
                return;
        }
    }
}
