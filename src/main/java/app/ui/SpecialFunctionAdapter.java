/*
 * Shows a resource's special functions as icon-and-name rows in a RecyclerView. Rows are inflated
 * with view binding. Each bind loads the entry's image URL into the icon and sets its name. The
 * item count is the size of the list passed at construction, which is kept by reference, so later
 * changes to it show once the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.List;

import com.renlefen.create.databinding.ResourceSpecialFunctionItemBinding;
import app.common.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialFunctionAdapter extends RecyclerView.Adapter<SpecialFunctionAdapter.SpecialFunctionViewHolder> {
    public final Context context;
    /**
     * Must not be null, because getItemCount calls size on it with no check.
     */
    public final List<ResourceDetailBean.ResourceSpecialFunction> specialFunctions;

    public SpecialFunctionAdapter(Context context, List<ResourceDetailBean.ResourceSpecialFunction> specialFunctions) {
        this.context = context;
        this.specialFunctions = specialFunctions;
    }

    @Override
    public SpecialFunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.resource_special_function_item, parent, false);
        // missingId is updated before each lookup, so the NullPointerException names icon or text,
        // whichever was absent first.
        int missingId = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (icon != null) {
            missingId = R.id.text;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (label != null) {
                ResourceSpecialFunctionItemBinding binding = new ResourceSpecialFunctionItemBinding((LinearLayout) view, icon, label);
                return new SpecialFunctionViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(SpecialFunctionViewHolder holder, int position) {
        // The image and the name are both set on every bind, so a recycled row never keeps the
        // previous entry's values.
        ImageView imageView = holder.binding.icon;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.icon");
        ImageLoader.loadImage(imageView, specialFunctions.get(position).getImgUrl());
        holder.binding.text.setText(specialFunctions.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return specialFunctions.size();
    }

    public static final class SpecialFunctionViewHolder extends RecyclerView.ViewHolder {
        public final ResourceSpecialFunctionItemBinding binding;

        public SpecialFunctionViewHolder(ResourceSpecialFunctionItemBinding binding) {
            // rootView is the inflated LinearLayout given to the binding, so the holder's itemView
            // is the whole row.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
