package app.slide;

import android.widget.TextView;

import app.common.AppUiKt;
import app.ui.RechargeAdapter;
import app.ui.SearchResultAdapter;
import com.renlefen.create.R;

/**
 * Runs after a goods row is selected: the sheet's action view is enabled only while a row is
 * selected, white when enabled and dimmed otherwise.
 */
public final class GoodsClickCallback implements SearchResultAdapter.ActionListener {
    public final RechargeCenterSheet sheet;

    public GoodsClickCallback(RechargeCenterSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onAction() {
        RechargeAdapter adapter = this.sheet.pendingRequest;
        boolean selected = adapter != null && adapter.selectedPosition != -1;
        TextView actionView = this.sheet.getContentBinding().actionView;
        actionView.setEnabled(selected);
        actionView.setTextColor(AppUiKt.getColor(selected ? R.color.white : R.color.white_55percent));
    }
}
