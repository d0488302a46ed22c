package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.LessonItemBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.PainterHomeBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists lessons with cover, title, author, free badge, lock and duration. A cover tap goes to
 * onItemClick, and the more button goes to MoreMenuAction.
 */
public final class LessonAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<LessonDetailData> lessons;
    /**
     * Starts false, so every lesson that is not open shows the lock. Changing it takes effect only
     * when rows are rebound.
     */
    public boolean purchased;
    public Function1<? super LessonDetailData, Unit> onItemClick;
    public Function2<? super Boolean, ? super LessonDetailData, Unit> onMoreClick;
    /**
     * Shared by all rows to debounce cover taps. Starting at 0 lets the first tap always pass.
     */
    public long lastClickTime;

    public LessonAdapter(Context context, Function1 onItemClick, Function2 onMoreClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.purchased = false;
        this.onItemClick = onItemClick;
        this.onMoreClick = onMoreClick;
        this.lessons = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.lessons.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
        final LessonItemBinding binding = lessonViewHolder.binding;
        final LessonDetailData data = LessonAdapter.this.lessons.get(position);
        AppCompatImageView appCompatImageView = binding.cover;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.ivCover");
        ImageLoader.loadImage(appCompatImageView, data.getCover(), 8, 1, ImageView.ScaleType.CENTER_CROP);
        binding.title.setText(data.getTitle());
        TextView textView = binding.subTitle;
        PainterHomeBean.Author author = data.getAuthor();
        textView.setText(author == null ? null : author.getName());
        TextView textView2 = binding.free;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvFree");
        // getOpen() == 1 marks a free lesson. It shows the badge and never shows the lock.
        ViewAnimator.setVisibleOrGone(textView2, data.getOpen() == 1, 0L);
        ImageView imageView = binding.lock;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivLock");
        // The lock appears only when the lessons are not purchased and this lesson is not open.
        ViewAnimator.setVisibleOrGone(imageView, !LessonAdapter.this.purchased && data.getOpen() != 1, 0L);
        // Duration is in seconds: minutes up to an hour, then hours with optional minutes
        String duration;
        // Seconds are truncated to whole minutes. Examples: 3600 gives 60 minutes, 59 gives 0
        // minutes, 7200 gives 2 hours, and 5430 gives 1 hour and (5430 % 3600) / 60 = 30 minutes.
        if (data.getDuration() <= 3600) {
            duration = String.format(TextUtilKt.getResString(R.string.all_course_duration_minutes), Arrays.copyOf(new Object[]{Integer.valueOf(data.getDuration() / 60)}, 1));
        } else if (data.getDuration() % 3600 == 0) {
            duration = String.format(TextUtilKt.getResString(R.string.all_course_duration_hours), Arrays.copyOf(new Object[]{Integer.valueOf(data.getDuration() / 60 / 60)}, 1));
        } else {
            duration = String.format(TextUtilKt.getResString(R.string.all_course_duration_hours_minutes), Arrays.copyOf(new Object[]{Integer.valueOf(data.getDuration() / 60 / 60), Integer.valueOf((data.getDuration() % 3600) / 60)}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(duration, "format(format, *args)");
        binding.time.setText(duration);
        // Only the cover opens the lesson, and type 0 selects the debounced lesson branch.
        binding.cover.setOnClickListener(new ItemClickListener5(this, position, 0));
        ImageView imageView2 = binding.more;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivMore");
        // MoreMenuAction receives the binding and position so it can act on this row.
        ViewPagerUtils.setClickAction(imageView2, new MoreMenuAction(this, data, binding, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_lesson_item, viewGroup, false);
        // Each id checked below must exist in item_lesson_item. The exception names the first one
        // missing.
        int missingId = R.id.ivCover;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
        if (appCompatImageView != null) {
            missingId = R.id.ivLock;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLock);
            if (imageView != null) {
                missingId = R.id.ivMore;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMore);
                if (imageView2 != null) {
                    missingId = R.id.ivPlay;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivPlay) != null) {
                        missingId = R.id.line;
                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                            missingId = R.id.line1;
                            if (ViewBindings.findChildViewById(view, R.id.line1) != null) {
                                missingId = R.id.tvFree;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFree);
                                if (textView != null) {
                                    missingId = R.id.tvSubTitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                                    if (textView2 != null) {
                                        missingId = R.id.tvTime;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                        if (textView3 != null) {
                                            missingId = R.id.tvTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                            if (textView4 != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws.
                                                return new LessonViewHolder(new LessonItemBinding((ConstraintLayout) view, appCompatImageView, imageView, imageView2, textView, textView2, textView3, textView4));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final LessonItemBinding binding;

        public LessonViewHolder(LessonItemBinding lessonItemBinding) {
            super(lessonItemBinding.root);
            this.binding = lessonItemBinding;
        }
    }
}
