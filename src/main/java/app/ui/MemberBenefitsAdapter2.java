/*
 * Shows member benefits in a fixed grid of four slots. Slots are filled in order from the benefits
 * list, and any slot past the list's end is drawn as an empty dotted placeholder. Item views must
 * contain four required children before a binding is made; the arrow is checked but not kept in
 * the binding. Filled slots fade their children in, load the icon, show the name and label, and
 * forward taps through BenefitClickListener. Placeholders fade their children out and drop any
 * click listener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.MembershipBenefitsItemBinding;
import app.common.ImageLoader;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MemberCenterCardBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MemberBenefitsAdapter2 extends RecyclerView.Adapter<MemberBenefitsAdapter2.MemberBenefitsViewHolder> {
    public final Context context;
    /**
     * Receives taps on filled slots; OnBenefitClickListener is passed the benefit and its
     * position.
     */
    public final OnBenefitClickListener listener;
    /**
     * Starts empty and is not final, so callers can replace it; entries past the fourth are never
     * shown.
     */
    public List<MemberCenterCardBean.MemberBenefitsBean> benefits;

    public MemberBenefitsAdapter2(Context context, OnBenefitClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.benefits = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With 2 benefits, positions 0 and 1 are filled and positions 2 and 3 become placeholders.
        return 4;  // Always show 4 slots
    }

    @NonNull
    @Override
    public MemberBenefitsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.membership_benefits_item, parent, false);
        // Look up every child of the item layout; the first missing one is reported by its resource name
        int missingId = R.id.arrow;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
            // missingId moves ahead before each lookup, so a missing icon is reported as icon, not
            // arrow.
            missingId = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (icon != null) {
                missingId = R.id.label_text_1;
                AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label_text_1);
                if (labelText1 != null) {
                    missingId = R.id.label_text_2;
                    AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.label_text_2);
                    if (labelText2 != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        MembershipBenefitsItemBinding binding = new MembershipBenefitsItemBinding(layout, icon, labelText1, labelText2);
                        return new MemberBenefitsViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberBenefitsViewHolder holder, int position) {
        // Holders are reused across the four slots, so each branch resets the background, child
        // visibility and click listener instead of relying on a fresh view.
        if (position >= this.benefits.size()) {
            // Empty placeholder
            holder.binding.rootView.setBackgroundResource(R.drawable.dotted_line_1c1c1e_22dp);
            
            ConstraintLayout root = holder.binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
            Iterator<View> iterator = ViewGroupKt.getChildren(root).iterator();
            while (iterator.hasNext()) {
                ViewAnimator.fadeOutToGone(iterator.next());
            }
            // Clearing the listener stops a recycled placeholder from still reporting the benefit
            // it showed before.
            holder.binding.rootView.setOnClickListener(null);
        } else {
            // Filled benefit
            holder.binding.rootView.setBackgroundResource(R.drawable.black_000_22dp_75percent);
            
            ConstraintLayout root = holder.binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
            Iterator<View> iterator = ViewGroupKt.getChildren(root).iterator();
            while (iterator.hasNext()) {
                // The children may come from an earlier placeholder bind, where they were faded
                // out to gone, so they are faded back in.
                ViewAnimator.fadeIn(iterator.next());
            }

            AppCompatImageView ivIcon = holder.binding.icon;
            Intrinsics.checkNotNullExpressionValue(ivIcon, "holder.binding.icon");
            ImageLoader.loadImage(ivIcon, this.benefits.get(position).getIcon());

            holder.binding.labelText1.setText(this.benefits.get(position).getName());
            holder.binding.labelText2.setText(this.benefits.get(position).getLabel());
            
            // A new listener is attached on every bind, carrying the current position.
            holder.binding.rootView.setOnClickListener(new BenefitClickListener(this, position));
        }
    }

    public static final class MemberBenefitsViewHolder extends RecyclerView.ViewHolder {
        public final MembershipBenefitsItemBinding binding;

        public MemberBenefitsViewHolder(@NonNull MembershipBenefitsItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public interface OnBenefitClickListener {
        void onItemClick(MemberCenterCardBean.MemberBenefitsBean benefit, int position);
    }
}
