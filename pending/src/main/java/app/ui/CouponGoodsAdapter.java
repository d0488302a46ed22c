package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.TextUtilKt;
import app.anim.ViewAnimator;
import app.binding.CouponGoodsItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import app.common.ViewPagerUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Items must match viewType. Type 4 binds ResourceDetailBean.ResourceDetailSimpleData and type 5
 * binds CourseDetailData; a mismatch throws ClassCastException in onBindViewHolder. Selection is
 * kept in selectSet. In single-select mode selectedPosition also records the selected row.
 */
public final class CouponGoodsAdapter extends RecyclerView.Adapter {
    public int viewType;
    public boolean multiSelect;
    public final Context context;
    /**
     * The caller passes this set in and this adapter changes it in place, so the caller sees every
     * selection change without a copy.
     */
    public HashSet<Object> selectSet;
    public final Function0<Unit> onSelectionChanged;
    public final ArrayList<Object> items;
    public int selectedPosition;

    public static final class GoodsViewHolder extends RecyclerView.ViewHolder {
        public final CouponGoodsItemBinding binding;

        public GoodsViewHolder(CouponGoodsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CouponGoodsAdapter(Context context, HashSet<Object> hashSet, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hashSet, "selectSet");
        this.context = context;
        this.selectSet = hashSet;
        this.onSelectionChanged = function0;
        this.items = new ArrayList<>();
        // -1 means no row is selected in single-select mode.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_coupon_ticket_goods, viewGroup, false);
        // missingId is set before each lookup, so the exception below names the first child the
        // layout lacks.
        int missingId = R.id.ivCover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
        if (ivCover != null) {
            missingId = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
            if (ivSelect != null) {
                missingId = R.id.tvHad;
                TextView tvHad = (TextView) ViewBindings.findChildViewById(view, R.id.tvHad);
                if (tvHad != null) {
                    missingId = R.id.tvSale;
                    TextView tvSale = (TextView) ViewBindings.findChildViewById(view, R.id.tvSale);
                    if (tvSale != null) {
                        missingId = R.id.tvSubTitle;
                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                        if (tvSubTitle != null) {
                            missingId = R.id.tvTitile;
                            TextView tvTitile = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitile);
                            if (tvTitile != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                CouponGoodsItemBinding binding = new CouponGoodsItemBinding(layout, ivCover, ivSelect, tvHad, tvSale, tvSubTitle, tvTitile);
                                return new GoodsViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) b0Var;
        CouponGoodsItemBinding couponGoodsItemBinding = goodsViewHolder.binding;
        Object obj2 = this.items.get(i);
        // A viewType other than 4 or 5 binds nothing, and a reused holder keeps its earlier
        // contents.
        if (this.viewType == 4) {
            ResourceDetailBean.ResourceDetailSimpleData resourceDetailSimpleData = (ResourceDetailBean.ResourceDetailSimpleData) obj2;
            ResourceDetailClickAction resourceDetailClickAction = new ResourceDetailClickAction(resourceDetailSimpleData, this, goodsViewHolder);
            ImageView imageView2 = couponGoodsItemBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivCover");
            ImageLoader.loadImage(imageView2, resourceDetailSimpleData.getCoverImage(), 16, 1, ImageView.ScaleType.CENTER_CROP);
            couponGoodsItemBinding.tvTitile.setText(resourceDetailSimpleData.getMoldName());
            TextView textView = couponGoodsItemBinding.tvSubTitle;
            ResourceDetailBean.ResourceSeries series = resourceDetailSimpleData.getSeries();
            String str = null;
            // A null series sets null text, which clears any subtitle left over from a reused
            // holder.
            textView.setText(series == null ? str : series.getName());
            // "%.0f" asks for a whole-number price. Java formatting rounds half up, so 12.5 would
            // show as "13".
            ResourcePrice createResourceButton = ContentHelper.createResourceButton(resourceDetailSimpleData.getMoId(), resourceDetailSimpleData.getState(), resourceDetailSimpleData.getOpenStatus(), resourceDetailSimpleData.getSalePrice(), resourceDetailSimpleData.getIsHave(), resourceDetailSimpleData.getFunc(), "%.0f");
            if (createResourceButton.isPCoin) {
                TextView textView2 = couponGoodsItemBinding.tvSale;
                // P-coin prices get a " P" suffix, for example "30" shows as "30 P".
                str = String.format("%s P", Arrays.copyOf(new Object[]{createResourceButton.price}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
                textView2.setText(str);
            } else {
                couponGoodsItemBinding.tvSale.setText(createResourceButton.price);
            }
            TextView textView3 = couponGoodsItemBinding.tvHad;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvHad");
            // Owned items (isHave == 1) show the "had" label and hide the select mark. The two are
            // always opposite, so an owned item shows no selection state.
            ViewAnimator.setVisibleOrGone(textView3, resourceDetailSimpleData.getIsHave() == 1, 0L);
            ImageView imageView3 = couponGoodsItemBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivSelect");
            ViewAnimator.setVisibleOrGone(imageView3, resourceDetailSimpleData.getIsHave() != 1, 0L);
            // Selection is looked up by the item object, not by position, so it depends on the
            // bean's equals and hashCode.
            couponGoodsItemBinding.ivSelect.setImageResource(this.selectSet.contains(obj2) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            ConstraintLayout constraintLayout = couponGoodsItemBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
            ViewPagerUtils.setClickAction(constraintLayout, resourceDetailClickAction);
        } else if (this.viewType != 5) {
        } else {
            CourseDetailData courseDetailData = (CourseDetailData) obj2;
            CourseDetailClick courseDetailClick = new CourseDetailClick(courseDetailData, this, goodsViewHolder);
            ImageView imageView4 = couponGoodsItemBinding.ivCover;
            ViewGroup.LayoutParams layoutParams2 = imageView4.getLayoutParams();
            // Course covers get a fixed width of 108dp, converted to pixels. The type 4 branch
            // does not set this width.
            layoutParams2.width = (int) AppUiKt.dpToPx(108.0f);
            imageView4.setLayoutParams(layoutParams2);
            ImageView imageView5 = couponGoodsItemBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView5, "ivCover");
            ImageLoader.loadImage(imageView5, courseDetailData.getCover(), 16, 1, ImageView.ScaleType.CENTER_CROP);
            couponGoodsItemBinding.tvTitile.setText(courseDetailData.getTitle());
            TextView textView4 = couponGoodsItemBinding.tvSubTitle;
            // The lesson_num string takes one argument, the lesson count.
            String format = String.format(TextUtilKt.getResString(R.string.lesson_num), Arrays.copyOf(new Object[]{courseDetailData.getLessonNum()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView4.setText(format);
            couponGoodsItemBinding.tvSale.setText(ContentHelper.getCoursePriceText(courseDetailData));
            TextView textView5 = couponGoodsItemBinding.tvHad;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvHad");
            ViewAnimator.setVisibleOrGone(textView5, courseDetailData.getIsHave() == 1, 0L);
            ImageView imageView6 = couponGoodsItemBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView6, "ivSelect");
            ViewAnimator.setVisibleOrGone(imageView6, courseDetailData.getIsHave() != 1, 0L);
            couponGoodsItemBinding.ivSelect.setImageResource(this.selectSet.contains(obj2) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            ConstraintLayout constraintLayout2 = couponGoodsItemBinding.root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "root");
            ViewPagerUtils.setClickAction(constraintLayout2, courseDetailClick);
        }
    }

    // Toggles the item in multi-select mode; otherwise keeps at most one item selected.
    public static final void selectItem(CouponGoodsAdapter couponGoodsAdapter, Object obj, int i) {
        // Multi-select: the item is toggled in the set and only its row is redrawn.
        // selectedPosition is neither read nor updated here.
        if (couponGoodsAdapter.multiSelect) {
            if (couponGoodsAdapter.selectSet.contains(obj)) {
                couponGoodsAdapter.selectSet.remove(obj);
            } else {
                couponGoodsAdapter.selectSet.add(obj);
            }
            couponGoodsAdapter.notifyItemChanged(i);
        } else {
            // Single-select: tapping a different row replaces the whole set with this item and
            // redraws both the old and the new row. Tapping the selected row again deselects it.
            int i2 = couponGoodsAdapter.selectedPosition;
            if (i2 != i) {
                couponGoodsAdapter.selectSet.clear();
                couponGoodsAdapter.selectSet.add(obj);
                // -1 means there was no earlier selection, so there is no old row to redraw.
                if (i2 != -1) {
                    couponGoodsAdapter.notifyItemChanged(i2);
                }
                couponGoodsAdapter.notifyItemChanged(i);
                couponGoodsAdapter.selectedPosition = i;
            } else {
                couponGoodsAdapter.selectSet.remove(obj);
                couponGoodsAdapter.notifyItemChanged(i);
                couponGoodsAdapter.selectedPosition = -1;
            }
        }
        // The callback runs after every change, deselection included.
        couponGoodsAdapter.onSelectionChanged.invoke();
    }
}
