/*
 * Binds a list of index content entries to banner rows. Each row shows a cover that also feeds a
 * blurred backdrop, an optional tag, an avatar, the author name, an optional job label and a
 * course title parsed from JSON. onCreateViewHolder inflates the row layout and checks its ten
 * child views. onBindViewHolder fills the row from the entry at the position and builds click
 * listeners that capture this adapter, the entry or parsed course, and the holder. resetPlayback
 * works on the separately held player and binding: it stops playback, returns that row to its
 * cover-and-play-button state, then reports false through onStateChange.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.IndexCourseBannerChildItemBinding;
import app.common.GsonHolder;
import app.common.ImageLoader;
import com.renlefen.create.utils.LogUtilKt;

import com.google.android.exoplayer2.ExoPlayer;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CourseBannerAdapter extends RecyclerView.Adapter<CourseBannerAdapter.BannerViewHolder> {
    /**
     * Used to inflate each row.
     */
    public final Context context;
    /**
     * The row that resetPlayback restores; while it is null, resetPlayback skips every view change
     * and the onStateChange call.
     */
    public IndexCourseBannerChildItemBinding binding;
    /**
     * getItemCount and onBindViewHolder read this list directly, so each adapter position indexes
     * straight into it.
     */
    public final List<IndexDataBean.IndexContentDataBean> items;
    /**
     * Stopped and then released by resetPlayback whenever it is non-null.
     */
    public ExoPlayer player;
    /**
     * Receives Boolean.FALSE after resetPlayback restores a row; when null, nothing is notified.
     */
    public Function1<? super Boolean, Unit> onStateChange;

    public CourseBannerAdapter(Context context, List<IndexDataBean.IndexContentDataBean> list, Function1<? super Boolean, Unit> function1) {
        this.context = context;
        this.items = list;
        this.onStateChange = function1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Only logs the holder's layout position; attaching neither starts nor stops playback in this
     * method.
     */
    @Override
    public final void onViewAttachedToWindow(BannerViewHolder bannerViewHolder) {
        LogUtilKt.logger("onViewAttachedToWindow " + bannerViewHolder.getLayoutPosition());
    }

    /**
     * Only logs as well, so a row leaving the window does not reach resetPlayback from here.
     */
    @Override
    public final void onViewDetachedFromWindow(BannerViewHolder bannerViewHolder) {
        LogUtilKt.logger("onViewDetachedFromWindow " + bannerViewHolder.getLayoutPosition());
    }

    @Override
    public final BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.index_course_banner_child_item, viewGroup, false);
        // i2 always holds the ID of the view being looked up, so the first null lookup falls
        // through with i2 naming that view; for example, a layout without ivPause leaves i2 =
        // R.id.ivPause and the exception reports that resource name.
        int i2 = R.id.blurView;
        BlurView blurView = (BlurView) ViewBindings.findChildViewById(inflate, i2);
        if (blurView != null) {
            i2 = R.id.ivAvatar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = R.id.ivCover;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView2 != null) {
                    i2 = R.id.ivPause;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (imageView3 != null) {
                        i2 = R.id.ivPlay;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                        if (imageView4 != null) {
                            i2 = R.id.textureView;
                            TextureView textureView = (TextureView) ViewBindings.findChildViewById(inflate, i2);
                            if (textureView != null) {
                                i2 = R.id.tvAuthorTag;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                if (textView != null) {
                                    i2 = R.id.tvName;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                    if (textView2 != null) {
                                        i2 = R.id.tvTag;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                        if (textView3 != null) {
                                            i2 = R.id.tvTitle;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                            if (textView4 != null) {
                                                // Reached only when all ten child views exist; the
                                                // root is cast to RadiusFrameLayout, so the layout's
                                                // top view must be one.
                                                return new BannerViewHolder(new IndexCourseBannerChildItemBinding((RadiusFrameLayout) inflate, blurView, imageView, imageView2, imageView3, imageView4, textureView, textView, textView2, textView3, textView4));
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
        // Reached only after some lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both branches of each check set the view, because holders are recycled and would otherwise
     * keep an earlier entry's tag, job label, title or click handler.
     */
    @Override
    public final void onBindViewHolder(BannerViewHolder bannerViewHolder, int i) {
        BannerViewHolder bannerViewHolder2 = bannerViewHolder;
        IndexCourseBannerChildItemBinding courseBannerBinding = bannerViewHolder2.binding;
        IndexDataBean.IndexContentDataBean indexContentDataBean = this.items.get(i);
        ImageView imageView = courseBannerBinding.ivCover;
        String cover = indexContentDataBean.getCover();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // the loaded cover bitmap also feeds the blurred backdrop
        ImageLoader.loadImage(imageView, cover, 0, 1, scaleType, 187, -1, 0, -1, -1, new BannerBlurHandler(courseBannerBinding));
        String coverTag = indexContentDataBean.getCoverTag();
        // The test is true for null or empty text; for example, coverTag "" fades tvTag out to
        // gone, while any non-empty text fades it back in before the text is set.
        if ((coverTag == null || coverTag.length() == 0 ? 1 : 0) != 0) {
            TextView textView = courseBannerBinding.tvTag;
            ViewAnimator.fadeOutToGone(textView);
        } else {
            TextView textView2 = courseBannerBinding.tvTag;
            // Fading in here undoes a gone state left by an earlier entry bound to this recycled
            // holder.
            ViewAnimator.fadeIn(textView2);
            courseBannerBinding.tvTag.setText(indexContentDataBean.getCoverTag());
        }
        ImageView imageView2 = courseBannerBinding.ivAvatar;
        // The avatar load passes no bitmap callback, so it never reaches the BlurView.
        ImageLoader.loadImage(imageView2, indexContentDataBean.getAuHead(), 10, 1, ImageView.ScaleType.CENTER_CROP, -1, -1, -1);
        courseBannerBinding.tvName.setText(indexContentDataBean.getAuName());
        String jobStr = indexContentDataBean.getJobStr();
        // Same null-or-empty rule as the cover tag, applied to tvAuthorTag.
        if ((jobStr == null || jobStr.length() == 0 ? 1 : 0) != 0) {
            TextView textView3 = courseBannerBinding.tvAuthorTag;
            ViewAnimator.fadeOutToGone(textView3);
        } else {
            TextView textView4 = courseBannerBinding.tvAuthorTag;
            ViewAnimator.fadeIn(textView4);
            courseBannerBinding.tvAuthorTag.setText(indexContentDataBean.getJobStr());
        }
        String json = indexContentDataBean.getJson();
        // The title and the play-button click come only from the parsed Course. With no JSON,
        // both are cleared during this bind.
        if (json != null) {
            // Gson parses the JSON into a Course on every bind; malformed JSON makes fromJson
            // throw a JsonSyntaxException during binding.
            IndexDataBean.Course course = GsonHolder.accessor.getGson().fromJson(json, IndexDataBean.Course.class);
            courseBannerBinding.tvTitle.setText(course.getCourseTitle());
            // The listener captures this adapter, the parsed course and the holder, so each play
            // button stays tied to the course bound at this moment.
            courseBannerBinding.ivPlay.setOnClickListener(new CourseItemClickListener(this, course, bannerViewHolder2));
        } else {
            courseBannerBinding.tvTitle.setText(null);
            courseBannerBinding.ivPlay.setOnClickListener(null);
        }
        // The root click is set for every entry, with or without JSON, and gets the entry, this
        // adapter and type 0.
        courseBannerBinding.root.setOnClickListener(new FileActionClickListener(indexContentDataBean, this, 0));
    }

    // Stops the player and shows the cover and play button again.
    public final void resetPlayback() {
        // stop() runs before release(), and each call is skipped when no player is set.
        ExoPlayer exoPlayerImpl = this.player;
        if (exoPlayerImpl != null) {
            exoPlayerImpl.stop();
        }
        ExoPlayer exoPlayerImpl2 = this.player;
        if (exoPlayerImpl2 != null) {
            exoPlayerImpl2.release();
        }
        IndexCourseBannerChildItemBinding courseBannerBinding = this.binding;
        if (courseBannerBinding != null) {
            ImageView imageView = courseBannerBinding.ivCover;
            // The cover and play button come back while ivPause is faded out to gone.
            ViewAnimator.fadeIn(imageView);
            ImageView imageView2 = courseBannerBinding.ivPlay;
            ViewAnimator.fadeIn(imageView2);
            ImageView imageView3 = courseBannerBinding.ivPause;
            ViewAnimator.fadeOutToGone(imageView3);
            // ivPause gets the ic_video_pause image back even while it is hidden, replacing any
            // other image set on it.
            courseBannerBinding.ivPause.setImageResource(R.mipmap.ic_video_pause);
            // The callback runs after the views are reset and only inside the binding check, so a
            // reset with no binding notifies nobody.
            Function1 < ? super Boolean, Unit> function1 = this.onStateChange;
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the child views without new lookups.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final IndexCourseBannerChildItemBinding binding;

        public BannerViewHolder(IndexCourseBannerChildItemBinding courseBannerBinding) {
            // The binding's root becomes the holder's itemView.
            super(courseBannerBinding.root);
            this.binding = courseBannerBinding;
        }
    }
}
