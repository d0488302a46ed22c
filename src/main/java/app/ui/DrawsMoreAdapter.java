/*
 * Lists recommended entries, each with the author's avatar, name, an optional job tag and a
 * combined title line. columnCount works as a mode switch. At 4 the list shows no more than four
 * rows and binding attaches no click listener. Any other value shows every entry and makes rows
 * clickable. appendItems reports only the rows that become visible, which depends on the cap in
 * getItemCount.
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
import com.renlefen.create.databinding.ItemDrawsMoreBinding;
import app.common.ImageLoader;
import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import com.renlefen.create.net.data.PainterMainListBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DrawsMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Defaults to 4. Changing it does not notify the adapter by itself.
     */
    public int columnCount;
    public ArrayList<PainterMainListBean.Remd> items;

    public DrawsMoreAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        columnCount = 4;
        items = new ArrayList<>();
    }

    public final void appendItems(ArrayList<PainterMainListBean.Remd> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // In preview mode, 2 existing plus 5 new gives oldCount 2 and a capped count of 4, so 2
        // insertions are reported. Once four rows show, an append reports a count of 0.
        int oldCount = getItemCount();
        items.addAll(list);
        // The start index is the shown count before the append. For example, outside preview mode
        // 6 existing plus 3 new passes 6 and 3.
        notifyItemRangeInserted(oldCount, getItemCount() - oldCount);
    }

    @Override
    public final int getItemCount() {
        // The cap holds only while columnCount is 4. For example, 10 items report 4 and 3 items
        // report 3.
        if (columnCount == 4 && items.size() > 4) {
            return 4;
        }
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_draws_more, parent, false);

        // i holds the id being looked up, so the thrown message names the first missing view.
        int i = R.id.imageView3;
        // imageView3 must be in the layout for creation to succeed, though the binding is built
        // without it.
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView3);
        if (imageView != null) {
            i = R.id.ivAvatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
            if (ivAvatar != null) {
                i = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
                if (tvName != null) {
                    i = R.id.tvTag;
                    TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
                    if (tvTag != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                        if (tvTitle != null) {
                            i = R.id.viewLine;
                            View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                            if (viewLine != null) {

                                ItemDrawsMoreBinding binding = new ItemDrawsMoreBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvTag, tvTitle, viewLine);
                                return new DrawsMoreHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemDrawsMoreBinding binding = ((DrawsMoreHolder) holder).binding;
        final PainterMainListBean.Remd item = items.get(position);

        PainterMainListBean.AuthorX author = item.getAuthor();
        // Without an author, this bind leaves the avatar, name and tag as they were.
        if (author != null) {
            RoundImageView ivAvatar = binding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");
            ImageLoader.loadImage(ivAvatar, author.getIconUrl());
            binding.tvName.setText(author.getName());
            String jobStr = author.getJobStr();
            boolean empty;
            if (jobStr == null || jobStr.length() == 0) {
                empty = true;
            } else {
                empty = false;
            }
            // A null or empty job string fades the tag out to gone. Otherwise the tag fades in and
            // shows the text.
            if (empty) {
                TextView tvTag = binding.tvTag;
                Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
                ViewAnimator.fadeOutToGone(tvTag);
            } else {
                TextView tvTag = binding.tvTag;
                Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
                ViewAnimator.fadeIn(tvTag);
                binding.tvTag.setText(author.getJobStr());
            }
        }
        TextView tvTitle = binding.tvTitle;
        // Title and subtitle fill the two %s slots around a middle dot, so "A" and "B" give "A·B".
        StringFormatter.setFormattedText(new Object[]{item.getTitle(), item.getSubtitle()}, 2, "%s\u00b7%s", "format(format, *args)", tvTitle);
        int columnCount2 = this.columnCount;
        if (columnCount2 == 4) {
            View viewLine = binding.viewLine;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden divider keeps its space. In
            // preview mode it is hidden under the last item and under position 3, the fourth and
            // last row shown. The return that follows means these rows get no click listener.
            viewLine.setVisibility(position == this.items.size() - 1 || position == 3 ? 4 : 0);
            return;
        }
        View viewLine2 = binding.viewLine;
        viewLine2.setVisibility(position != items.size() - 1 ? 0 : 4);
        ConstraintLayout root = binding.rootView;
        // A new listener on each bind holds the item now at this position.
        root.setOnClickListener(new ActionClickListener2(this, item, 0));
    }

    public static final class DrawsMoreHolder extends RecyclerView.ViewHolder {
        public final ItemDrawsMoreBinding binding;

        public DrawsMoreHolder(ItemDrawsMoreBinding draws_more_item_binding) {
            super(draws_more_item_binding.getRoot());
            binding = draws_more_item_binding;
        }
    }
}
