/*
 * Lists member benefits, one row per entry of benefits, each showing the benefit's icon loaded
 * from its URL and its name. Rows are inflated with the given activity and bound through
 * MemberBenefitsItemBinding. A click on a row goes to a MemberBenefitClick built with this adapter
 * and the row's position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.BenefitBean;

import java.util.ArrayList;
import java.util.List;

import com.renlefen.create.databinding.MemberBenefitsItemBinding;
import app.common.ImageLoader;
import app.listeners.BaseBindingActivity;
import app.slide.BenefitsDetailSlideView;
import kotlin.jvm.internal.Intrinsics;

public final class MemberBenefitsAdapter extends RecyclerView.Adapter<MemberBenefitsAdapter.BenefitHolder> {

    public BenefitsDetailSlideView listener;

    /**
     * benefits starts empty, so the list shows no rows until it is filled or replaced.
     */
    public MemberBenefitsAdapter(BaseBindingActivity<?> context) {
        this.context = context;
        this.benefits = new ArrayList<>();
    }

    public static final class BenefitHolder extends RecyclerView.ViewHolder {

        public final MemberBenefitsItemBinding binding;

        public BenefitHolder(MemberBenefitsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BenefitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BenefitHolder(MemberBenefitsItemBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.member_benefits_item, parent, false)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.benefits.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(BenefitHolder benefitHolder, int i10) {
        BenefitHolder holder = benefitHolder;
        // The binding's icon is cast to AppCompatImageView, so the layout must declare that view
        // as this type or a subclass.
        AppCompatImageView appCompatImageView = (AppCompatImageView) holder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.icon");
        ImageLoader.loadImage(appCompatImageView, this.benefits.get(i10).getIcon());
        holder.binding.funcName.setText(this.benefits.get(i10).getName());
        // The listener keeps the position from bind time, so if rows are inserted or removed
        // without a rebind, a click reports the old index.
        holder.binding.getRoot().setOnClickListener(new MemberBenefitClick(this, i10));
    }

    public final BaseBindingActivity<?> context;

    /**
     * Public and reassignable; getItemCount reads the current list's size each time, so replacing
     * it needs a notify call for the rows to follow.
     */
    public List<BenefitBean.MemberBenefitsData> benefits;
}
