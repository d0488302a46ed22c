/*
 * Shows a list of banner ads as image cards. Each bound card loads the banner's cover into its
 * single image view. It also gets a click action that, through SignAdClickHandler, routes the
 * banner's jump value. banners starts empty and is a public non-final list, so no items appear
 * until it is filled or replaced.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SwitchLayoutBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.SignAdBean;

import java.util.ArrayList;

public final class SignAdAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Read at bind time and again at click time, so a position bound earlier must still be valid in
    * the list when its card is tapped.
    */
   public ArrayList<SignAdBean.SignBannerAd> banners;

   public static final class SignAdViewHolder extends RecyclerView.ViewHolder {
      public final SwitchLayoutBinding binding;

      public SignAdViewHolder(SwitchLayoutBinding binding) {
         super(binding.getLayout());
         this.binding = binding;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_sign_ad_hot_recently, parent, false);
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
      // A layout without ivCover fails here, naming the resource in the message, rather than
      // failing later at bind.
      if (ivCover == null) {
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivCover));
         throw new NullPointerException(message);
      }
      // The root is cast to ConstraintLayout; a different root type in the layout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;
      SwitchLayoutBinding binding = new SwitchLayoutBinding(root, ivCover, 1);
      return new SignAdViewHolder(binding);
   }

   public SignAdAdapter(Context context) {
      super();
      this.context = context;
      this.banners = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.banners.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SwitchLayoutBinding binding = ((SignAdViewHolder) holder).binding;
      ImageView cover = (ImageView) binding.view;
      ImageLoader.loadImage(cover, this.banners.get(position).getCover(), 22, 1, ImageView.ScaleType.CENTER_CROP);
      ImageView clickTarget = (ImageView) binding.view;
      // The position is captured now, and the handler reads whichever banner sits at that index
      // when tapped.
      ViewPagerUtils.setClickAction(clickTarget, new SignAdClickHandler(this, position));
   }
}
