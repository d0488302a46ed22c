/*
 * Shows at most six goods, either resources or courses depending on type. Each row has a cover,
 * title, subtitle, price, an owned tag and a selection mark. The selection is kept in selectSet,
 * which the caller supplies. toggleSelection changes that set, redraws the affected rows and then
 * calls onSelectionChanged. Click listeners for the cover and for the whole row are built with
 * this adapter and the bound item, so they can call back into it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCouponTicketGoodsSlideBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.StringFormatter;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectableGoodsAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * The caller's set is changed in place, so the caller sees the selection directly. Membership
     * relies on equals and hashCode of the data beans.
     */
    public HashSet<Object> selectSet;

    /**
     * Called at the end of every toggleSelection.
     */
    public final Function0<Unit> onSelectionChanged;

    /**
     * Holds ResourceDetailSimpleData when type is 4 and CourseDetailData when type is 5. The items
     * are cast in bind according to type.
     */
    public final ArrayList<Object> items;

    // Position of the single selected item, -1 when none
    public int selectedPosition;

    /**
     * When true, any number of items can be selected at once. When false, at most one selected
     * position is tracked.
     */
    public boolean multiSelect;

    // 4: resource items, 5: course items
    public int type;

    public static final class GoodsViewHolder extends RecyclerView.ViewHolder {

        public final ItemCouponTicketGoodsSlideBinding binding;

        public GoodsViewHolder(ItemCouponTicketGoodsSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SelectableGoodsAdapter(Context context, HashSet<Object> set, Function0<Unit> onSelectionChanged) {
        this.context = context;
        this.selectSet = set;
        this.onSelectionChanged = onSelectionChanged;
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        // For example, 10 items give 6 rows, and 4 items give 4 rows.
        if (this.items.size() <= 6) {
            return this.items.size();
        }
        return 6;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated against the parent without attaching, so the RecyclerView adds it and the
        // root's layout params come from the parent.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_coupon_ticket_goods_slide, parent, false);
        int i2 = R.id.imageView10;
        // imageView10 and view8 must exist but are not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView10)) != null) {
            i2 = R.id.ivCover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCover);
            if (ivCover != null) {
                i2 = R.id.ivSelect;
                ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelect);
                if (ivSelect != null) {
                    i2 = R.id.tvHad;
                    TextView tvHad = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHad);
                    if (tvHad != null) {
                        i2 = R.id.tvSale;
                        TextView tvSale = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSale);
                        if (tvSale != null) {
                            i2 = R.id.tvSubTitle;
                            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
                            if (tvSubTitle != null) {
                                i2 = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (tvTitle != null) {
                                    i2 = R.id.view8;
                                    if (ViewBindings.findChildViewById(inflate, R.id.view8) != null) {
                                        i2 = R.id.viewLine;
                                        View viewLine = ViewBindings.findChildViewById(inflate, R.id.viewLine);
                                        if (viewLine != null) {
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            return new GoodsViewHolder(new ItemCouponTicketGoodsSlideBinding(root, ivCover, ivSelect, tvHad, tvSale, tvSubTitle, tvTitle, viewLine));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing, and it names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        final ItemCouponTicketGoodsSlideBinding binding = goodsViewHolder.binding;
        int i2 = this.type;
        if (i2 == 4) {
            ResourceDetailBean.ResourceDetailSimpleData data = (ResourceDetailBean.ResourceDetailSimpleData) this.items.get(i);
            ImageView ivCover3 = binding.ivCover;
            ImageLoader.loadImage(ivCover3, data.getA0Image(), 16, 1, ImageView.ScaleType.CENTER_CROP);
            binding.tvTitle.setText(data.getMoldName());
            TextView titleText2 = binding.tvSubTitle;
            ResourceDetailBean.ResourceSeries series = data.getSeries();
            titleText2.setText(series == null ? null : series.getName());
            // The price is built with the "%.0f" pattern. The result also says whether it is in P
            // coins.
            ResourcePrice resourcePrice = ContentHelper.createResourceButton(data.getMoId(), data.getState(), data.getOpenStatus(), data.getSalePrice(), data.isHave(), data.getFunc(), "%.0f");
            // A P-coin price gets a " P" suffix. For example, "30" becomes "30 P". Other prices
            // are shown as given.
            if (resourcePrice.isPCoin) {
                binding.tvSale.setText(StringFormatter.format(new Object[]{resourcePrice.price}, 1, "%s P", "format(format, *args)"));
            } else {
                binding.tvSale.setText(resourcePrice.price);
            }
            TextView tvHad2 = binding.tvHad;
            // An owned item (isHave 1) shows the owned tag and hides the select mark. Any other
            // value does the reverse.
            ViewAnimator.setVisibleOrGone(tvHad2, data.isHave() == 1, 0L);
            ImageView ivSelect2 = binding.ivSelect;
            ViewAnimator.setVisibleOrGone(ivSelect2, data.isHave() != 1, 0L);

            // The mark shows only when the bean itself is in selectSet.
            binding.ivSelect.setImageResource(this.selectSet.contains(data) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);

            binding.ivCover.setOnClickListener(new ResourceSimpleClickListener(data, this, goodsViewHolder));
            binding.getRoot().setOnClickListener(new MultiActionClickListener2(this, data, 0));
        } else if (i2 == 5) {
            CourseDetailData course = (CourseDetailData) this.items.get(i);
            ImageView ivCover2 = binding.ivCover;
            ViewGroup.LayoutParams layoutParams = ivCover2.getLayoutParams();
            // Course covers are set to 108dp, converted to pixels.
            layoutParams.width = (int) AppUiKt.dpToPx(108.0F);
            ivCover2.setLayoutParams(layoutParams);
            ImageView ImageView = binding.ivCover;
            ImageLoader.loadImage(ImageView, course.getCover(), 16, 1, android.widget.ImageView.ScaleType.CENTER_CROP);
            binding.tvTitle.setText(course.getTitle());
            TextView titleText = binding.tvSubTitle;
            String format = TextUtilKt.getResString(R.string.lesson_num);
            // The lesson count fills the lesson_num string resource.
            StringFormatter.setFormattedText(new Object[]{course.getLessonNum()}, 1, format, "format(format, *args)", titleText);
            binding.tvSale.setText(ContentHelper.getCoursePriceText(course));
            TextView tvHad = binding.tvHad;
            ViewAnimator.setVisibleOrGone(tvHad, course.isHave() == 1, 0L);
            ImageView ivSelect = binding.ivSelect;
            ViewAnimator.setVisibleOrGone(ivSelect, course.isHave() != 1, 0L);

            binding.ivSelect.setImageResource(this.selectSet.contains(course) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);

            binding.ivCover.setOnClickListener(new CourseClickListener(course, this, goodsViewHolder));
            binding.getRoot().setOnClickListener(new ClickDispatcher(this, course, 0));
        }
        View viewLine = binding.viewLine;
        // The divider is hidden only on position items.size() - 1. With more than six items, the
        // sixth row still shows the line, because the count is capped at six.
        ViewAnimator.setVisibleOrGone(viewLine, goodsViewHolder.getLayoutPosition() != this.items.size() - 1, 0L);
    }

    // Multi-select toggles the item; single-select moves the selection to it or clears it
    public final void toggleSelection(Object obj, int i) {
        boolean z = this.multiSelect;
        HashSet<Object> hashSet = this.selectSet;
        if (z) {
            // Multi-select: membership flips and only row i is redrawn. selectedPosition is left
            // untouched.
            if (hashSet.contains(obj)) {
                hashSet.remove(obj);
            } else {
                hashSet.add(obj);
            }
            notifyItemChanged(i);
        } else if (this.selectedPosition != i) {
            hashSet.clear();
            hashSet.add(obj);

            notifyItemChanged(this.selectedPosition);
            notifyItemChanged(i);
            this.selectedPosition = i;
        } else {
            // Tapping the selected row again removes that item and resets selectedPosition to -1.
            hashSet.remove(obj);
            notifyItemChanged(i);
            this.selectedPosition = -1;
        }
        // Runs after every call, in every branch.
        this.onSelectionChanged.invoke();
    }
}
