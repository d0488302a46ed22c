/*
 * Handles a tap on an entry in the more menu. It always gives a vibration tick. For the share icon
 * entry, it first invokes the adapter's onItemsChanged callback, and then runs the entry's own
 * click listener when one is set.
 */
package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MoreBean;

import app.anim.VibratorUtilsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MoreShareClickHandler extends Lambda implements Function1 {

    public final MoreBean bean;

    public final MoreMenuAdapter owner;

    public MoreShareClickHandler(MoreMenuAdapter moreMenuAdapter, MoreBean moreBean) {
        super(1);
        this.owner = moreMenuAdapter;
        this.bean = moreBean;
    }

    @Override
    public final Object invoke(Object object) {
        VibratorUtilsKt.vibrateTick(this.owner.context);
        // The entry is matched by its icon resource, so only the item using R.mipmap.ic_share
        // triggers onItemsChanged.
        if (this.bean.getIconRes() == R.mipmap.ic_share) {
            this.owner.onItemsChanged.invoke();
        }
        Function0<Unit> clickListener = this.bean.getClickListener();
        if (clickListener != null) {
            clickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
