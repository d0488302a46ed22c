/*
 * RecyclerView adapter for a list of courses, each row showing a cover image, a title, a subtitle
 * and a divider. Rows come from the adapter's own courses list, which updateCourses either
 * replaces or appends to while notifying the RecyclerView to match. The subtitle shows the author
 * name or a formatted lesson count depending on showSubtitle, and tapping a row hands the course
 * to a DetailActionClick.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCourseListBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.StringFormatter;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; updateCourses copies elements into it with addAll rather than keeping
     * the caller's list.
     */
    public final ArrayList<CourseDetailData> courses;
    public final Context context;
    /**
     * Set by the constructor used and never changed afterwards; true shows the author name, false
     * the lesson count.
     */
    public final boolean showSubtitle;

    /**
     * This form always sets showSubtitle to true, so rows show the author name.
     */
    public CourseAdapter(Context context, boolean showSubtitle, int mask, DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.showSubtitle = true;
        this.courses = new ArrayList<>();
    }

    /**
     * The single-argument form leaves showSubtitle false, so rows show the lesson count.
     */
    public CourseAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.showSubtitle = false;
        this.courses = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.courses.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CourseHolder(ItemCourseListBinding.inflate(LayoutInflater.from(this.context), parent));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        CourseHolder courseHolder = (CourseHolder) holder;
        final ItemCourseListBinding binding = courseHolder.binding;
        // Position i indexes courses directly, so it must lie between 0 and getItemCount() minus
        // 1.
        final CourseDetailData courseDetailData = this.courses.get(i);
        AppCompatImageView appCompatImageView = courseHolder.binding.cover;
        String cover = courseDetailData.getCover();
        int resColor = AppUiKt.getColor(R.color.black_1c1c1e);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cover");
        ImageLoader.loadImage(appCompatImageView, cover, 16, 1, scaleType, -1, -1, resColor);
        ImageView imageView = courseHolder.binding.ivArrow;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.ivArrow");
        int resColor2 = AppUiKt.getColor(R.color.gray_7a7a81);
        ViewAnimator.applyGradientToImage(imageView, resColor2, resColor2);
        binding.title.setText(courseDetailData.getTitle());
        if (this.showSubtitle) {
            binding.subtitle.setText(courseDetailData.getAuName());
        } else {
            String string = TextUtilKt.getResString(R.string.lesson_num);
            // lesson_num is used as a format pattern with the lesson number as its only argument.
            String format = StringFormatter.format(new Object[]{courseDetailData.getLessonNum()}, 1, string, "format(format, *args)");
            binding.subtitle.setText(format);
        }
        View view = binding.line;
        Intrinsics.checkNotNullExpressionValue(view, "line");
        // The divider shows on every row but the last: with 5 courses, positions 0 to 3 show it
        // and position 4 hides it.
        ViewAnimator.setVisibleOrGone(view, i != this.courses.size() - 1, 0L);
        // A new DetailActionClick is attached on every bind, so a recycled row always carries the
        // course now at this position.
        binding.getRoot().setOnClickListener(new DetailActionClick(this, courseDetailData, 1));
    }

    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final ItemCourseListBinding binding;

        /**
         * Holds the inflated row binding so onBindViewHolder reaches its views without lookups.
         */
        public CourseHolder(ItemCourseListBinding courseItemBinding) {
            super(courseItemBinding.getRoot());
            this.binding = courseItemBinding;
        }
    }

    /**
     * With replace true, the list is replaced and everything is redrawn. With replace false, the
     * items are appended and only the new range is passed to notifyItemRangeInserted. Example: 10
     * existing plus 5 new gives start 10, count 5.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateCourses(ArrayList<CourseDetailData> arrayList, boolean replace) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        if (replace) {
            this.courses.clear();
        }
        // An empty append still calls notifyItemRangeInserted, with a count of 0.
        this.courses.addAll(arrayList);
        if (replace) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(this.courses.size() - arrayList.size(), arrayList.size());
        }
    }
}
