/*
 * Shows a list of default avatars in a RecyclerView and marks one of them as selected. Each bind
 * loads the avatar image with Glide. The item at selectedIndex gets an extra request option built
 * from the half-transparent black color and a fading-in mask, while every other item fades its
 * mask out. A click listener holding the adapter and the bound position is attached to each row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.DefaultAvatarBean;

import java.util.List;

import app.anim.ViewAnimator;
import app.binding.ItemDefaultAvatarBinding;
import app.common.ColorUtils;
import androidx.viewbinding.ViewBindings;

public final class DefaultAvatarAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Stays null until a list is assigned, and the adapter then reports zero items.
     */
    public List<DefaultAvatarBean.DefaultAvatar> avatars;

    /**
     * Compared against the bound position only; it is not checked against the list size here.
     */
    public int selectedIndex;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemDefaultAvatarBinding binding;

        public ViewHolder(ItemDefaultAvatarBinding itemDefaultAvatarBinding) {
            super(itemDefaultAvatarBinding.root);
            this.binding = itemDefaultAvatarBinding;
        }
    }

    public DefaultAvatarAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null list gives a count of 0, so RecyclerView never calls onBindViewHolder and the
        // list is never read there.
        List<DefaultAvatarBean.DefaultAvatar> list = this.avatars;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RequestBuilder request = Glide.with(this.context).load(this.avatars.get(position).getAvatarUrl());
        // The selected row and the other rows both set the mask, so a recycled holder never keeps
        // the previous row's mask state.
        if (position == this.selectedIndex) {
            request = request.apply(a4.g_2.s(new i3.g_2<>(new wg.c_2(ColorUtils.getColor(R.color.black_50percent)))));
            AppCompatImageView appCompatImageView = viewHolder.binding.mask;
            ViewAnimator.fadeIn(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = viewHolder.binding.mask;
            ViewAnimator.fadeOutToGone(appCompatImageView2);
        }
        // The request is finished and loaded into the avatar view only after the optional
        // selection option has been added, so the selected row shows the extra effect.
        request.C(t3.c_2.b()).into(viewHolder.binding.avatar);
        // A new listener is created on every bind and stores the position as it was at bind time.
        viewHolder.binding.root.setOnClickListener(new DefaultAvatarClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated without a parent, so layout parameters from a parent are not
        // applied to the root FrameLayout.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.default_avatar_item, (ViewGroup) null, false);
        // missingId tracks which lookup is running, so the exception names the view that was not
        // found. For example, if avatar is found but mask is not, the message names R.id.mask.
        int missingId = R.id.avatar;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (roundImageView != null) {
            missingId = R.id.mask;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.mask);
            if (appCompatImageView != null) {
                return new ViewHolder(new ItemDefaultAvatarBinding((FrameLayout) inflate, roundImageView, appCompatImageView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
