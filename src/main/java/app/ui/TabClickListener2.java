package app.ui;

import android.view.View;

import app.anim.VibratorUtilsKt;
import app.ui.SearchResultAdapter.ActionListener;

public final class TabClickListener2 implements View.OnClickListener {

    public final RechargeAdapter owner;

    public final int position;

    public TabClickListener2(RechargeAdapter rechargeAdapter, int position) {
        this.owner = rechargeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RechargeAdapter rechargeAdapter = this.owner;
        int position = this.position;
        // Tapping the already selected tab only vibrates. -1 means nothing was selected before, so
        // notifyItemChanged is called only for the new position. Otherwise it is called for both.
        if (rechargeAdapter.selectedPosition != position) {
            int previousPosition = rechargeAdapter.selectedPosition;
            rechargeAdapter.selectedPosition = position;
            if (previousPosition != -1) {
                rechargeAdapter.notifyItemChanged(previousPosition);
            }
            rechargeAdapter.notifyItemChanged(rechargeAdapter.selectedPosition);
            ActionListener actionListener = rechargeAdapter.clickListener;
            if (actionListener != null) {
                actionListener.onAction();
            }
        }
        VibratorUtilsKt.vibrateTick(rechargeAdapter.context);
    }
}
