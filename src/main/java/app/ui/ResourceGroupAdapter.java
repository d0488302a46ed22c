/*
 * Adapter for titled groups of resource images, each row holding a title and a nested four-column
 * grid. onBindViewHolder converts the group's MoldIncludeResImg entries into
 * ResourceDetailBean.ResourceC0Img values carrying image and title. It then gives them to a new
 * ResourceContentAdapter for the inner RecyclerView. The binding exposes the inner list as
 * firstView, the title as secondView and the item view as container, so each is cast before use.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.IncludeResourceInnerItemBinding;
import com.renlefen.create.R;
import com.renlefen.create.net.data.MoldIncludeResourceBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ResourceGroupAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * One row per group; the list is held as passed in.
     */
    public final List<MoldIncludeResourceBean.MoldIncludeResChild> groups;

    public ResourceGroupAdapter(Context context, List<MoldIncludeResourceBean.MoldIncludeResChild> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "group");
        this.context = context;
        this.groups = list;
    }

    @Override
    public final int getItemCount() {
        return groups.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_resource_inner_item, viewGroup, false);
        // i2 tracks the view being looked up so the exception can name the first missing one.
        int i2 = R.id.rec;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rec);
        if (recyclerView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                // The inflated RelativeLayout, the RecyclerView and the title go into the binding
                // in that order.
                return new GroupViewHolder(new IncludeResourceInnerItemBinding((RelativeLayout) inflate, recyclerView, textView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
        ((RecyclerView) groupViewHolder.binding.firstView).setLayoutManager(new GridLayoutManager(this.context, 4));
        // The line above sets a new GridLayoutManager with 4 spans on every bind, replacing any
        // left on a recycled holder.
        RecyclerView recyclerView = (RecyclerView) groupViewHolder.binding.firstView;
        Context context = this.context;
        // An empty image list yields an empty inner grid; a null one fails the check below.
        List<MoldIncludeResourceBean.MoldIncludeResImg> img = this.groups.get(i).getImg();
        Intrinsics.checkNotNullParameter(img, "list");
        ArrayList arrayList = new ArrayList();
        Iterator<MoldIncludeResourceBean.MoldIncludeResImg> it = img.iterator();
        while (it.hasNext()) {
            MoldIncludeResourceBean.MoldIncludeResImg next = it.next();
            // Only image and title carry over into each ResourceC0Img, in that order.
            arrayList.add(new ResourceDetailBean.ResourceC0Img(next.getImg(), next.getTitle()));
        }
        // A new inner adapter is built on every bind, so a recycled row never shows a previous
        // group's items.
        recyclerView.setAdapter(new ResourceContentAdapter(context, arrayList));
        ((TextView) groupViewHolder.binding.secondView).setText(this.groups.get(i).getTitle());
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final IncludeResourceInnerItemBinding binding;

        public GroupViewHolder(IncludeResourceInnerItemBinding switchableLayoutBinding2) {
            // The binding's container, cast to RelativeLayout, becomes the holder's item view.
            super((RelativeLayout) switchableLayoutBinding2.container);
            this.binding = switchableLayoutBinding2;
        }
    }
}
