/*
 * Lists resource types, each with a cover, a name, a series subtitle and a price button. A row's
 * binding is built only after every expected view is found, including two layout containers that
 * the binding does not keep. Binding fills the row from items and asks
 * ContentHelper.createResourceButtonDefault for the price text and for whether the coin icon
 * shows. A line separates rows and is hidden on the last one, and a tap on a row goes to a
 * ClickDispatcher carrying this adapter and that row's data.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.TopicResourceTypeItemBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import app.common.ResourcePrice;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResourceTypeAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Created empty and final, so callers fill this same list. getItemCount and onBindViewHolder
     * read it directly.
     */
    public final ArrayList<ResourceDetailBean.ResourceDetailData> items;

    public ResourceTypeAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.topic_resource_type_item, parent, false);
        // id follows each lookup, so the exception names the first missing view. For example, if
        // ll is absent, the message names R.id.ll.
        int id = R.id.action;
        TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.action);
        if (action != null) {
            id = R.id.action_layout;
            // action_layout and ll are only checked for presence. Their views are not stored in
            // the binding.
            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.action_layout) != null) {
                id = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    id = R.id.line;
                    View line = ViewBindings.findChildViewById(view, R.id.line);
                    if (line != null) {
                        id = R.id.ll;
                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll) != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.p_coin_icon;
                                AppCompatImageView pCoinIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.p_coin_icon);
                                if (pCoinIcon != null) {
                                    id = R.id.subtitle;
                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                    if (subtitle != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        TopicResourceTypeItemBinding binding = new TopicResourceTypeItemBinding(root, action, cover, line, name, pCoinIcon, subtitle);
                                        return new ResourceTypeViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResourceTypeViewHolder holder = (ResourceTypeViewHolder) viewHolder;
        AppCompatImageView appCompatImageView = holder.binding.cover;
        String coverImage = items.get(position).getA0Image();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "cover");
        ImageLoader.loadImage(appCompatImageView, coverImage, 8, 1, scaleType);
        holder.binding.name.setText(items.get(position).getMoldName());
        TextView textView = holder.binding.subtitle;
        ResourceDetailBean.ResourceSeries series = items.get(position).getSeries();
        // A missing series sets null text, which a TextView shows as empty. This also clears any
        // subtitle left over from a recycled row.
        textView.setText(series == null ? null : series.getName());
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        ResourceDetailBean.ResourceDetailData data = (ResourceDetailBean.ResourceDetailData) obj;
        String moId = data.getMoId();
        // A null moId becomes an empty string before the price lookup. The returned ResourcePrice
        // supplies both the button text and isPCoin.
        ResourcePrice price = ContentHelper.createResourceButtonDefault(
                moId == null ? "" : moId, data.getState(), data.getOpenStatus(),
                data.getSalePrice(), data.isHave(), data.getFunc());
        AppCompatImageView appCompatImageView2 = holder.binding.pCoinIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.binding.pCoinIcon");
        ViewAnimator.setVisibleOrGone(appCompatImageView2, price.isPCoin, 0L);
        AppCompatImageView appCompatImageView3 = holder.binding.pCoinIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "holder.binding.pCoinIcon");
        // The coin icon is tinted on every bind, whether it is visible or not.
        AppUiKt.setMajorSolid(appCompatImageView3);
        holder.binding.action.setText(price.price);
        View view = holder.binding.line;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.line");
        // The separator hides only on the last row: with 3 items, position 2 hides it. The count
        // is read at bind time, so a row that was last keeps its line hidden after a new row is
        // added, until it is rebound.
        ViewAnimator.setVisibleOrGone(view, position != getItemCount() - 1, 0L);
        // The click is set on the whole row root. ClickDispatcher receives this adapter, the row's
        // data and 2 as its third argument.
        holder.binding.rootView.setOnClickListener(new ClickDispatcher(this, data, 2));
    }

    public static final class ResourceTypeViewHolder extends RecyclerView.ViewHolder {
        public final TopicResourceTypeItemBinding binding;

        public ResourceTypeViewHolder(TopicResourceTypeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
