/*
 * Shows funcNotes as rows in a RecyclerView. onCreateViewHolder inflates func_note_item and wraps
 * its looked-up children in a FuncNoteItemBinding, and onBindViewHolder fills one row from the
 * FuncNoteType at that position. Corner radii depend on both the position and getItemCount, so the
 * first and last rows get rounded ends and middle rows stay square. Every row reads funcNotes at
 * bind time, so the list must be set before binding. Row clicks go to a ListClickListener built
 * with this adapter and the bound position.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FuncNoteBean;
import com.renlefen.create.widget.PriceTagView;

import app.anim.ViewCornerUtils;
import app.binding.FuncNoteItemBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.TextUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FuncNoteAdapter extends RecyclerView.Adapter<FuncNoteAdapter.FuncNoteViewHolder> {

    /**
     * Used as the inflater context; the constructor rejects null through the Kotlin intrinsic,
     * which reports the parameter under the name "context".
     */
    public final Activity activity;
    /**
     * Public and mutable; getItemCount returns its size, and onBindViewHolder indexes it by
     * position several times per bind.
     */
    public List<FuncNoteBean.FuncNoteType> funcNotes = new ArrayList<>();

    public FuncNoteAdapter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.activity = activity;
    }

    @Override
    public @NonNull FuncNoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToRoot false, so the layout params come from parent
        // while RecyclerView attaches the view itself.
        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.func_note_item, parent, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that exact view, e.g. a missing resource_tag reports the resource name of
        // R.id.resource_tag.
        int i = R.id.arrow;
        AppCompatImageView arrow = ViewBindings.findChildViewById(inflatedView, i);
        if (arrow != null) {
            // The inflated root is this ConstraintLayout itself and is passed twice to the
            // binding.
            ConstraintLayout cst = (ConstraintLayout) inflatedView;
            i = R.id.resource_img;
            AppCompatImageView resourceImg = ViewBindings.findChildViewById(inflatedView, i);
            if (resourceImg != null) {
                i = R.id.resource_tag;
                PriceTagView resourceTag = ViewBindings.findChildViewById(inflatedView, i);
                if (resourceTag != null) {
                    i = R.id.resource_title;
                    AppCompatTextView resourceTitle = ViewBindings.findChildViewById(inflatedView, i);
                    if (resourceTitle != null) {
                        i = R.id.resource_type;
                        AppCompatTextView resourceType = ViewBindings.findChildViewById(inflatedView, i);
                        if (resourceType != null) {
                            FuncNoteItemBinding binding = new FuncNoteItemBinding(cst, arrow, cst, resourceImg, resourceTag, resourceTitle, resourceType);
                            return new FuncNoteViewHolder(binding);
                        }
                    }

                }

            }

        }
        // Reached only when one of the five child lookups fails; the nested ifs stop at the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(@NonNull FuncNoteAdapter.FuncNoteViewHolder holder, int position) {
        ConstraintLayout fcr = holder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(fcr, "holder.binding.root");
        float[] floatArray;
        // A single row is both first and last, so it needs all eight radii; this check must come
        // before the first-or-last branch, which would otherwise fill only indices 0 to 3.
        if (position == 0 && getItemCount() == 1) {
            float value = AppUiKt.asPx(22);
            floatArray = new float[8];
            floatArray[0] = value;
            floatArray[1] = value;
            floatArray[2] = value;
            floatArray[3] = value;
            floatArray[4] = value;
            floatArray[5] = value;
            floatArray[6] = value;
            floatArray[7] = value;
        } else if (position == 0 || position == (getItemCount() - 1)) {
            floatArray = new float[8];
            floatArray[0] = position == 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[1] = position == 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[2] = position == 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[3] = position == 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[4] = position != 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[5] = position != 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[6] = position != 0 ? AppUiKt.asPx(22) : 0F;
            floatArray[7] = position != 0 ? AppUiKt.asPx(22) : 0F;
        } else {
            floatArray = new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F};
        }

        // Round the top corners of the first item and the bottom corners of the last one.
        ViewCornerUtils.setCornerRadii(fcr, floatArray);

        // The content layout gets the same radius pattern as the root, rebuilt inline with the
        // same three cases.
        ConstraintLayout content = holder.binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "holder.binding.content");
        float radius = AppUiKt.asPx(22);
        floatArray = position == 0 && getItemCount() == 1 ? new float[]{radius, radius, radius, radius, radius, radius, radius, radius} : (position == 0 || position == getItemCount() - 1) ? new float[]{position == 0 ? radius : 0F, position == 0 ? radius : 0F, position == 0 ? radius : 0F, position == 0 ? radius : 0F, position != 0 ? radius : 0F, position != 0 ? radius : 0F, position != 0 ? radius : 0F, position != 0 ? radius : 0F} : new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F};
        ViewCornerUtils.setCornerRadii(content, floatArray);

        AppCompatImageView resourceImg = holder.binding.resourceImg;
        // get throws IndexOutOfBoundsException when position is not below funcNotes.size().
        String url = this.funcNotes.get(position).getUrl();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Intrinsics.checkNotNullExpressionValue(resourceImg, "resourceImg");
        ImageLoader.loadImage(resourceImg, url, 14, 1, scaleType);
        ((AppCompatTextView) holder.binding.resourceTitle).setText(((FuncNoteBean.FuncNoteType) this.funcNotes.get(position)).getTitle());
        ((AppCompatTextView) holder.binding.resourceType).setText(((FuncNoteBean.FuncNoteType) this.funcNotes.get(position)).getSubtitle());
        ((PriceTagView) holder.binding.resourceTag).setDiscount(false);
        PriceTagView priceTagView = (PriceTagView) holder.binding.resourceTag;
        // tips_count is a format string filled with the item's count, and the result becomes the
        // tag's current price text.
        String string = TextUtilKt.getResString(R.string.tips_count);
        Object[] arg = new Object[]{((FuncNoteBean.FuncNoteType) this.funcNotes.get(position)).getCount()};
        String format = String.format(string, Arrays.copyOf(arg, arg.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        priceTagView.setCurrPrice(format);
        PriceTagView priceTagView2 = (PriceTagView) holder.binding.resourceTag;
        // The raw price is copied from the current price just set, so both fields carry the same
        // formatted count.
        priceTagView2.setRawPrice(priceTagView2.getCurrPrice());
        ((PriceTagView) holder.binding.resourceTag).setDiscountPercent("");
        ((ConstraintLayout) holder.binding.getRoot()).setOnClickListener(new ListClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.funcNotes.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without further lookups; the
     * item view is the binding root.
     */
    public static final class FuncNoteViewHolder extends RecyclerView.ViewHolder {

        public final FuncNoteItemBinding binding;

        public FuncNoteViewHolder(@NonNull FuncNoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
