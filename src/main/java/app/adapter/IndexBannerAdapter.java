/*
 * Shows a list of content entries as banner cards, each with a rounded cover image and a
 * description. Child views are looked up and checked once per created holder. Each bind then sets
 * the cover and text and attaches a click listener built from the adapter, the position and the
 * holder.
 */
package app.adapter;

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

import com.renlefen.create.databinding.IndexBannerChildItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.ui.ActionClickListener10;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;

public final class IndexBannerAdapter extends RecyclerView.Adapter {
   /**
    * Held by reference as passed to the constructor; getItemCount reads its size on every call.
    */
   public final List<IndexDataBean.IndexContentDataBean> contents;
   public final Context context;

   public static final class IndexBannerViewHolder extends RecyclerView.ViewHolder {
      public final IndexBannerChildItemBinding binding;

      public IndexBannerViewHolder(IndexBannerChildItemBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.index_banner_child_item, parent, false);
      // missingId follows the lookup in progress, so the thrown message names content_img or
      // content_text, whichever is absent.
      int missingId = R.id.content_img;
      AppCompatImageView contentImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.content_img);
      if (contentImg != null) {
         missingId = R.id.content_text;
         TextView contentText = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
         if (contentText != null) {
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            IndexBannerChildItemBinding binding = new IndexBannerChildItemBinding(root, contentImg, contentText);
            return new IndexBannerViewHolder(binding);
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public IndexBannerAdapter(Context context, List<IndexDataBean.IndexContentDataBean> data) {
      super();
      this.context = context;
      this.contents = data;
   }

   @Override
   public int getItemCount() {
      return this.contents.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      IndexBannerViewHolder bannerHolder = (IndexBannerViewHolder) holder;
      ImageView icon = bannerHolder.binding.icon;
      // The corner radius is 16 dp converted to pixels for the current screen density.
      ImageLoader.loadRoundedImage(icon, this.contents.get(position).getCover(), AppUiKt.dpToPx(16.0F));
      bannerHolder.binding.label.setText(this.contents.get(position).getDesc());
      // A new listener per bind keeps the position that was current at bind time.
      bannerHolder.binding.rootView.setOnClickListener(new ActionClickListener10(this, position, bannerHolder));
   }
}
