/*
 * Lists wish entries as slide-item rows of the wish list item layout, each with an image, a name,
 * a type, a price tag and action views. Binding sets corner radii on the row and its content by
 * row position, and records each row's binding in holders under its position. The price tag shows
 * the current and raw prices in whole hundreds and a discount label, taken from the item or
 * computed from the two prices. Each action view gets a listener built from this adapter, the
 * holder and the bound position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.WishListBean;
import com.renlefen.create.widget.PriceTagView;
import com.renlefen.create.widget.SlideItemViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.WishListItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.math.MathUtils;
import androidx.viewbinding.ViewBindings;

public final class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishViewHolder> {

    /**
     * Callbacks for row actions. The listener field holds the one in use and stays null until a
     * caller assigns it.
     */
    public interface WishListListener {
        void onClose();
        void onRemove(int position, WishListBean.WishData data);
        void onShare(WishListBean.WishData data);
        void onAddToCart(WishListBean.WishData data);
        void onItemClick(WishListBean.WishData data);
    }

    public final Context context;
    public WishListListener listener = null;
    /**
     * Replaced or filled by callers. The item count and every bind read it, so callers must notify
     * the adapter after changing it.
     */
    public List<WishListBean.WishData> wishList = new ArrayList<>();
    /**
     * Indexed by adapter position. It may hold null for positions not yet bound, and a slot is
     * overwritten when its position is bound again.
     */
    public final ArrayList<WishListItemBinding> holders = new ArrayList<>();
    public boolean active = true;

    public WishListAdapter(Context context) {
        this.context = context;
    }

    public static final class WishViewHolder extends RecyclerView.ViewHolder {
        public final WishListItemBinding binding;

        public WishViewHolder(WishListItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public WishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wish_list_item, parent, false);
        // missingId tracks the view being looked up, so the thrown message names the first absent
        // one. The arrow is only checked for presence and is not kept in the binding.
        int missingId = R.id.add_to_cart;
        TextView addToCart = (TextView) ViewBindings.findChildViewById(view, R.id.add_to_cart);
        if (addToCart != null) {
            missingId = R.id.arrow;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
                missingId = R.id.content;
                ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                if (content != null) {
                    missingId = R.id.remove;
                    TextView remove = (TextView) ViewBindings.findChildViewById(view, R.id.remove);
                    if (remove != null) {
                        missingId = R.id.resource_img;
                        AppCompatImageView resourceImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.resource_img);
                        if (resourceImg != null) {
                            missingId = R.id.resource_tag;
                            PriceTagView resourceTag = (PriceTagView) ViewBindings.findChildViewById(view, R.id.resource_tag);
                            if (resourceTag != null) {
                                missingId = R.id.resource_title;
                                AppCompatTextView resourceTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.resource_title);
                                if (resourceTitle != null) {
                                    missingId = R.id.resource_type;
                                    AppCompatTextView resourceType = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.resource_type);
                                    if (resourceType != null) {
                                        missingId = R.id.share;
                                        TextView share = (TextView) ViewBindings.findChildViewById(view, R.id.share);
                                        if (share != null) {
                                            // The layout root must be a SlideItemViewGroup, or
                                            // this cast throws ClassCastException.
                                            SlideItemViewGroup root = (SlideItemViewGroup) view;
                                            WishListItemBinding binding = new WishListItemBinding(root, addToCart, content, remove,
                                                    resourceImg, resourceTag, resourceTitle, resourceType, share);
                                            return new WishViewHolder(binding);
                                        }
                                    }
                                }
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
    public void onBindViewHolder(WishViewHolder holder, int position) {
        // Pads with nulls up to the position so that set() cannot throw. For example, with one
        // slot stored and position 3, three nulls are added to reach size 4, and then index 3 is
        // set.
        while (holders.size() <= position) {
            holders.add(null);
        }
        holders.set(position, holder.binding);

        // Round the top corners of the first item and the bottom corners of the last one
        SlideItemViewGroup slideItemViewGroup = holder.binding.root;
        float[] radii1 = null;
        // 22 is converted with asPx before use as the radius.
        float defaultRadius = AppUiKt.asPx(22);
        // A lone row gets all eight radii. Otherwise the first row gets only the first four
        // values, the last row only the last four, and middle rows all zeros. With 3 items, rows
        // 0, 1 and 2 get the first four, none, and the last four.
        if (position == 0 && getItemCount() == 1) {
            radii1 = new float[] { defaultRadius, defaultRadius, defaultRadius, defaultRadius,
                    defaultRadius, defaultRadius, defaultRadius, defaultRadius };
        } else if (position == 0 || position == getItemCount() - 1) {
            radii1 = new float[] {
                    position == 0 ? defaultRadius : 0f, position == 0 ? defaultRadius : 0f,
                    position == 0 ? defaultRadius : 0f, position == 0 ? defaultRadius : 0f,
                    position != 0 ? defaultRadius : 0f, position != 0 ? defaultRadius : 0f,
                    position != 0 ? defaultRadius : 0f, position != 0 ? defaultRadius : 0f
            };
        } else {
            radii1 = new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
        }
        ViewCornerUtils.setCornerRadii(slideItemViewGroup, radii1);

        ConstraintLayout content = holder.binding.content;
        float[] radii2 = null;
        // The content view gets radii computed the same way, so both layers keep matching corners.
        float defaultRadius2 = AppUiKt.asPx(22);
        if (position == 0 && getItemCount() == 1) {
            radii2 = new float[] { defaultRadius2, defaultRadius2, defaultRadius2, defaultRadius2,
                    defaultRadius2, defaultRadius2, defaultRadius2, defaultRadius2 };
        } else if (position == 0 || position == getItemCount() - 1) {
            radii2 = new float[] {
                    position == 0 ? defaultRadius2 : 0f, position == 0 ? defaultRadius2 : 0f,
                    position == 0 ? defaultRadius2 : 0f, position == 0 ? defaultRadius2 : 0f,
                    position != 0 ? defaultRadius2 : 0f, position != 0 ? defaultRadius2 : 0f,
                    position != 0 ? defaultRadius2 : 0f, position != 0 ? defaultRadius2 : 0f
            };
        } else {
            radii2 = new float[] { 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f };
        }
        ViewCornerUtils.setCornerRadii(content, radii2);

        ImageLoader.loadImage(
                holder.binding.resourceImg,
                wishList.get(position).getResourceImageUrl(),
                14,
                1,
                ImageView.ScaleType.CENTER_CROP);
        holder.binding.resourceTitle.setText(wishList.get(position).getResourceName());
        holder.binding.resourceType.setText(wishList.get(position).getResourceType());
        // The discount flag is set when the raw price exceeds the current price or the item has
        // non-blank discount text. A null discount counts as blank.
        holder.binding.resourceTag.setDiscount(
                wishList.get(position).getResourceRawPrice() > wishList.get(position).getResourceCurrPrice() ||
                        !StringsKt.isBlank(wishList.get(position).getDiscount() == null ? "" : wishList.get(position).getDiscount())
        );
        // Prices are divided by 100 with integer division and given a P suffix, so 1999 shows as
        // 19P.
        holder.binding.resourceTag.setCurrPrice(String.format("%dP", wishList.get(position).getResourceCurrPrice() / 100));
        holder.binding.resourceTag.setRawPrice(String.format("%dP", wishList.get(position).getResourceRawPrice() / 100));
        // The label prefers the item's own discount text. Only when that text is blank is a
        // percent computed from the two prices.
        if (holder.binding.resourceTag.discount) {
            if (!StringsKt.isBlank(wishList.get(position).getDiscount() == null ? "" : wishList.get(position).getDiscount())) {
                holder.binding.resourceTag.setDiscountPercent(wishList.get(position).getDiscount());
            } else {
                // compute percent
                float per = (1 - (float)wishList.get(position).getResourceCurrPrice() / (float)wishList.get(position).getResourceRawPrice()) * 100;
                holder.binding.resourceTag.setDiscountPercent(
                        String.format("-%d%%", MathUtils.roundToInt(per))
                );
            }
        }
        // Listeners are created on every bind and carry the position as it was at bind time.
        View.OnClickListener slideToggleClickListener = (new SelectClickListener(this, holder, position));
        holder.binding.content.setOnClickListener(slideToggleClickListener);
        View.OnClickListener removeClickListener = (new DeleteClickListener(this, holder, position));
        holder.binding.addToCart.setOnClickListener(removeClickListener);
        View.OnClickListener addToCardClickListener = (new ItemClickListener2(this, holder, position));
        holder.binding.share.setOnClickListener(addToCardClickListener);
        View.OnClickListener shareClickListener = (new ItemClickListener3(this, holder, position));
        holder.binding.remove.setOnClickListener(shareClickListener);
        View.OnClickListener clickListener = (new ResourceItemClickListener(this, position));
        holder.binding.content.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return wishList.size();
    }
}
