/*
 * RecyclerView adapter that shows at most maxCount attached subjects, each with an image, a name
 * and an owned badge. onCreateViewHolder inflates the row layout and checks for its three child
 * views. onBindViewHolder fills those views from items and sets a ResourceDetailClickListener for
 * the row's position. items and maxCount are public and mutable, so a caller can replace the list
 * or change the cap, but RecyclerView only redraws after the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.AttachedSubjectItemBinding;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AttachedSubjectAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Filled or replaced from outside. getItemCount caps how much of it is shown.
     */
    public ArrayList<ResourceDetailBean.ResourceAttachedSubject> items;
    /**
     * Defaults to 3. With 5 items only the first three are shown, and with 2 items both are shown.
     */
    public int maxCount;

    public AttachedSubjectAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        maxCount = 3;
    }

    public int getItemCount() {
        return Math.min(this.items.size(), maxCount);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachedSubjectViewHolder viewHolder = (AttachedSubjectViewHolder) holder;
        ImageView img = viewHolder.binding.ivIcon;
        ImageLoader.loadImage(img, this.items.get(position).getA0(), 10, 1, ImageView.ScaleType.CENTER_CROP);
        ((AppCompatTextView) viewHolder.binding.tvSubtitle).setText(this.items.get(position).getName());
        TextView visibility = viewHolder.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(visibility, "holder.binding.tvOwned");
        // isHave may be null, and null counts as 0. The badge is visible only when the value is
        // exactly 1 and is gone for any other value.
        Integer isHave = items.get(position).isHave();
        boolean owned = (isHave == null ? 0 : isHave.intValue()) == 1;
        ViewAnimator.setVisibleOrGone(visibility, owned, 0L);
        // The listener captures the bind position, so after an insert or removal without a rebind
        // it still points at the old index.
        viewHolder.binding.getRoot().setOnClickListener(new ResourceDetailClickListener(this, position));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view2 = LayoutInflater.from(this.context).inflate(R.layout.attached_subject_item, parent, false);
        // id tracks which lookup is running, so the exception names the first missing child: img,
        // then name, then tvOwned.
        int id = R.id.img;
        AppCompatImageView view3 = ViewBindings.findChildViewById(view2, R.id.img);
        if (view3 != null) {
            id = R.id.name;
            AppCompatTextView view4 = ViewBindings.findChildViewById(view2, R.id.name);
            if (view4 != null) {
                id = R.id.tvOwned;
                TextView view5 = ViewBindings.findChildViewById(view2, R.id.tvOwned);
                if (view5 != null) {
                    AttachedSubjectItemBinding binding = new AttachedSubjectItemBinding((ConstraintLayout) view2, view3, view4, view5);

                    return new AttachedSubjectViewHolder(binding);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view2.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the row binding so that bind code can reach the image, the name and the owned badge.
     */
    public static final class AttachedSubjectViewHolder extends RecyclerView.ViewHolder {

        public final AttachedSubjectItemBinding binding;

        public AttachedSubjectViewHolder(AttachedSubjectItemBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }
}
