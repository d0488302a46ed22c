/*
 * Shows resources as rows of an image and a name. The list comes from the caller as a raw List and
 * is read directly. getItemCount caps the rows at 12, so bound positions never go past 11 whatever
 * the list's size.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ResourceIncludeContentItemBinding;
import app.common.ImageLoader;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

public final class ResourceContentAdapter extends RecyclerView.Adapter<ResourceContentAdapter.ContentViewHolder> {

    public final Context context;

    public final List<ResourceDetailBean.ResourceC0Img> resources;

    /**
     * The raw List is assigned without a check; an element of another type fails only when
     * onBindViewHolder reads it.
     */
    public ResourceContentAdapter(Context context, List resources) {

        this.context = context;
        this.resources = resources;
    }

    @Override
    public @NonNull ContentViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.resource_include_content_item, parent, false);
        // Id of the child view looked up last, named in the error if it is missing
        int missingId = R.id.img;
        // Lookups stop at the first missing view, and its id is named in the error below.
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (image != null) {
            missingId = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text);
            if (text != null) {
                // The item layout's root must be a LinearLayoutCompat, or this cast throws.
                LinearLayoutCompat layout = (LinearLayoutCompat) view;
                ResourceIncludeContentItemBinding binding = new ResourceIncludeContentItemBinding(layout, image, text);
                return new ContentViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {

        ContentViewHolder viewHolder = holder;

        // Loads the resource's image URL with center-crop scaling.
        ImageLoader.loadImage(
                viewHolder.binding.img,
                resources.get(position).getImgUrl(),
                10,
                6,
                ImageView.ScaleType.CENTER_CROP);

        viewHolder.binding.text.setText(resources.get(/* index = */ position).getName());
    }

    @Override
    public int getItemCount() {

        // Twenty resources give 12 rows at positions 0 to 11, five resources give all five rows,
        // and an empty list gives none.
        return Math.min(
                resources.size(),
                12
        );
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {

        public final ResourceIncludeContentItemBinding binding;
        public ContentViewHolder(
                ResourceIncludeContentItemBinding binding
        ) {

            // This binding exposes its root through the rootView field.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
