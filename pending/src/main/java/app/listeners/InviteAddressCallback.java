package app.listeners;

import androidx.constraintlayout.widget.Group;

import app.anim.ViewAnimator;
import binding.ActivityInviteAddressBinding;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteAddressListBean;
import com.renlefen.create.ui.InviteAddressActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;

/**
 * Loads saved addresses and prefills the form from the first one. An empty list leaves the form as
 * it is.
 */
public final class InviteAddressCallback extends PofiNetCallback {
    public final InviteAddressActivity activity;

    public InviteAddressCallback(InviteAddressActivity inviteAddressActivity) {
        super(InviteAddressListBean.class);
        this.activity = inviteAddressActivity;
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        InviteAddressListBean bean = (InviteAddressListBean) result;
        ((ActivityInviteAddressBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
        // Only the first address is used; any further ones are ignored.
        if (!bean.getData().isEmpty()) {
            InviteAddressListBean.Address address = (InviteAddressListBean.Address) bean.getData().get(0);
            InviteAddressActivity inviteAddressActivity = this.activity;
            inviteAddressActivity.addressId = String.valueOf(address.getId());
            inviteAddressActivity.addressKey = address.getKey();
            // regionParts is filled in place as country, province and city, then passed to
            // showRegion. The array needs at least three slots.
            String[] strArr = inviteAddressActivity.regionParts;
            strArr[0] = address.getCountry();
            strArr[1] = address.getProvince();
            strArr[2] = address.getCity();
            InviteAddressActivity.showRegion(inviteAddressActivity, inviteAddressActivity.regionParts);
            ((ActivityInviteAddressBinding) inviteAddressActivity.getBinding()).etName.setText(address.getRealName());
            ((ActivityInviteAddressBinding) inviteAddressActivity.getBinding()).etAddress.setText(address.getStreet());
            ((ActivityInviteAddressBinding) inviteAddressActivity.getBinding()).etPhone.setText(address.getTel());
            ((ActivityInviteAddressBinding) inviteAddressActivity.getBinding()).etPostcode.setText(address.getZip());
            // The area code is only overwritten when present, so a null keeps the field's current
            // text.
            if (address.getTelArea() != null) {
                ((ActivityInviteAddressBinding) inviteAddressActivity.getBinding()).tvAreaCode.setText(address.getTelArea());
            }
        }
        Group group = ((ActivityInviteAddressBinding) this.activity.getBinding()).groupBot;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupBot");
        // The bottom group fades in on every success, whether or not an address was found.
        ViewAnimator.fadeIn(group);
    }

    @Override
    public final void onError(String msg) {
        // On error the bottom group is left hidden or shown as before; only the state layout
        // changes.
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((ActivityInviteAddressBinding) this.activity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
    }
}
