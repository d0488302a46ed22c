/*
 * Shows category entries as rows with an icon and a name. onCreateViewHolder checks the two child
 * views of index_course_sort_child_item and wraps them in IconTextItemBinding2. onBindViewHolder
 * fills that binding from the entry at the position. Each row's click goes through
 * ViewPagerUtils.setClickAction with a CategoryIndexClickHandler that holds this adapter and the
 * entry.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.IconTextItemBinding2;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CategoryIndexInfoBean;

import java.util.List;

public final class CourseSortAdapter extends RecyclerView.Adapter<CourseSortAdapter.SortViewHolder> {
    public final Context context;
    /**
     * getItemCount and onBindViewHolder read this list directly by position.
     */
    public final List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> items;

    public CourseSortAdapter(Context context, List<CategoryIndexInfoBean.CategoryIndexInfoDataBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(SortViewHolder sortViewHolder, int i) {
        IconTextItemBinding2 integralRecordTopItemBinding = sortViewHolder.binding;
        CategoryIndexInfoBean.CategoryIndexInfoDataBean categoryIndexInfoDataBean = this.items.get(i);
        ImageView imageView = integralRecordTopItemBinding.ivIcon;
        // The icon load uses the short argument form with no bitmap callback.
        ImageLoader.loadImage(imageView, categoryIndexInfoDataBean.getIcon(), 22, 1, ImageView.ScaleType.CENTER_CROP);
        integralRecordTopItemBinding.tvText.setText(categoryIndexInfoDataBean.getName());
        ConstraintLayout constraintLayout = integralRecordTopItemBinding.root;
        // The click is attached through the helper rather than setOnClickListener; the handler
        // captures the entry bound right now, so rebinding a recycled row replaces it.
        ViewPagerUtils.setClickAction(constraintLayout, new CategoryIndexClickHandler(this, categoryIndexInfoDataBean));
    }

    @Override
    public final SortViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.index_course_sort_child_item, viewGroup, false);
        // i2 tracks the ID last looked up; for example, a layout lacking tvTitle ends with i2 =
        // R.id.tvTitle, and that name goes into the exception.
        int i2 = R.id.ivCover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = R.id.tvTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                // Reached only when both views exist; the inflated root must be a ConstraintLayout
                // or the cast throws.
                return new SortViewHolder(new IconTextItemBinding2((ConstraintLayout) inflate, imageView, textView));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class SortViewHolder extends RecyclerView.ViewHolder {
        public final IconTextItemBinding2 binding;

        public SortViewHolder(IconTextItemBinding2 integralRecordTopItemBinding) {
            // The binding's root becomes itemView.
            super(integralRecordTopItemBinding.root);
            this.binding = integralRecordTopItemBinding;
        }
    }
}
