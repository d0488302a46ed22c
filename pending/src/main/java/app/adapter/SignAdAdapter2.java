/*
 * RecyclerView adapter that shows SignActivityAd entries as cards with cover, title and subtitle,
 * and sends a card click to the ad's jump value through DeepLinkRouter. The ads list starts empty
 * and is a public field that callers replace or fill, and the item count follows its size.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import binding.CardItemBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.net.data.SignAdBean;

import java.util.ArrayList;

public final class SignAdAdapter2 extends RecyclerView.Adapter<SignAdAdapter2.SignAdHolder> {
    public final Context context;
    public ArrayList<SignAdBean.SignActivityAd> ads;

    public SignAdAdapter2(@NonNull Context context) {
        this.context = context;
        ads = new ArrayList<>();
    }

    public static final class SignAdHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;

        public SignAdHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public SignAdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignAdHolder(CardItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SignAdHolder holder, int position) {
        final CardItemBinding binding = holder.binding;
        // The click action captures the ad object rather than the position, so changing the list
        // later does not change where this card leads until the card is bound again.
        final SignAdBean.SignActivityAd signAd = ads.get(position);
        ImageLoader.loadImage(binding.ivCover, signAd.getCover(), 22, 1, ImageView.ScaleType.CENTER_CROP);
        binding.title.setText(signAd.getTitle());
        binding.subtitle.setText(signAd.getSubtitle());
        ViewPagerUtils.setClickAction(binding.getRoot(), new SignAdClickAction(signAd, this));
    }


    @Override
    public int getItemCount() {
        return ads.size();
    }
}
