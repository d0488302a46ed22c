/*
 * Plays a video from a Uri in a TextureView, looping it. The ExoPlayer is built lazily on the
 * first getPlayer call, and onDestroy releases it only if it was built. A fragment made with the
 * no-argument constructor has a null Uri, so initViews never touches the player.
 */
package app.ui2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.TextureBinding;
import app.listeners.BaseBindingFragment;

import com.renlefen.create.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public final class GuidedTourFragment extends BaseBindingFragment {
    public boolean playing;
    public final Lazy playerHolder;
    public final Uri videoUri;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the TextureView is required, and if it is missing the exception
        // names its resource.
        View inflate = LayoutInflater.from(j()).inflate(R.layout.guided_tour_item, null, false);
        TextureView textureView = (TextureView) ViewBindings.findChildViewById(inflate, R.id.video_player);
        if (textureView != null) {
            return new TextureBinding((ConstraintLayout) inflate, textureView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.video_player)));
    }

    /**
     * Builds the player from requireContext(), so the first getPlayer call must happen while the
     * fragment is attached.
     */
    public static final class PlayerInit extends Lambda implements Function0<ExoPlayer> {
        public final GuidedTourFragment fragment;

        public PlayerInit(GuidedTourFragment guidedTourFragment) {
            super(0);
            this.fragment = guidedTourFragment;
        }

        @Override
        public final ExoPlayer invoke() {
            return new ExoPlayer.Builder(this.fragment.requireContext()).build();
        }
    }

    public GuidedTourFragment() {
        this(null);
    }

    @Override
    public final void initViews() {
        // The media item, repeat mode and texture view are set before prepare; playWhenReady
        // together with play starts playback as soon as the player is ready, and playing is then
        // set to true.
        if (this.videoUri != null) {
            getPlayer().setMediaItem(MediaItem.fromUri(this.videoUri));
            getPlayer().setRepeatMode(2);
            getPlayer().setVideoTextureView(((TextureBinding) getBinding()).textureView);
            getPlayer().setPlayWhenReady(true);
            getPlayer().prepare();
            getPlayer().play();
            this.playing = true;
        }
    }

    /**
     * Both constructors end here, so playerHolder is always set, even when the Uri is null.
     */
    public GuidedTourFragment(Uri uri) {
        this.videoUri = uri;
        this.playerHolder = LazyKt.lazy(new PlayerInit(this));
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.playerHolder.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isInitialized keeps onDestroy from building a player just to release it.
        if (this.playerHolder.isInitialized()) {
            getPlayer().release();
            this.playing = false;
        }
    }
}
