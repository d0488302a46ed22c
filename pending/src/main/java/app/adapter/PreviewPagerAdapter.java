/*
 * Pages through preview images with one PreviewItemFragment per page. Built with a list of URLs,
 * each page gets its URL. Built without one, each page gets its position instead, and the page
 * count comes from the list in androidx.lifecycle.f0_2.V.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.PreviewItemFragment;

import com.renlefen.create.ui.PreviewImageActivity;

import java.util.List;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    public final List<String> imageUrls;

    public PreviewPagerAdapter(@NonNull PreviewImageActivity activity) {
        super(activity);
        this.imageUrls = null;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return this.imageUrls == null ? new PreviewItemFragment(position) : new PreviewItemFragment(this.imageUrls.get(position));
    }

    @Override
    public final int getItemCount() {
        List<String> list = this.imageUrls;
        // An empty URL list gives zero pages; only a null list falls through to the static list,
        // and the count is 0 if that list is also null.
        Integer size = list == null ? null : list.size();
        if (size == null) {
            List previewList = androidx.lifecycle.f0_2.V;
            return previewList == null ? 0 : previewList.size();
        }
        return size;
    }

    public PreviewPagerAdapter(@NonNull PreviewImageActivity activity, List<String> list) {
        super(activity);
        this.imageUrls = list;
    }
}
