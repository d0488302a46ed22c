/*
 * Lists region choices in a RecyclerView. Callers fill regions, and each bound row shows the
 * region's value and shows the ivSelect tick only when that region is marked selected. A click on
 * a row is handled by a RegionClickListener that receives the region, this adapter and the holder.
 * onRegionSelected is stored here for use outside this class and is never called inside it.
 */
package app.ui;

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
import app.binding.ImageTextCardBinding;
import com.renlefen.create.R;
import com.renlefen.create.net.data.RegionDataNew;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class RegionAdapter2 extends RecyclerView.Adapter<RegionAdapter2.RegionViewHolder> {

    public static final class RegionViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextCardBinding binding;

        public RegionViewHolder(ImageTextCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Context context;
    /**
     * Takes a region and a list of regions; this class stores it but does not invoke it.
     */
    public final Function2<RegionDataNew, ArrayList<RegionDataNew>, Unit> onRegionSelected;
    public final ArrayList<RegionDataNew> regions;

    @SuppressWarnings("unchecked")
    public RegionAdapter2(Context context,
            Function2<? super RegionDataNew, ? super ArrayList<RegionDataNew>, Unit> onRegionSelected) {
        this.context = context;
        // The raw double cast narrows the wildcard-typed argument to the field's exact type; the
        // cast is unchecked because function types are erased at runtime, which is why the warning
        // is suppressed.
        this.onRegionSelected = (Function2<RegionDataNew, ArrayList<RegionDataNew>, Unit>) (Function2) onRegionSelected;
        regions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        ImageTextCardBinding binding = holder.binding;
        RegionDataNew region = regions.get(position);

        binding.tvText.setText(region.getValue());
        // The tick is reset on every bind, so a recycled row never keeps the tick of the region it
        // showed before.
        ViewAnimator.setVisibleOrGone(binding.ivSelect, region.isSelect(), 0L);

        // A new listener replaces the one from the row's previous region on every bind, so a click
        // always acts on the region currently shown.
        binding.root.setOnClickListener(new RegionClickListener(region, this, holder));
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_select_region_item, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId follows the lookup order, ivSelect then tvTitle, so the exception names the
        // first view that is missing.
        int missingId = R.id.ivSelect;
        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
        if (ivSelect != null) {
            missingId = R.id.tvTitle;
            // The view with id tvTitle is stored in the binding's tvText field.
            TextView tvText = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (tvText != null) {
                return new RegionViewHolder(new ImageTextCardBinding(layout, ivSelect, tvText));
            }
        }
        // Reached only when a lookup returned null; throws a NullPointerException carrying the
        // missing view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
