/*
 * Receives the bitmap that ResourceImageAdapter requests for an image entry. When the bitmap
 * arrives, it is loaded again through Glide as a drawable with a cross-fade into the holder's
 * image view. If the adapter has no loadTargets entry for the holder's current position, a Palette
 * is also generated asynchronously, and a PaletteListener gets the same adapter and holder.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import app.palette.PaletteListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ResourceImageTarget extends CustomTarget<Bitmap> {
   public final ResourceImageAdapter adapter;
   public final ResourceImageAdapter.ResourceImageViewHolder holder;

   /**
    * Left empty: this target keeps no reference to the bitmap and only passes it on to the second
    * request.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
      Activity activity = this.adapter.activity;
      Glide.with(activity).asDrawable().load(bitmap).apply(RequestOptions.t(k3.l_2.a)).transition(DrawableTransitionOptions.withCrossFade()).into(this.holder.binding.img);
      // The palette is extracted only once per position.
      if (!this.adapter.loadTargets.containsKey(this.holder.getAdapterPosition())) {
         new Palette.Builder(bitmap).generate(new PaletteListener(this.adapter, this.holder));
      }
   }

   public ResourceImageTarget(ResourceImageAdapter adapter, ResourceImageAdapter.ResourceImageViewHolder holder) {
      super();
      this.adapter = adapter;
      this.holder = holder;
   }
}
