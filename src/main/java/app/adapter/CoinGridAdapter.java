/*
 * RecyclerView adapter that splits a flat list of index content into pages of four. Each page is a
 * vertical LinearLayout that is filled at bind time with inflated rows showing cover, title,
 * subtitle, divider and a price action. The price and coin icon come from
 * ContentHelper.createResourceButtonDefault, and each row's click goes to an ItemClickListener
 * built with the item, the page layout and kind 1.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.IndexVerticalFourGridItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import app.ui.ItemClickListener;
import com.renlefen.create.net.data.IndexDataBean;

import java.util.List;

public final class CoinGridAdapter extends RecyclerView.Adapter<CoinGridAdapter.CoinGridHolder> {
    public final Context context;
    public final List<IndexDataBean.IndexContentDataBean> data;

    public CoinGridAdapter(@NonNull Context context, @NonNull List<IndexDataBean.IndexContentDataBean> data) {
        this.context = context;
        this.data = data;
    }

    public static final class CoinGridHolder extends RecyclerView.ViewHolder {

        public final LinearLayout page;

        public CoinGridHolder(@NonNull LinearLayout page) {
            super(page);
            this.page = page;
        }

    }

    @NonNull
    @Override
    public CoinGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new CoinGridHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinGridHolder holder, int page) {
        // Page layouts are recycled, so rows from an earlier bind are removed before new ones are
        // added.
        holder.page.removeAllViews();
        // Each page lists up to four items
        for (int i = page * 4; i < ((page + 1) * 4); i += 1) {
            // Indices past the end of the list are skipped, so the last page may be short: with 10
            // items, page 2 covers indices 8 to 11 and shows only 8 and 9.
            if (i < data.size()) {
                LinearLayout layout = holder.page;
                IndexDataBean.IndexContentDataBean item = data.get(i);
                // isFirst is true for the fourth row of a page or for the last item overall, and
                // that row's divider is hidden.
                final boolean isFirst = i == (page + 1) * 4 - 1 || i == data.size() - 1;
                IndexVerticalFourGridItemBinding binding = IndexVerticalFourGridItemBinding.inflate(LayoutInflater.from(layout.getContext()), layout);
                ImageLoader.loadRoundedImage(binding.contentImg, item.getCover(), AppUiKt.dpToPx(8f));
                binding.title.setText(item.getTitle());
                binding.subtitle.setText(item.getSubtitle());
                ViewAnimator.setVisibleOrGone(binding.line, !isFirst, 0L);
                final ResourcePrice rp = ContentHelper.createResourceButtonDefault(item.getTargetId(), item.getState(), item.getOpenStatus(), item.getSalePrice(), item.getIsHave(), item.getFunc());
                AppUiKt.setMajorSolid(binding.pCoinIcon);
                ViewAnimator.setVisibleOrGone(binding.pCoinIcon, rp.isPCoin, 0L);
                binding.action.setText(rp.price);
                binding.getRoot().setOnClickListener(new ItemClickListener(item, layout, 1));
                layout.addView(binding.getRoot());
            }
        }
    }


    @Override
    public int getItemCount() {
        // The page count rounds up: 10 items give ceil(2.5) = 3 pages, and an empty list gives 0.
        return (int) Math.ceil(data.size() / 4.0f);
    }
}
