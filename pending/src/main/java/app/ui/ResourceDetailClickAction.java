/*
 * Click handler for one goods item in CouponGoodsAdapter: when the item is not already owned it
 * asks the adapter to select it, passing the holder's f() value along.
 */
package app.ui;

import com.renlefen.create.net.data.ResourceDetailBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceDetailClickAction extends Lambda implements Function1 {
    public final ResourceDetailBean.ResourceDetailSimpleData data;
    public final CouponGoodsAdapter owner;
    public final CouponGoodsAdapter.GoodsViewHolder listener;

    @Override
    public final Object invoke(Object it) {
        // items the user already owns are not selectable
        if (data.isHave() != 1) {
            CouponGoodsAdapter.selectItem(owner, data, listener.f());
        }
        return Unit.INSTANCE;
    }

    public ResourceDetailClickAction(ResourceDetailBean.ResourceDetailSimpleData data, CouponGoodsAdapter owner,
            CouponGoodsAdapter.GoodsViewHolder listener) {
        super(1);
        this.data = data;
        this.owner = owner;
        this.listener = listener;
    }
}
