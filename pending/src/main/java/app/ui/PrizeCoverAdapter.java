package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.InvitePrizeCardBinding;
import app.common.ImageLoader;
import com.renlefen.create.net.data.InviteIndexBean;

import java.util.ArrayList;

/**
 * Shows the cover images of invite prizes. prizes can be replaced as a whole, and getItemCount
 * reads whichever list is current.
 */
public final class PrizeCoverAdapter extends RecyclerView.Adapter<PrizeCoverAdapter.PrizeCoverHolder> {
    public final Context context;
    public ArrayList<InviteIndexBean.Prize> prizes;

    public static final class PrizeCoverHolder extends RecyclerView.ViewHolder {
        public final InvitePrizeCardBinding binding;

        public PrizeCoverHolder(InvitePrizeCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public PrizeCoverAdapter(Context context) {
        this.context = context;
        this.prizes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.prizes.size();
    }

    @Override
    public PrizeCoverHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        return new PrizeCoverHolder(InvitePrizeCardBinding.inflate(from, parent));
    }

    @Override
    public void onBindViewHolder(PrizeCoverHolder holder, int i) {
        InvitePrizeCardBinding invitePrizeCardBinding = holder.binding;
        View viewCover = invitePrizeCardBinding.coverView;
        // The cover overlay is hidden on every bind, so a recycled card never keeps it.
        ViewAnimator.fadeOutToGone(viewCover);
        ImageView ivCover = invitePrizeCardBinding.cover;
        // CENTER_CROP fills the card and crops the image rather than letterboxing it.
        ImageLoader.loadImage(ivCover, this.prizes.get(i).getCover(), 0, 1, ImageView.ScaleType.CENTER_CROP);
    }
}
