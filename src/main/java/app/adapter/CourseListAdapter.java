/*
 * Binds each course to a card showing its cover, title, lesson count, author avatar and author
 * name, and hands a click on the card to ClickDispatcher2. onCreateViewHolder looks up every child
 * view the card needs and fails fast if one is absent. onBindViewHolder fills those views from the
 * course at that position. The cover load takes a BlurCoverCallback, so the card's BlurView is fed
 * the bitmap the loader hands back.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.ItemRecommendCourseInnerBinding;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.ClickDispatcher2;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.widget.BlurView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Lists courses from the list passed in, held by reference. Every item is a ConstraintLayout card
 * with a blurred cover.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {

    /**
     * Read on every bind and count, so changes the owner makes show up once the adapter is
     * notified.
     */
    public final ArrayList<CourseDetailData> courses;
    public final Context context;

    public CourseListAdapter(@NonNull Context context,
                             @NonNull ArrayList<CourseDetailData> data) {
        this.context = context;
        this.courses = data;
    }


    @NonNull
    @Override
    public final CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_course_inner, parent, false);
        // missingId always names the view being looked up next, and each success moves it on, so
        // on failure it holds the first absent ID. If ivCover is missing, for example, missingId
        // was set to R.id.ivCover just before that lookup, and the message names it.
        int missingId = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(view, R.id.blurView);
        if (blurView != null) {
            missingId = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
            if (ivAvatar != null) {
                missingId = R.id.ivCover;
                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
                if (ivCover != null) {
                    missingId = R.id.tvName;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                    if (tvName != null) {
                        missingId = R.id.tvSubTitle;
                        TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                        if (tvSubTitle != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (tvTitle != null) {
                                // The root view must be a ConstraintLayout, else
                                // ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemRecommendCourseInnerBinding binding = new ItemRecommendCourseInnerBinding(layout, blurView, ivAvatar, ivCover, tvName, tvSubTitle, tvTitle);
                                return new CourseViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        final ItemRecommendCourseInnerBinding binding = holder.binding;
        CourseDetailData data = courses.get(position);
        // The cover load is given a BlurCoverCallback holding this binding, which sets the loaded
        // bitmap as the BlurView's source.
        ImageLoader.loadImage(binding.ivCover, data.getCover(), 0, 1, ImageView.ScaleType.CENTER_CROP, 166, -1, 0, -1, -1, new BlurCoverCallback(binding));
        binding.tvTitle.setText(data.getTitle());
        // The lesson count fills the format string R.string.lesson_num and is wrapped in an Object
        // array for String.format's varargs.
        binding.tvSubTitle.setText(String.format(TextUtilKt.getResString(R.string.lesson_num), new Object[]{data.getLessonNum()}));
        ImageView imageView = binding.ivAvatar;
        ImageLoader.loadImage(imageView, data.getAuHead(), 9, 1, ImageView.ScaleType.CENTER_CROP);
        binding.tvName.setText(data.getAuName());
        // A new ClickDispatcher2 with type 1 and this course is made on each bind, replacing the
        // listener from any earlier bind of the holder.
        binding.rootView.setOnClickListener(new ClickDispatcher2(this, data, 1));
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendCourseInnerBinding binding;
        public CourseViewHolder(@NonNull ItemRecommendCourseInnerBinding itemView) {
            // The card's root view becomes the holder's itemView.
            super(itemView.rootView);
            binding = itemView;
        }
    }
}
