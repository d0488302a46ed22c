/*
 * Shows category entries as rows of the category child item layout. Each row has the entry's name,
 * an optional count subtitle, a grey arrow, an icon loaded from the entry, and a divider line on
 * every row but the last. The holder is built by looking up each child view by id, and building
 * fails with the id of the first missing view. Row taps go to ActionClickListener5 with the
 * adapter, the holder and the position. The list passed in is held as given and sets the item
 * count.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CategoryIndexInfoBean;

import java.util.List;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.CategoryTypeChildItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBindings;

public final class CategoryChildAdapter extends RecyclerView.Adapter<CategoryChildAdapter.CategoryViewHolder> {

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryTypeChildItemBinding binding;

        public CategoryViewHolder(CategoryTypeChildItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Activity activity;
    public final String title;
    public final int parentLevel;
    /**
     * Held by reference as passed in. getItemCount and every bind read it directly, so changes the
     * caller makes show up once the adapter is notified.
     */
    public final List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> items;

    public CategoryChildAdapter(
            Activity context,
            String currTitle,
            int level,
            List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> data
    ) {
        this.activity = context;
        this.title = currTitle;
        this.parentLevel = level;
        this.items = data;
    }

    @Override
    public CategoryChildAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.category_type_child_item, parent, false);
        // missingId is advanced before each lookup, so when a lookup returns null it holds that
        // view's id for the error message. For example, if icon and ivArrow exist but line does
        // not, the message names R.id.line.
        int missingId = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (ivArrow != null) {
                missingId = R.id.line;
                View line = ViewBindings.findChildViewById(view, R.id.line);
                if (line != null) {
                    missingId = R.id.ll;
                    // The ll view is only checked for presence and is not handed to the binding.
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll) != null) {
                        missingId = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                CategoryTypeChildItemBinding binding = new CategoryTypeChildItemBinding(root, icon, ivArrow, line, subtitle, titleView);
                                return new CategoryViewHolder(binding);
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
    public void onBindViewHolder(CategoryChildAdapter.CategoryViewHolder holder, int position) {
        holder.binding.title.setText(items.get(holder.getAdapterPosition()).getName());
        // A count of zero hides the subtitle. Any other count shows it, with the count inserted
        // into the append_count_data string.
        if (items.get(position).getCount() == 0) {
            ViewAnimator.fadeOutToGone(holder.binding.subtitle);
        } else {
            ViewAnimator.fadeIn(holder.binding.subtitle);
            String format = TextUtilKt.getResString(R.string.append_count_data);
            StringFormatter.setFormattedText(
                    new Object[]{items.get(position).getCount()},
                    1,
                    format,
                    "format(format, *args)",
                    holder.binding.subtitle
            );
        }
        int arrowColor = AppUiKt.getColor(R.color.gray_7a7a81);
        ViewAnimator.applyGradientToImage(
                holder.binding.ivArrow,
                arrowColor,
                arrowColor
        );
        // The divider shows on every row except the last. With 3 items, rows 0 and 1 show it and
        // row 2 hides it.
        ViewAnimator.setVisibleOrGone(
                holder.binding.line,
                position != items.size() - 1,
                0L
        );
        // Loads the entry's icon into the icon view with center-crop scaling.
        ImageLoader.loadImage(
                holder.binding.icon,
                items.get(position).getIcon(),
                18,
                1,
                ImageView.ScaleType.CENTER_CROP);
        // A new listener is made on each bind and carries the position as it was at bind time.
        View.OnClickListener listener = (new ActionClickListener5(this, holder, position));
        holder.binding.root.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
