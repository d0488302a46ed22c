package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.ItemResourceDetailImgVpBinding;
import app.gesture.ClickListener;
import app.util.MathUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.WidthFixImageView;
import com.renlefen.create.widget.player.PofiVideoPlayer;

import java.util.HashMap;
import java.util.List;

/**
 * Pager adapter for a resource's media. Each item shows either the video player or the image view,
 * chosen from its URL, so one holder layout serves both kinds.
 */
public final class ResourceImageAdapter extends RecyclerView.Adapter {
   public final Activity activity;
   public final List<ResourceDetailBean.ResourceB0Img> items;
   public float lastX;
   public float lastY;
   public ClickListener clickListener;
   /**
    * All three maps are keyed by adapter position and hold the first palette, player or render
    * frame seen for that position.
    */
   public final HashMap<Integer, Palette> loadTargets;
   public final HashMap<Integer, PofiVideoPlayer> videoPlayers;
   public final HashMap<Integer, View> renderFrames;

   public static final class ResourceImageViewHolder extends RecyclerView.ViewHolder {
      public final ItemResourceDetailImgVpBinding binding;

      public ResourceImageViewHolder(ItemResourceDetailImgVpBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each required child is looked up in layout order. missingId always names the view being
      // looked for, so the exception reports the first one absent.
      View view = LayoutInflater.from(this.activity).inflate(R.layout.item_resource_detail_img_vp, parent, false);
      int missingId = R.id.frame_render;
      FrameLayout frameRender = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_render);
      if (frameRender != null) {
         missingId = R.id.img;
         WidthFixImageView img = (WidthFixImageView) ViewBindings.findChildViewById(view, R.id.img);
         if (img != null) {
            missingId = R.id.video_player;
            PofiVideoPlayer videoPlayer = (PofiVideoPlayer) ViewBindings.findChildViewById(view, R.id.video_player);
            if (videoPlayer != null) {
               FrameLayout root = (FrameLayout) view;
               ItemResourceDetailImgVpBinding binding = new ItemResourceDetailImgVpBinding(root, frameRender, img, videoPlayer);
               return new ResourceImageViewHolder(binding);
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public ResourceImageAdapter(Activity activity, List<ResourceDetailBean.ResourceB0Img> items) {
      super();
      this.activity = activity;
      this.items = items;
      this.loadTargets = new HashMap<>();
      this.videoPlayers = new HashMap<>();
      this.renderFrames = new HashMap<>();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   // Video entries are played in the player, image entries are loaded as a bitmap into the image view.
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ResourceImageViewHolder holder = (ResourceImageViewHolder) viewHolder;
      String imgUrl = this.items.get(position).getImgUrl();
      // A null URL is checked as an empty string.
      if (MathUtils.isVideoUrl(imgUrl == null ? "" : imgUrl, true)) {
         // Only the first player bound at a position is kept. A recycled holder bound there later
         // does not replace it.
         if (this.videoPlayers.get(position) == null) {
            this.videoPlayers.put(position, holder.binding.videoPlayer);
         }

         PofiVideoPlayer videoPlayer = holder.binding.videoPlayer;
         // Show one view and hide the other, because a recycled holder may still show the other
         // kind from its previous item.
         ViewAnimator.fadeIn(videoPlayer);
         WidthFixImageView img = holder.binding.img;
         ViewAnimator.fadeOutToGone(img);
         holder.binding.videoPlayer.setActivity(this.activity);
         PofiVideoPlayer player = holder.binding.videoPlayer;
         String videoUrl = this.items.get(position).getImgUrl();
         player.loadVideo(videoUrl != null ? videoUrl : "");
      } else {
         String imageUrl = this.items.get(position).getImgUrl();
         // A URL that is neither video nor image changes nothing, so the holder keeps whatever its
         // previous item left visible.
         if (MathUtils.isImageUrl(imageUrl == null ? "" : imageUrl, true)) {
            WidthFixImageView img = holder.binding.img;
            ViewAnimator.fadeIn(img);
            PofiVideoPlayer videoPlayer = holder.binding.videoPlayer;
            ViewAnimator.fadeOutToGone(videoPlayer);
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(this.activity).asBitmap();
            String loadUrl = this.items.get(position).getImgUrl();
            RequestBuilder<Bitmap> loadRequest = bitmapRequest.load(loadUrl != null ? loadUrl : "");
            // The target shows the bitmap and extracts the palette for this holder.
            loadRequest.into(new ResourceImageTarget(this, holder));
            // As with players, only the first frame bound at a position is recorded.
            if (!this.renderFrames.containsKey(position)) {
               this.renderFrames.put(position, holder.binding.frameRender);
            }
         }
      }
   }
}
