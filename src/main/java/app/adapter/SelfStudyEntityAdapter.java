/*
 * Shows self-study entities as cards with a cover, tag, title, subtitle and an optional buy
 * button. onCreateViewHolder checks that all five child views exist before it builds the binding.
 * onBindViewHolder fills them from the entity at the position and attaches a
 * SettingsClickListener2 that receives the adapter and that entity. entities starts empty and is
 * non-final, so cards appear only once it has been filled or replaced.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemSelfStudyEntityBinding;
import app.common.ImageLoader;
import app.ui.SettingsClickListener2;

import com.renlefen.create.R;
import com.renlefen.create.net.data.EntityBean;

import java.util.ArrayList;

public final class SelfStudyEntityAdapter extends RecyclerView.Adapter {
   /**
    * Public and reassignable; getItemCount and onBindViewHolder read whichever list it holds at
    * the time of the call.
    */
   public ArrayList<EntityBean.EntityData> entities;
   public final Context context;

   public static final class SelfStudyEntityViewHolder extends RecyclerView.ViewHolder {
      public final ItemSelfStudyEntityBinding binding;

      public SelfStudyEntityViewHolder(ItemSelfStudyEntityBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_self_study_entity, parent, false);
      // missingId is updated before each lookup, in the order ivCover, tvSubTitle, tvTag, tvTitle,
      // tvToBuy, so the error names the first absent view; a layout missing only tvTag reports
      // tvTag.
      int missingId = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
      if (ivCover != null) {
         missingId = R.id.tvSubTitle;
         TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
         if (tvSubTitle != null) {
            missingId = R.id.tvTag;
            TextView tvTag = (TextView) ViewBindings.findChildViewById(view, R.id.tvTag);
            if (tvTag != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
               if (tvTitle != null) {
                  missingId = R.id.tvToBuy;
                  TextView tvToBuy = (TextView) ViewBindings.findChildViewById(view, R.id.tvToBuy);
                  if (tvToBuy != null) {
                     // The layout's root must be a ConstraintLayout; otherwise this cast throws.
                     ConstraintLayout root = (ConstraintLayout) view;
                     ItemSelfStudyEntityBinding binding = new ItemSelfStudyEntityBinding(root, ivCover, tvSubTitle, tvTag, tvTitle, tvToBuy);
                     return new SelfStudyEntityViewHolder(binding);
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public SelfStudyEntityAdapter(Context context) {
      super();
      this.context = context;
      this.entities = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.entities.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemSelfStudyEntityBinding binding = ((SelfStudyEntityViewHolder) holder).binding;
      // The entity is fetched once and reused for every field below.
      EntityBean.EntityData item = this.entities.get(position);
      ImageView cover = binding.ivCover;
      ImageLoader.loadImage(cover, item.getCover(), 22, 1, ImageView.ScaleType.CENTER_CROP);
      binding.tvTag.setText(item.getTag());
      binding.tvTitle.setText(item.getTitle());
      binding.tvSubTitle.setText(item.getSubtitle());
      TextView toBuy = binding.tvToBuy;
      // The buy button is visible only when jumpOpen equals 1; any other value, 0 included, sets
      // it to gone.
      ViewAnimator.setVisibleOrGone(toBuy, item.getJumpOpen() == 1, 0L);
      // The button text is set even when the button is hidden, so a recycled holder never keeps an
      // earlier entity's text.
      binding.tvToBuy.setText(item.getJumpButtText());
      // A new listener on each bind ties the click to this entity object rather than to the
      // position.
      binding.tvToBuy.setOnClickListener(new SettingsClickListener2(this, item, 2));
   }
}
