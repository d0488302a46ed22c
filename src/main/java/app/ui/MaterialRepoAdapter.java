/*
 * Lists material repositories as selectable folder rows. Each bind shows the item's name and a
 * formatted resource count, and attaches an ActionClickListener2 with kind 1. It then tints the
 * row's gradient background half-transparent white when the item equals selectedItem, or
 * half-transparent black otherwise. SelectionAnimatorListener clears animating when an animation
 * ends.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.MoveToFolderItemBinding;
import app.common.AppUiKt;
import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.utils.TextUtilKt;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialRepoAdapter extends RecyclerView.Adapter {
    
    public static final class MaterialRepoViewHolder extends RecyclerView.ViewHolder {
        public final MoveToFolderItemBinding binding;
        
        public MaterialRepoViewHolder(MoveToFolderItemBinding move_to_folderBinding) {
            super((LinearLayout) move_to_folderBinding.rootView);
            this.binding = move_to_folderBinding;
        }
    }
    
    /**
     * Starts empty, and is not final, so it can be replaced as a whole.
     */
    public ArrayList<MaterialRepoBean.MaterialRepoDataItem> items;
    
    public final Context context;
    
    /**
     * Starts at -1, outside any valid index.
     */
    public int selectedPosition;
    
    /**
     * Set back to false by SelectionAnimatorListener once an animation ends.
     */
    public boolean animating;
    
    public ActionListener selectedFilter;
    
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    
    /**
     * Compared with each bound item through Intrinsics.areEqual, so equality rather than identity
     * picks the highlighted row. A null value matches no non-null item.
     */
    public MaterialRepoBean.MaterialRepoDataItem selectedItem;
    
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MaterialRepoViewHolder(MoveToFolderItemBinding.inflate(LayoutInflater.from(this.context), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MaterialRepoViewHolder holder = (MaterialRepoViewHolder) viewHolder;
        TextView textView = (TextView) holder.binding.folderName;
        MaterialRepoBean.MaterialRepoDataItem itemAt4 =
                this.items.get(position);
        textView.setText(itemAt4.getName());


        TextView textView2 = holder.binding.desc;

        String string = TextUtilKt.getResString(R.string.resource_count_append);

        // The count string is a format pattern that takes the item's num as its one argument.
        textView2.setText(String.format(string, Arrays.copyOf(new Object[]{this.items.get(position).getNum()}, 1)));

        ((LinearLayout) holder.binding.rootView).setOnClickListener(new ActionClickListener2(this, holder, 1));

        LinearLayout root = (LinearLayout) holder.binding.rootView;

        Drawable bg1 = root.getBackground();

        if (Intrinsics.areEqual(this.selectedItem, this.items.get(position))) {
            // A background that is not a GradientDrawable is left untouched, and the early return
            // also skips setBackground.
            if (!(bg1 instanceof GradientDrawable)) {
                return;
            }
            // mutate() gives this row its own drawable state, so changing colours does not
            // recolour other views that share the same background resource.
            bg1.mutate();
            ((GradientDrawable) bg1)
                    .setColors(new int[]{AppUiKt.getColor(R.color.white_transparent_50percent),
                    AppUiKt.getColor(R.color.white_transparent_50percent)});
        } else {
            if (!(bg1 instanceof GradientDrawable)) {
                return;
            }
            bg1.mutate();
            ((GradientDrawable) bg1)
                    .setColors(new int[]{AppUiKt.getColor(R.color.black_50percent), AppUiKt.getColor(R.color.black_50percent)});
        }
        // Reassigns the recoloured drawable to the same row.
        root.setBackground(bg1);
    }

    public MaterialRepoAdapter(Context context_1) {
        this.context = context_1;
        this.items = new ArrayList<MaterialRepoBean.MaterialRepoDataItem>();
        this.selectedPosition = -1;
    }
}
