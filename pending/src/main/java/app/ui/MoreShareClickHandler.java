package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MoreBean;

import app.anim.VibratorUtilsKt;

public final class MoreShareClickHandler extends kh.k_2 implements jh.l_2 {

    public final MoreBean bean;

    public final MoreMenuAdapter owner;

    public MoreShareClickHandler(MoreMenuAdapter moreMenuAdapter, MoreBean moreBean) {
        super(1);
        this.owner = moreMenuAdapter;
        this.bean = moreBean;
    }

    @Override
    public final Object d(Object object) {
        VibratorUtilsKt.vibrateTick(this.owner.context);
        // The share item also fires the owner's onItemsChanged first. After that the item's own
        // listener runs, and only if it is non-null.
        if (this.bean.getIconRes() == R.mipmap.ic_share) {
            this.owner.onItemsChanged.e();
        }
        jh.a_2<yg.j_2> clickListener = this.bean.getClickListener();
        if (clickListener != null) {
            clickListener.e();
        }
        return yg.j_2.a;
    }
}
