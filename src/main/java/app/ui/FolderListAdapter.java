/*
 * RecyclerView adapter that shows folders, each either an ArchiveBean or a Local3DPoseDB row, as a
 * name plus a formatted resource count. Binding also sets a click listener on each row. It paints
 * the row background lighter when the row equals selectedItem and darker otherwise. Selection
 * lives in the public selectedItem field and is compared with equals, so code that changes it must
 * rebind the rows to repaint them.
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
import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import java.util.ArrayList;
import java.util.Arrays;

public final class FolderListAdapter extends RecyclerView.Adapter {
    public boolean selectionEnabled;
    public final Context context;
    public final ArgbEvaluator colorEvaluator;

    public ActionListener listener;
    public Object selectedItem;
    public int selectedPosition = -1;

    /**
     * Items of any other type get no text set, so their row keeps whatever name and count the
     * recycled holder last showed, but it still gets a listener and a background.
     */
    public ArrayList<Object> folders = new ArrayList<>();

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final MoveToFolderItemBinding binding;

        public FolderViewHolder(MoveToFolderItemBinding moveToFolderItemBinding) {
            super((LinearLayout) moveToFolderItemBinding.rootView);
            this.binding = moveToFolderItemBinding;
        }
    }

    public FolderListAdapter(Context context) {
        this.context = context;
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        this.colorEvaluator = argbEvaluator;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        TextView textView;
        String format;
        FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
        Object folder = this.folders.get(i);
        if (folder instanceof ArchiveDataBean.ArchiveBean) {
            ((TextView) folderViewHolder.binding.folderName).setText(((ArchiveDataBean.ArchiveBean) folder).getName());
            textView = folderViewHolder.binding.desc;
            String template = TextUtilKt.getResString(R.string.resource_count_append);
            // Arrays.copyOf on a one-element array just produces the single format argument, the
            // archive's count, for the resource_count_append template.
            format = String.format(template, Arrays.copyOf(new Object[]{((ArchiveDataBean.ArchiveBean) folder).getNum()}, 1));
            textView.setText(format);
        } else if (folder instanceof Local3DPoseDB) {
            ((TextView) folderViewHolder.binding.folderName).setText(((Local3DPoseDB) folder).getFolderName());
            textView = folderViewHolder.binding.desc;
            String template2 = TextUtilKt.getResString(R.string.resource_count_append);
            format = String.format(template2, Arrays.copyOf(new Object[]{Integer.valueOf(((Local3DPoseDB) folder).getNum())}, 1));
            textView.setText(format);
        }
        ((LinearLayout) folderViewHolder.binding.rootView).setOnClickListener(new ActionClickListener7(this, folderViewHolder, 1));
        Drawable background = ((LinearLayout) folderViewHolder.binding.rootView).getBackground();
        // Intrinsics.areEqual is a null-safe equals, so while selectedItem is null no row matches
        // and every row takes the dark colour.
        if (Intrinsics.areEqual(this.selectedItem, this.folders.get(i))) {
            // Non-gradient backgrounds return early, which skips both the recolouring and the
            // setBackground call below.
            if (!(background instanceof GradientDrawable)) {
                return;
            }
            // mutate() gives this row its own drawable state, so recolouring one row does not
            // change other rows that share the drawable loaded from the same resource.
            background.mutate();
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            // Both gradient stops get the same colour, which gives a flat fill.
            gradientDrawable.setColors(new int[]{AppUiKt.getColor(R.color.white_transparent_50percent), AppUiKt.getColor(R.color.white_transparent_50percent)});
        } else if (!(background instanceof GradientDrawable)) {
            return;
        } else {
            background.mutate();
            GradientDrawable gradientDrawable2 = (GradientDrawable) background;
            gradientDrawable2.setColors(new int[]{AppUiKt.getColor(R.color.black_50percent), AppUiKt.getColor(R.color.black_50percent)});
        }
        ((LinearLayout) folderViewHolder.binding.rootView).setBackground(background);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.context);
        MoveToFolderItemBinding moveToFolderItemBinding = MoveToFolderItemBinding.inflate(from, viewGroup);
        return new FolderViewHolder(moveToFolderItemBinding);
    }
}
