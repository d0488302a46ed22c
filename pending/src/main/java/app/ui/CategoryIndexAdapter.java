/*
 * RecyclerView adapter for a list of category names with one selected row. The selected position
 * is kept in selectedIndex, and ActionClickListener4 with action 0 updates it on a tap, refreshes
 * the affected rows, and reports the chosen category id through selectionListener. Binding reads
 * selectedIndex to choose each row's background and to decide whether its divider shows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.binding.FrameTitleBinding;
import app.callback.ValueChangeListener;
import com.renlefen.create.R;
import com.renlefen.create.net.data.CategoryIndexInfoBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * No method here adds to this list. getItemCount follows its size, and the click handler reads
     * ids from it.
     */
    public final ArrayList<CategoryIndexInfoBean.CategoryIndexInfoDataBean> categories;
    /**
     * May be null; the click handler checks it before calling.
     */
    public ValueChangeListener<Long> selectionListener;
    /**
     * Starts at 0, so the first row is drawn selected until another row is tapped.
     */
    public int selectedIndex;

    public CategoryIndexAdapter(Context context) {
        this.context = context;
        this.categories = new ArrayList<>();
    }

    public int getItemCount() {
        return this.categories.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CategoryViewHolder, so this check passes for every
        // holder this adapter makes.
        if (holder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) holder).binding.titleText.setText(this.categories.get(position).getName());
            ((CategoryViewHolder) holder).binding.root.setOnClickListener(new ActionClickListener4(this, holder, 0));
            ((CategoryViewHolder) holder).binding.titleText.setBackgroundResource(((CategoryViewHolder) holder).getAdapterPosition() == this.selectedIndex ? R.drawable.gray_d8d8d8_12dp_20percent : R.drawable.transparent);
            // The selected row gets the highlight drawable and every other row gets a transparent
            // one. Both are judged by the holder's adapter position, not the position argument.
            View divider = ((CategoryViewHolder) holder).binding.divider;
            Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.viewLine");
            // No divider next to the selected item or before the first one
            ViewAnimator.setVisibleOrGone(divider, ((CategoryViewHolder) holder).getAdapterPosition() != this.selectedIndex && ((CategoryViewHolder) holder).getAdapterPosition() != this.selectedIndex + 1 && ((CategoryViewHolder) holder).getAdapterPosition() != 0, 0L);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_category_index, parent, false);
        // missingId tracks which lookup is running, so the exception names the first child that is
        // missing: text first, then viewLine.
        int missingId = R.id.text;
        TextView text = ViewBindings.findChildViewById(view, R.id.text);
        if (text != null) {
            missingId = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(view, R.id.viewLine);
            if (viewLine != null) {
                FrameTitleBinding binding = new FrameTitleBinding((FrameLayout) view, text, viewLine);
                return new CategoryViewHolder(binding);
            }
        }

        // Thrown when the inflated layout lacks a required child view, with that child's resource
        // name in the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the row binding so that bind code and the click handler can reach the title text and
     * the divider.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final FrameTitleBinding binding;

        public CategoryViewHolder(FrameTitleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
