/*
 * Shows course topic cards, each with a cover image, a title, a lesson count and a click listener
 * that carries the course. The course list is passed in by the caller and kept by reference, so
 * getItemCount and each bind read whatever the list holds at that moment. The cover load is given
 * a BlurBitmapCallback built from the same row's binding. Rows are built through a chain of view
 * lookups that throws an error naming the first view it cannot find.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ItemCourseTopicBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.List;

public final class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.CourseViewHolder> {

    public final Context context;
    public final List<CourseDetailData> courses;

    public CourseDetailAdapter(
            Context context,
            List<CourseDetailData> data
    ) {

        this.context = context;
        // The list is not copied, so changes the caller makes to it show up here once the adapter
        // is notified.
        courses = data;
    }

    @Override
    public @NonNull CourseViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, 
            int viewType
    ) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_course_topic, parent, false);
        // Id of the child view looked up last, named in the error if it is missing
        int missingId = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.blurView);
        if (blurView != null) {
            missingId = R.id.ivCover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
            if (ivCover != null) {
                missingId = R.id.tvSubTitle;
                TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                if (tvSubTitle != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (tvTitle != null) {
                        // The item layout's root must be a RadiusFrameLayout, or this cast throws.
                        RadiusFrameLayout layout = (RadiusFrameLayout) view;
                        ItemCourseTopicBinding binding =
                                new ItemCourseTopicBinding(layout, blurView, ivCover, tvSubTitle, tvTitle);
                        return new CourseViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {

        CourseDetailAdapter.CourseViewHolder viewHolder = (holder);
        var binding = viewHolder.binding;
        CourseDetailData course = courses.get(position);

        // A null entry is skipped, so nothing is loaded or set for that row.
        if (course != null) {

            // Loads the cover with center-crop scaling. The callback is built from this row's
            // binding, so a recycled holder gets a new callback on each bind.
            ImageLoader.loadImage(
                    binding.ivCover,
                    course.getCover(),
                    0,
                    1,
                    ImageView.ScaleType.CENTER_CROP,
                    58,
                    -1,
                    0, -1, -1,
                    new BlurBitmapCallback(binding));
            binding.tvTitle.setText(course.getTitle());
            // The lesson count is the single argument filled into the lesson_num string for the
            // subtitle.
            StringFormatter.setFormattedText(
                    new Object[]{course.getLessonNum()},
                    1,
                    TextUtilKt.getResString(R.string.lesson_num),
                    "format(format, *args)",
                    binding.tvSubTitle
            );

            // The listener is given this adapter and the bound course.
            binding.getRoot().setOnClickListener(new DialogActionClickListener(this, course, 0));
        }
    }


    public static final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final ItemCourseTopicBinding binding;

        public CourseViewHolder(ItemCourseTopicBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {

        return courses.size();
    }

}
