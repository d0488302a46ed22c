package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Holder of one benefit item in BenefitsAdapter: the item is a bare container view whose id
 * BenefitCallback uses to place the benefit's fragment.
 */
public final class BenefitHolder extends RecyclerView.ViewHolder {

    public BenefitHolder(@NotNull View itemView) {
        super(itemView);
    }
}
