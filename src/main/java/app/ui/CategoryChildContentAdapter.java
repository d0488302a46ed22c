/*
 * Lists the resource items of a category in a RecyclerView. onCreateViewHolder inflates the row
 * layout and builds a binding only when every required child view exists. onBindViewHolder loads
 * the item's image, shows its mold and series names, and derives the action price text and P-coin
 * icon visibility from the item's state. It also attaches a ClickDispatcher2 with kind 0. The
 * items list starts empty and is indexed by position on bind, so callers fill it and notify
 * changes.
 */
package app.ui;

import com.renlefen.create.utils.AppUtilKt;
import com.renlefen.create.utils.PofiResourcePrice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.CategoryChildContentItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import app.anim.ViewAnimator;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class CategoryChildContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The backing list, created empty; getItemCount and bind read it directly.
     */
    public final ArrayList<ResourceDetailBean.ResourceDetailData> items;

    /**
     * Keeps the generated binding so bind can reach each child view without searching again.
     */
    public static final class CategoryContentViewHolder extends RecyclerView.ViewHolder {
        public final CategoryChildContentItemBinding binding;

        public CategoryContentViewHolder(CategoryChildContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public CategoryChildContentAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.category_child_content_item, parent, false);
        // i2 records the id being looked up, so the exception can name whichever view is missing.
        int i2 = R.id.action;
        TextView action = (TextView) ViewBindings.findChildViewById(inflate, R.id.action);
        if (action != null) {
            i2 = R.id.action_layout;
            // action_layout must exist but is not kept in the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.action_layout) != null) {
                i2 = R.id.img;
                AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img);
                if (img != null) {
                    i2 = R.id.line;
                    View line = ViewBindings.findChildViewById(inflate, R.id.line);
                    if (line != null) {
                        i2 = R.id.p_coin_icon;
                        AppCompatImageView pCoinIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.p_coin_icon);
                        if (pCoinIcon != null) {
                            i2 = R.id.resource_name;
                            TextView resourceName = (TextView) ViewBindings.findChildViewById(inflate, R.id.resource_name);
                            if (resourceName != null) {
                                i2 = R.id.series_name;
                                TextView seriesName = (TextView) ViewBindings.findChildViewById(inflate, R.id.series_name);
                                if (seriesName != null) {
                                    return new CategoryContentViewHolder(new CategoryChildContentItemBinding((ConstraintLayout) inflate, action, img, line, pCoinIcon, resourceName, seriesName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a layout without series_name leaves i2 at
        // R.id.series_name, and the message names that resource.
        String resourceName2 = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof CategoryContentViewHolder) {
            ResourceDetailBean.ResourceDetailData itemAt = this.items.get(position);
            ResourceDetailBean.ResourceDetailData data = itemAt;
            CategoryContentViewHolder categoryContentViewHolder = (CategoryContentViewHolder) holder;
            AppCompatImageView img = categoryContentViewHolder.binding.img;
            ImageLoader.loadImage(img, data.getA0Image(), 8, 1, ImageView.ScaleType.CENTER_CROP);
            categoryContentViewHolder.binding.resourceName.setText(data.getMoldName());
            TextView textView = categoryContentViewHolder.binding.seriesName;
            ResourceDetailBean.ResourceSeries resourceSeries = data.getSeries();
            String str;
            // A missing series and a missing series name both fall back to an empty string.
            // Setting it every time overwrites whatever a recycled row showed before.
            if (resourceSeries == null || (str = resourceSeries.getName()) == null) {
                str = "";
            }
            textView.setText(str);
            String moId = data.getMoId();
            // A null moId becomes an empty string before the price lookup.
            String str2 = moId == null ? "" : moId;
            // The price text and its currency kind come from the item's state, open status, sale
            // price, ownership flag and func, not from salePrice alone.
            PofiResourcePrice mainActionPrice = AppUtilKt.getPofiResourceMainActionTextDefault(str2, data.getState(), data.getOpenStatus(), data.getSalePrice(), data.isHave(), data.getFunc());
            // The result is copied into a ResourcePrice, whose isPCoin drives the icon and whose
            // price becomes the action text.
            ResourcePrice resourcePrice = new ResourcePrice(mainActionPrice.getPrice(), mainActionPrice.isPCoin());
            AppCompatImageView pCoinIcon = categoryContentViewHolder.binding.pCoinIcon;
            // The icon is visible only for P-coin prices and gone otherwise.
            ViewAnimator.setVisibleOrGone(pCoinIcon, resourcePrice.isPCoin, 0L);
            AppCompatImageView pCoinIcon2 = categoryContentViewHolder.binding.pCoinIcon;
            AppUiKt.setMajorSolid(pCoinIcon2);
            categoryContentViewHolder.binding.action.setText(resourcePrice.price);
            // With five items, only position 4 hides the divider. Invisible keeps the divider's
            // layout space, unlike gone.
            View line = categoryContentViewHolder.binding.line;
            // The divider is hidden under the last item.
            ViewAnimator.setVisibleOrInvisible(line, position != getItemCount() - 1, 0L);
            // A new listener is set on each bind, replacing the one left by the row's previous
            // item. It receives the holder rather than a fixed position.
            categoryContentViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher2(this, holder, 0));
        }
    }
}
