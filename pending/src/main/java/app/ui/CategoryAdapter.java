/*
 * Lists category entries as rows with a name, a cover image loaded from the entry's icon, a gray
 * arrow and a divider line. Callers append pages through addItems, which reports only the newly
 * added range to j. Each bind reads its entry through holder.e() and hands the click to
 * CategoryClickListener with the bound position. The activity is used for inflating; the
 * constructor's int and the title are kept in public fields.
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

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.CategoryTypeItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public final Activity activity;
    public final int viewType;
    /**
     * Backing list for every row. It grows only through addItems, and positions index it directly.
     */
    public final ArrayList<CategoryIndexInfoBean.CategoryIndexInfoDataBean> items;
    public String title;

    public CategoryAdapter(final Activity activity, final int i) {
        this.activity = activity;
        this.viewType = i;
        items = new ArrayList<>();
        title = "";
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CategoryTypeItemBinding binding;

        public ViewHolder(final CategoryTypeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * The old size is read before addAll, so the range passed to j starts at the first new item.
     * For example, with 10 existing items and 5 added, the call is j(10, 5). An empty list gives
     * j(size, 0).
     */
    public void addItems(final List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> d) {
        Intrinsics.checkNotNullParameter(d, "d");
        final int size = items.size();
        items.addAll(d);
        j(size, d.size());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row data comes from holder.e(), while the divider and the click use position, so both
        // must refer to the same row for correct output.
        holder.binding.name.setText(items.get(holder.e()).getName());
        // 8 is View.GONE, so the subtitle takes no space in these rows.
        holder.binding.subtitle.setVisibility(8);
        ImageView imageView = holder.binding.ivArrow;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivArrow");
        // Passing the same color as both gradient ends gives the arrow a flat gray tint.
        int value = AppUiKt.getColor(R.color.gray_7a7a81);
        ViewAnimator.applyGradientToImage(imageView, value, value);
        AppCompatImageView appCompatImageView = holder.binding.cover;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.cover");
        ImageLoader.loadImage(appCompatImageView, items.get(holder.e()).getIcon(), 18, 1, ImageView.ScaleType.CENTER_CROP);
        final View view = holder.binding.line;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.line");
        // Hides the divider only on the last row. For example, with 5 items, position 4 gets false
        // and rows 0 to 3 keep the line.
        ViewAnimator.setVisibleOrGone(view, position != items.size() - 1, 0L);
        // The listener captures the position at bind time, so a row that moves without a rebind
        // reports its old position.
        holder.binding.root.setOnClickListener(new CategoryClickListener(this, holder, position));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(activity).inflate(R.layout.category_type_item, parent, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // required view that is absent.
        int missingId = R.id.cover;
        final AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
        if (cover != null) {
            missingId = R.id.ivArrow;
            final ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (ivArrow != null) {
                missingId = R.id.line;
                final View line = ViewBindings.findChildViewById(view, R.id.line);
                if (line != null) {
                    missingId = R.id.ll;
                    // The ll container must exist, but unlike the other views it is not passed
                    // into the binding.
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll) != null) {
                        missingId = R.id.name;
                        final TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            missingId = R.id.subtitle;
                            final TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                            if (subtitle != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws.
                                final ConstraintLayout root = (ConstraintLayout) view;
                                return new ViewHolder(new CategoryTypeItemBinding(root, cover, ivArrow, line, name, subtitle));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // Returns zero until addItems is first called, so the list shows nothing before that.
        return items.size();
    }
}
