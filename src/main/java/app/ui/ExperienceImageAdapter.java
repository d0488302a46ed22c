/*
 * Shows the images of an experience entry as a vertical set of fixed-width image rows. The images
 * list starts empty and is read directly for the count and for each bind. Each bound image view
 * gets an ImagePreviewClickListener that holds this adapter, the row position and the row binding.
 * That listener opens a full preview of all images, starting from the tapped image.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.widget.WidthFixImageView;

import java.util.ArrayList;

import app.binding.WidthFixBinding;
import app.common.ImageLoader;
import androidx.viewbinding.ViewBindings;

public final class ExperienceImageAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Created empty in the constructor, so getItemCount returns 0 until items are added or the
     * list is replaced.
     */
    public ArrayList<ExperienceAndInspirationBean.Img> images;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final WidthFixBinding binding;

        public ViewHolder(WidthFixBinding widthFixBinding) {
            super(widthFixBinding.root);
            this.binding = widthFixBinding;
        }
    }

    public ExperienceImageAdapter(Context context) {
        this.context = context;
        this.images = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WidthFixBinding widthFixBinding = ((ViewHolder) holder).binding;
        ExperienceAndInspirationBean.Img img = this.images.get(position);
        WidthFixImageView widthFixImageView = widthFixBinding.widthFixImage;
        // Loads the image URL into the row's WidthFixImageView using the ImageLoader helper and
        // the fixed arguments shown.
        ImageLoader.loadImage(widthFixImageView, img.getImg(), 22, 1, null, 374);
        // The listener keeps the binding, so the preview can use this row's image view as the view
        // it opens from.
        widthFixBinding.widthFixImage.setOnClickListener(new ImagePreviewClickListener(this, position, widthFixBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is inflated against the parent without attaching it, so the parent's layout
        // parameters apply to the row.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_user_experience_detail_img, viewGroup, false);
        int missingId = R.id.iv;
        WidthFixImageView widthFixImageView = (WidthFixImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
        if (widthFixImageView != null) {
            return new ViewHolder(new WidthFixBinding((ConstraintLayout) inflate, widthFixImageView));
        }
        // Reached only when the iv child is missing from item_user_experience_detail_img, and the
        // message then gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
