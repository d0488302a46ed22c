package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMyIntegralAdBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.R;
import com.renlefen.create.net.data.SignAdBean;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter for sign-in activity ads. The ads list starts empty and nothing shows until it is
 * filled.
 */
public final class IntegralAdAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<SignAdBean.SignActivityAd> ads;

    public IntegralAdAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.ads = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return ads.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the parent for layout params but not attached.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_integral_ad, viewGroup, false);
        // i2 always holds the ID being looked up, so the exception below can name the missing
        // view.
        int i2 = R.id.ivCover;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCover);
        if (imageView != null) {
            i2 = R.id.tvSubTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
            if (textView != null) {
                i2 = R.id.tvTag;
                // The tag view must exist, but the binding does not keep it.
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTag)) != null) {
                    i2 = R.id.tvTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView2 != null) {
                        return new AdViewHolder(new ItemMyIntegralAdBinding((ConstraintLayout) inflate, imageView, textView, textView2));
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
        ItemMyIntegralAdBinding binding = adViewHolder.binding;
        SignAdBean.SignActivityAd ad = this.ads.get(adViewHolder.e());
        ImageView imageView = binding.ivCover;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCover");
        // CENTER_CROP fills the cover area and crops whatever overflows it.
        ImageLoader.load(imageView, this.ads.get(i).getCover(), 22, 0, ImageView.ScaleType.CENTER_CROP, 0, 0, 0, null, 4084);
        binding.tvTitle.setText(this.ads.get(i).getTitle());
        binding.tvSubTitle.setText(this.ads.get(i).getSubtitle());
        ConstraintLayout constraintLayout = binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        // The click handler captures the ad object read through the holder at bind time.
        ViewPagerUtils.setClickListener(constraintLayout, new SignAdClickHandler(ad, this));
    }

    /**
     * Holds the binding so bind can reach the row's views directly.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyIntegralAdBinding binding;

        public AdViewHolder(ItemMyIntegralAdBinding itemMyIntegralAdBinding) {
            super(itemMyIntegralAdBinding.root);
            this.binding = itemMyIntegralAdBinding;
        }
    }
}
