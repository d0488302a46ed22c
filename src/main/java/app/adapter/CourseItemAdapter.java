/*
 * Binds index content entries to course rows built on IntegralRecordItemBinding. Each row shows a
 * cover that also feeds the blur view, a title, an avatar and an author name. onCreateViewHolder
 * checks the five child views of index_course_item_child_item and wraps them. onBindViewHolder
 * reads the entry at the position and fills the binding's fields, overwriting the title when JSON
 * is present. A row click opens the entry's jump link through CourseClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.IntegralRecordItemBinding;
import app.common.GsonHolder;
import app.common.ImageLoader;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.List;

public final class CourseItemAdapter extends RecyclerView.Adapter<CourseItemAdapter.CourseItemViewHolder> {
    /**
     * Used for inflation and read by CourseClickListener when a row is clicked.
     */
    public final Context context;
    /**
     * getItemCount and onBindViewHolder index into this list directly.
     */
    public final List<IndexDataBean.IndexContentDataBean> items;

    public CourseItemAdapter(Context context, List<IndexDataBean.IndexContentDataBean> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(CourseItemViewHolder courseItemViewHolder, int i) {
        IntegralRecordItemBinding integralRecordItemBinding = courseItemViewHolder.binding;
        IndexDataBean.IndexContentDataBean indexContentDataBean = this.items.get(i);

        // The binding's divider field is cast to ImageView and receives the cover; the bitmap then
        // reaches the blur view through CourseBlurHandler.
        ImageView imageView = (ImageView) integralRecordItemBinding.divider;
        String cover = indexContentDataBean.getCover();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        ImageLoader.loadImage(imageView, cover, 0, 1, scaleType, 139, -1, 0, -1, -1, new CourseBlurHandler(integralRecordItemBinding));
        // The plain title is set first on every bind, so a recycled row never keeps an earlier
        // entry's JSON title.
        integralRecordItemBinding.tvTime.setText(indexContentDataBean.getTitle());
        ImageView imageView2 = integralRecordItemBinding.ivIcon;
        // The avatar load takes no bitmap callback, so only the cover drives the blur.
        ImageLoader.loadImage(imageView2, indexContentDataBean.getAuHead(), 9, 1, ImageView.ScaleType.CENTER_CROP, -1, -1, -1);
        integralRecordItemBinding.tvNum.setText(indexContentDataBean.getAuName());
        // With null JSON the plain title from getTitle stays; otherwise the parse result
        // overwrites it, and malformed JSON throws from fromJson.
        String json = indexContentDataBean.getJson();
        if (json != null) {
            // the course title from the JSON payload replaces the plain title
            integralRecordItemBinding.tvTime.setText(GsonHolder.accessor.getGson().fromJson(json, IndexDataBean.Course.class).getCourseTitle());
        }
        ((RadiusFrameLayout) integralRecordItemBinding.rootView).setOnClickListener(new CourseClickListener(indexContentDataBean, this));
    }

    @Override
    public final CourseItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.index_course_item_child_item, viewGroup, false);
        // i2 is the ID last looked up, so the exception names the first missing view; for example,
        // a layout without tvName ends with i2 = R.id.tvName.
        int i2 = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(inflate, i2);
        if (blurView != null) {
            i2 = R.id.ivAvatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = R.id.ivCover;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView2 != null) {
                    i2 = R.id.tvName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView != null) {
                        i2 = R.id.tvTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView2 != null) {
                            // Reached only when all five views exist; the root must be a
                            // RadiusFrameLayout, and the views are passed in lookup order.
                            return new CourseItemViewHolder(new IntegralRecordItemBinding((RadiusFrameLayout) inflate, blurView, imageView, imageView2, textView, textView2));
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CourseItemViewHolder extends RecyclerView.ViewHolder {
        public final IntegralRecordItemBinding binding;

        public CourseItemViewHolder(IntegralRecordItemBinding integralRecordItemBinding) {
            // rootView is cast back to RadiusFrameLayout to serve as itemView, matching the cast
            // made in onCreateViewHolder.
            super((RadiusFrameLayout) integralRecordItemBinding.rootView);
            this.binding = integralRecordItemBinding;
        }
    }
}
