/*
 * Runs when the network request behind a CategoryFilterSheet succeeds: it dismisses the sheet's
 * loading indicator, notifies the sheet's listener if one is set, and hides the sheet.
 */
package app.slide;

import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.net.PofiNetCallback;

import com.renlefen.create.net.data.GlobalBean;

public final class GlobalBeanCallback extends PofiNetCallback<GlobalBean> {
    public final CategoryFilterSheet owner;

    public GlobalBeanCallback(CategoryFilterSheet owner) {
        super(GlobalBean.class);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        this.owner.getLoad().dismiss();
        ActionListener listener = this.owner.getListener();
        // The listener is optional, so a sheet without one still closes its loader and hides.
        if (listener != null) {
            listener.onAction();
        }

        this.owner.hide();
    }
}
