/*
 * Shows courses as cards stacked in one list, each with a cover, a title and a lesson count, and
 * rounds the card corners according to where the card sits. A single card gets all eight radius
 * values, the first of several cards gets the first four, the last card gets the last four, and
 * cards in between get none. The radius is 22 converted by AppUiKt.asPx; it is computed once per
 * adapter through a lazy delegate and read through getCornerRadius. The courses list is created
 * empty and filled by callers, and its size drives both the item count and the choice of corners.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.ItemMyCourseBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailData;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyCourseViewHolder> {

    public final Context context;
    /**
     * The reference is final, so callers change the list's contents in place rather than swapping
     * in a new list.
     */
    public final ArrayList<CourseDetailData> courses;
    public final Lazy radiusProvider$delegate;

    public MyCourseAdapter(Context context) {

        this.context = context;
        this.courses = new ArrayList<>();
        // RadiusProvider.INSTANCE is shared between adapters, but each adapter's lazy delegate
        // calls it only once.
        this.radiusProvider$delegate = LazyKt.lazy(RadiusProvider.INSTANCE);
    }

    @Override
    public @NonNull MyCourseViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int i
    ) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        var view = LayoutInflater.from(context)
                .inflate(R.layout.item_my_course, parent, false);

        // Id of the child view looked up last, named in the error if it is missing
        int missingId = R.id.cover;
        // Lookups run in order and stop at the first missing view, whose id is then reported in
        // the error below.
        AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
        if (cover != null) {
            missingId = R.id.ivArrow;
            // ivArrow and ll must exist, but they are not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow) != null) {
                missingId = R.id.ll;
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll) != null) {
                    missingId = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (name != null) {
                        missingId = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            // The item layout's root must be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ItemMyCourseBinding binding = new ItemMyCourseBinding(layout, cover, name, subtitle);
                            return new MyCourseViewHolder(binding);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(
            @NonNull MyCourseViewHolder holder,
            int i
    ) {

        ItemMyCourseBinding courseBinding = holder.binding;
        CourseDetailData course = courses.get(i);

        // Loads the cover with center-crop scaling and passes the gray_4d4d4d_50percent color
        // value as the last argument.
        ImageLoader.loadImage(
                holder.binding.cover,
                course.getCover(),
                16,
                1,
                ImageView.ScaleType.CENTER_CROP,
                -1,
                -1,
                AppUiKt.getColor(R.color.gray_4d4d4d_50percent));

        courseBinding.name.setText(course.getTitle());

        // The argument array holds only the lesson count, which is filled into the lesson_num
        // string and shown as the subtitle.
        StringFormatter.setFormattedText(
                new Object[]{course.getLessonNum()},
                1,
                TextUtilKt.getResString(R.string.lesson_num),
                "format(format, *args)",
                courseBinding.subtitle
        );

        // Every branch sets all eight values, because a recycled holder can move from an end of
        // the list to the middle and would otherwise keep its old corners. With three courses,
        // position 0 gets the radius in values 1 to 4, position 1 gets all zeros, and position 2
        // gets the radius in values 5 to 8.
        if (courses.size() == 1) {

            ConstraintLayout root = courseBinding.getRoot();

            ViewCornerUtils.setCornerRadii(root, new float[]{
                    /* 1 */ getCornerRadius(),
                    /* 2 */ getCornerRadius(),
                    /* 3 */ getCornerRadius(),
                    /* 4 */ getCornerRadius(),
                    /* 5 */ getCornerRadius(),
                    /* 6 */ getCornerRadius(),
                    /* 7 */ getCornerRadius(),
                    /* 8 */ getCornerRadius()
            });

        } else {

            if (i == 0)
                ViewCornerUtils.setCornerRadii(courseBinding.getRoot(), new float[]{
                        /* 1 */ getCornerRadius(),
                        /* 2 */ getCornerRadius(),
                        /* 3 */ getCornerRadius(),
                        /* 4 */ getCornerRadius(),
                        /* 5 */ 0f,
                        /* 6 */ 0f,
                        /* 7 */ 0f,
                        /* 8 */ 0f
                });

            else {

                if (i == courses.size() - 1)
                    ViewCornerUtils.setCornerRadii(courseBinding.getRoot(), new float[]{
                            /* 1 */ 0f,
                            /* 2 */ 0f,
                            /* 3 */ 0f,
                            /* 4 */ 0f,
                            /* 5 */ getCornerRadius(),
                            /* 6 */ getCornerRadius(),
                            /* 7 */ getCornerRadius(),
                            /* 8 */ getCornerRadius()
                    });

                else {

                    ViewCornerUtils.setCornerRadii(courseBinding.getRoot(), new float[]{
                            /* 1 */ 0f,
                            /* 2 */ 0f,
                            /* 3 */ 0f,
                            /* 4 */ 0f,
                            /* 5 */ 0f,
                            /* 6 */ 0f,
                            /* 7 */ 0f,
                            /* 8 */ 0f
                    });
                }
            }
        }

        // The listener is given this adapter and the course at this position.
        courseBinding.getRoot().setOnClickListener(new ArchiveSelectClickListener(this, course, 0));
    }

    public static final class MyCourseViewHolder extends RecyclerView.ViewHolder {

        public final ItemMyCourseBinding binding;

        public MyCourseViewHolder(ItemMyCourseBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {

        return this.courses.size();
    }


    /**
     * Unboxes the lazily computed Number; the first call runs RadiusProvider.
     */
    public float getCornerRadius() {

        return ((Number) this.radiusProvider$delegate.getValue()).floatValue();
    }

    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final class RadiusProvider extends Lambda implements Function0 {

        public static final RadiusProvider INSTANCE = new RadiusProvider();

        public RadiusProvider() {
            super(0);
        }

        @Override
        public Object invoke() {

            return AppUiKt.asPx(22);
        }
    }
}
