package app.slide;

import android.view.View;

import app.ui.dialog.TipsDialog;

import com.android.billingclient.api.SkuDetails;

/**
 * Ok button of the purchase-check tips dialog: closes the dialog and carries on with the same sku
 * through MemberCenterSheet.onSkuDetails.
 */
public final class SkuClickListener implements View.OnClickListener {
    public final MemberCenterSheet sheet;
    public final SkuDetails skuDetails;
    public final TipsDialog dialog;

    public SkuClickListener(MemberCenterSheet sheet, SkuDetails skuDetails, TipsDialog dialog) {
        this.sheet = sheet;
        this.skuDetails = skuDetails;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        MemberCenterSheet.onSkuDetails(this.sheet, this.skuDetails);
    }
}
