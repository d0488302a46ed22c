/*
 * Click handler for a coupon row in CouponTicketAdapter2, dispatched on type. A coupon with more
 * than one unit reports its showType to the adapter's onItemClick and records this row as the
 * selected one. A single transferable coupon opens a share panel with a one-item preview list, and
 * any other coupon shows the coupon_ticket_cant_give toast.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CouponTicketBean;
import com.renlefen.create.net.data.MoreBean;
import com.renlefen.create.net.data.ShareBean;
import com.renlefen.create.ui.SignInActivity;

import app.common.ToastManager;
import app.slide.MorePanel;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Type 0 handles a coupon row. type fixes what
 * target, owner and holder must be.
 */
public final class CouponClick implements View.OnClickListener {
    /**
     * Selects the branch in onClick; with no default case, any value other than 0 makes the click
     * a no-op.
     */
    public final int type;
    public final Object target;
    public final Object owner;
    public final Object holder;

    public CouponClick(Object target, Object owner, Object holder, final int type) {
        this.type = type;
        this.target = target;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                {
                    // These casts fail with ClassCastException if target, owner or holder do not
                    // have the types that type 0 expects.
                    var coupon = (CouponTicketBean.CouponTicketData) target;
                    var adapter = (CouponTicketAdapter2) owner;
                    var holder = (CouponTicketAdapter2.CouponViewHolder) this.holder;

                    Intrinsics.checkNotNullParameter(coupon, "$this_run");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // Worked example: num 3 takes the selection path, num 1 with isTrans 1 opens
                    // the share panel, and num 1 with isTrans 0, or num 0, shows the toast.
                    if (coupon.getNum() > 1) {
                        // onItemClick is optional; when it is null the row still becomes the
                        // selection.
                        Function1<Integer, Unit> onItemClick = adapter.onItemClick;
                        if (onItemClick != null) {
                            onItemClick.invoke(coupon.getShowType());
                        }
                        // The binding position is read at click time, not captured at bind time,
                        // so it reflects any moves since the row was bound.
                        adapter.selectedIndex = holder.getBindingAdapterPosition();
                        adapter.lastHolder = holder;
                    } else {
                        if (coupon.isTrans() == 1) {
                            // The preview and the share data both use the captured coupon.
                            View contentView = LayoutInflater.from(adapter.context).inflate(R.layout.coupon_ticket_share_dialog, (ViewGroup) null, false);
                            // The layout is inflated without a parent, so its RecyclerView is
                            // found by ID and its absence is reported with the resource name.
                            RecyclerView recyclerView = ViewBindings.findChildViewById(contentView, R.id.rcyCoupon);
                            if (recyclerView == null) {
                                String resourceName = contentView.getResources().getResourceName(R.id.rcyCoupon);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            var rootView = (ConstraintLayout) contentView;
                            {
                                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, 1, false));
                                CouponTicketAdapter2 couponTicketAdapter = new CouponTicketAdapter2(adapter.context, true, 24);
                                ArrayList objects = new ArrayList();
                                objects.add(coupon);
                                // The preview list holds only the clicked coupon.
                                couponTicketAdapter.updateCoupons(objects, true);
                                recyclerView.setAdapter(couponTicketAdapter);
                                // The panel is fetched from the adapter's loader on each click
                                // that reaches this branch.
                                MorePanel panel = (MorePanel) adapter.loader.getValue();

                                // otherDatas stays empty, so only the four link entries in
                                // urlDatas are offered, while the ShareBean carries the coupon's
                                // share URL and name.
                                ArrayList otherDatas = new ArrayList();
                                ArrayList urlDatas = new ArrayList();

                                urlDatas.add(new MoreBean("couponshareFb", R.mipmap.ic_facebook_white, null, null));
                                urlDatas.add(new MoreBean("couponshareLine", R.mipmap.ic_line_white, null, null));
                                urlDatas.add(new MoreBean("couponshareUrl", R.mipmap.ic_link_white, null, null));
                                urlDatas.add(new MoreBean("couponshareMore", R.mipmap.ic_more_white, null, null));
                                panel.setData(otherDatas, urlDatas, null, rootView, new ShareBean(coupon.getShareUrl(),
                                        coupon.getName(), null, null, null));

                            }
                        } else {
                            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.coupon_ticket_cant_give));
                        }
                    }

                }
            }
        }
    }
}
