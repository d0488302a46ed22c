/*
 * Handles a click on a course entry in the coupon goods list, ignoring the argument it is invoked
 * with. When the course's getIsHave() value is anything other than 1, it asks
 * CouponGoodsAdapter.selectItem to select that course, passing the adapter, the course data and
 * the holder's f() result.
 */
package app.ui;

import com.renlefen.create.net.data.CourseDetailData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CourseDetailClick extends Lambda implements Function1 {

    public final CourseDetailData data;

    public final CouponGoodsAdapter.GoodsViewHolder listener;

    public final CouponGoodsAdapter owner;

    public CourseDetailClick(CourseDetailData courseDetailData, CouponGoodsAdapter couponGoodsAdapter, CouponGoodsAdapter.GoodsViewHolder goodsViewHolder) {
        super(1);
        this.data = courseDetailData;
        this.owner = couponGoodsAdapter;
        this.listener = goodsViewHolder;
    }

    @Override
    public final Object invoke(Object object) {
        // A value of exactly 1 makes the click do nothing, so the item stays unselected.
        if (this.data.getIsHave() != 1) {
            CouponGoodsAdapter.selectItem(this.owner, this.data, this.listener.f());
        }
        return Unit.INSTANCE;
    }
}
