/*
 * Shows one preview item as either a zoomable image or a video in a player view. Built with a url,
 * initViews picks image or video from the url's extension. Built with an index, it reads the
 * FeedbackUploadDataBean at that position in androidx.lifecycle.f0_2.V and uses its isImage and
 * isVideo flags. Image paths return before the player is touched, so the lazily built MediaPlayer
 * exists only for video, and video paths load the item into it paused at the start.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackUploadDataBean;
import com.renlefen.create.widget.PinchImageView;

import java.util.List;
import java.util.Locale;

import com.renlefen.create.databinding.PreviewImageItemBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;
import app.common.ToastManager;
import app.listeners.BaseBindingFragment;
import app.anim.ViewAnimator;
import app.media.MediaItem;
import app.media.MediaPlayer;
import target.ImageLoadListener;
import transition.ImageTarget;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import text.StringParts;
import text.StringSearch;

public final class PreviewItemFragment extends BaseBindingFragment {
    /**
     * Set only by the url constructor; it stays null with the index constructor, and that null
     * sends initViews to the list branch.
     */
    public String url;
    public final Lazy player;
    /**
     * Fixed at -1 by the url constructor; with the index constructor it is the list position read
     * in initViews.
     */
    public final int index;

    public PreviewItemFragment(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.index = -1;
        this.player = (Lazy) LazyKt.lazy(new PlayerFactory(this));
        this.url = url;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent, then looks up each required child in turn; id always holds
        // the view being sought, so the thrown exception names the one that is missing.
        View view = LayoutInflater.from(j()).inflate(R.layout.preview_image_item, null, false);
        int id = R.id.img;
        PinchImageView img = (PinchImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
            if (progress != null) {
                id = R.id.video_player;
                PlayerView videoPlayer = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_player);
                if (videoPlayer != null) {
                    return new PreviewImageItemBinding((RelativeLayout) view, img, progress, videoPlayer);
                }
            }
        }
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void initViews() {
        String str = this.url;
        MediaItem fromUri;
        if (str != null) {
            Intrinsics.checkNotNull(str);
            int length = str.length();
            String str2 = this.url;
            Intrinsics.checkNotNull(str2);
            // The count passed to takeLast is length minus the index lastIndexOf reports for "."
            // minus one; when that is the last dot, as in "clip.MP4" with length 8 and the dot at
            // 4, the count is 3 and the lowercased result is "mp4".
            String lowerCase = StringParts.takeLast(str, length - StringSearch.lastIndexOf(str2, ".", 6) - 1).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // The comparison runs on the suffix lowercased with Locale.ROOT, so "MOV", "Avi" and
            // "mp4" all count as video, and any other extension takes the image path.
            boolean isVideo = Intrinsics.areEqual(lowerCase, "mov") || Intrinsics.areEqual(lowerCase, "avi") || Intrinsics.areEqual(lowerCase, "mp4");
            PreviewImageItemBinding bind = (PreviewImageItemBinding) getBinding();
            if (!isVideo) {
                // Image path: the spinner shows and both the image and the player are hidden until
                // the load finishes.
                ProgressBar progress = bind.progress;
                Intrinsics.checkNotNullExpressionValue(progress, "binding.progress");
                ViewAnimator.fadeIn(progress);
                PinchImageView img = ((PreviewImageItemBinding) getBinding()).img;
                Intrinsics.checkNotNullExpressionValue(img, "binding.img");
                ViewAnimator.fadeOutToGone(img);
                PlayerView videoPlayer = ((PreviewImageItemBinding) getBinding()).videoPlayer;
                Intrinsics.checkNotNullExpressionValue(videoPlayer, "binding.videoPlayer");
                ViewAnimator.fadeOutToGone(videoPlayer);
                Context context = c0();
                RequestBuilder<Drawable> hVar = Glide.c(context).c(context).o(this.url);
                // The listener is the only place where the image becomes visible: on success it
                // sets the drawable, fades the image in and hides the spinner; on failure it only
                // shows a load-fail toast.
                hVar.x(new ImageLoadListener() {
                    @Override
                    public final void onLoadFailed(Drawable drawable) {
                        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.load_fail));
                    }

                    @Override
                    public final void onResourceReady(Object resource, ImageTarget target) {
                        Drawable drawable = (Drawable) resource;
                        ((PreviewImageItemBinding) PreviewItemFragment.this.getBinding()).img.setImageDrawable(drawable);
                        PinchImageView img2 = ((PreviewImageItemBinding) PreviewItemFragment.this.getBinding()).img;
                        Intrinsics.checkNotNullExpressionValue(img2, "binding.img");
                        ViewAnimator.fadeIn(img2);
                        ProgressBar progress2 = ((PreviewImageItemBinding) PreviewItemFragment.this.getBinding()).progress;
                        Intrinsics.checkNotNullExpressionValue(progress2, "binding.progress");
                        ViewAnimator.fadeOutToGone(progress2);
                    }

                    @Override
                    public final void onLoadCleared(Drawable placeholder) {
                    }
                }, hVar);
                // Returning here leaves the player unset, so the lazy MediaPlayer is never built
                // for an image.
                return;
            }
            PinchImageView img = bind.img;
            Intrinsics.checkNotNullExpressionValue(img, "binding.img");
            ViewAnimator.fadeOutToGone(img);
            PlayerView videoPlayer = ((PreviewImageItemBinding) getBinding()).videoPlayer;
            Intrinsics.checkNotNullExpressionValue(videoPlayer, "binding.videoPlayer");
            ViewAnimator.fadeIn(videoPlayer);
            String str3 = this.url;
            Intrinsics.checkNotNull(str3);
            // A url becomes a media item through fromPath, while the list branch below uses
            // fromUri.
            fromUri = MediaItem.fromPath(str3);
        } else {
            // List branch: the entry at index decides what is shown, so index must be a valid
            // position in this list.
            List list = androidx.lifecycle.f0_2.V;
            Intrinsics.checkNotNull(list);
            // An image entry is loaded straight into the image view with ImageLoader and returns
            // without any player.
            if (((FeedbackUploadDataBean) list.get(this.index)).isImage()) {
                PinchImageView img4 = ((PreviewImageItemBinding) getBinding()).img;
                Intrinsics.checkNotNullExpressionValue(img4, "binding.img");
                ViewAnimator.fadeIn(img4);
                PlayerView videoPlayer2 = ((PreviewImageItemBinding) getBinding()).videoPlayer;
                Intrinsics.checkNotNullExpressionValue(videoPlayer2, "binding.videoPlayer");
                ViewAnimator.fadeOutToGone(videoPlayer2);
                PinchImageView img5 = ((PreviewImageItemBinding) getBinding()).img;
                Intrinsics.checkNotNullExpressionValue(img5, "binding.img");
                List list1 = androidx.lifecycle.f0_2.V;
                Intrinsics.checkNotNull(list1);
                ImageLoader.loadImage(img5, ((FeedbackUploadDataBean) list1.get(this.index)).getUrl());
                return;
            }
            List list2 = androidx.lifecycle.f0_2.V;
            Intrinsics.checkNotNull(list2);
            // An entry that is neither an image nor a video returns without changing any view.
            if (!((FeedbackUploadDataBean) list2.get(this.index)).isVideo()) {
                return;
            }
            PinchImageView img6 = ((PreviewImageItemBinding) getBinding()).img;
            Intrinsics.checkNotNullExpressionValue(img6, "binding.img");
            ViewAnimator.fadeOutToGone(img6);
            PlayerView videoPlayer3 = ((PreviewImageItemBinding) getBinding()).videoPlayer;
            Intrinsics.checkNotNullExpressionValue(videoPlayer3, "binding.videoPlayer");
            ViewAnimator.fadeIn(videoPlayer3);
            List list3 = androidx.lifecycle.f0_2.V;
            Intrinsics.checkNotNull(list3);
            fromUri = MediaItem.fromUri(((FeedbackUploadDataBean) list3.get(this.index)).getUrl());
        }
        // Shared video tail: the item is loaded, positioned at 0 and prepared, and
        // setPlayWhenReady(false) keeps it from starting on its own once it is attached to the
        // view.
        getPlayer().setMediaItem(fromUri);
        getPlayer().seekTo(0);
        getPlayer().prepare();
        getPlayer().setPlayWhenReady(false);
        ((PreviewImageItemBinding) getBinding()).videoPlayer.setPlayer(getPlayer());
    }

    /**
     * Used for list previews; url stays null, so initViews takes the list branch.
     */
    public PreviewItemFragment(int index) {
        this.index = index;
        this.player = (Lazy) LazyKt.lazy(new PlayerFactory(this));
    }

    /**
     * The first call runs PlayerFactory, and later calls return the same MediaPlayer because
     * Kotlin's lazy keeps the value it built.
     */
    public final MediaPlayer getPlayer() {
        return (MediaPlayer) this.player.getValue();
    }
}
