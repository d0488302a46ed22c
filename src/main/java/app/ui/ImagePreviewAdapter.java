/*
 * Shows full-screen previews of a list of image URLs, one pinch-zoom image view per page. Binding
 * does not load content directly. It records the holder by position and posts a PreviewRunnable to
 * the image view, so that work runs after the view has been queued for layout. The holders map
 * lets setDropDownEnabled push a new drop-down setting to every holder bound so far. The callback
 * fields hold actions for click, scale, swipe and dismiss events.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.widget.DropDownPinchImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.renlefen.create.databinding.ItemImgPreviewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class ImagePreviewAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Set from the constructor. The scale, swipe and dismiss callbacks have no value until
     * assigned.
     */
    public Function0<Unit> clickAction;

    public Function1<? super Float, Unit> scaleListener;

    public Function0<Unit> swipeAction;

    public Function0<Unit> dismissAction;

    public ArrayList<String> imageUrls;

    /**
     * Keyed by adapter position. Binding the same position again replaces the older holder, and
     * entries are never removed here.
     */
    public HashMap<Integer, ViewHolder> holders;

    /**
     * Defaults to true in the constructor, so drop-down starts enabled.
     */
    public boolean dropDownEnabled;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemImgPreviewBinding binding;

        public ViewHolder(ItemImgPreviewBinding switchableLayoutBinding2) {
            super(switchableLayoutBinding2.container);
            this.binding = switchableLayoutBinding2;
        }
    }

    public ImagePreviewAdapter(Context context, Function0<Unit> clickAction) {
        this.context = context;
        this.clickAction = clickAction;
        this.imageUrls = new ArrayList<>();
        this.holders = new HashMap<>();
        this.dropDownEnabled = true;
    }

    @Override
    public final int getItemCount() {
        return this.imageUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemImgPreviewBinding switchableLayoutBinding2 = viewHolder.binding;
        // The holder is recorded before the runnable is posted, so a setDropDownEnabled call made
        // before the runnable runs still reaches this holder.
        this.holders.put(Integer.valueOf(position), viewHolder);
        ((DropDownPinchImageView) switchableLayoutBinding2.secondView).post(new PreviewRunnable(switchableLayoutBinding2, this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_img_preview, viewGroup, false);
        // The inflated root is passed twice to the binding, both as the container and as the first
        // view.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int missingId = R.id.iv;
        DropDownPinchImageView dropDownPinchImageView = (DropDownPinchImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
        if (dropDownPinchImageView != null) {
            return new ViewHolder(new ItemImgPreviewBinding(constraintLayout, constraintLayout, dropDownPinchImageView, 1));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Stores the flag and then applies it to every holder recorded in holders, including holders
     * that RecyclerView may have recycled since they were recorded.
     */
    public final void setDropDownEnabled(boolean enabled) {
        this.dropDownEnabled = enabled;
        Iterator it = this.holders.entrySet().iterator();
        while (it.hasNext()) {
            ((DropDownPinchImageView) ((ViewHolder) ((Map.Entry) it.next()).getValue()).binding.secondView).setDropDownEnable(this.dropDownEnabled);
        }
    }
}
