/*
 * Callback that replaces the category fragment's index list with the data of an IndexDataBean and,
 * for category type 18, requests button categories; its invoke argument is ignored.
 */
package app.ui2;

import app.adapter.CourseBannerAdapter;
import app.net.ApiService;
import app.ui.IndexAdapter2;

import com.renlefen.create.net.data.IndexDataBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArchiveListUpdater extends Lambda implements Function1 {
    public final CategoryFragment2 fragment;
    public final IndexDataBean bean;

    public ArchiveListUpdater(CategoryFragment2 fragment, IndexDataBean bean) {
        super(1);
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object it) {
        IndexAdapter2 adapter = fragment.getAdapter();
        ArrayList<IndexDataBean.IndexOutListData> list = (ArrayList) bean.getData();
        // Playback is reset on each banner adapter before the adapter list is cleared, because
        // after the clear they can no longer be reached through getBannerAdapters.
        for (CourseBannerAdapter holder : adapter.getBannerAdapters()) {
            holder.resetPlayback();
        }
        adapter.getBannerAdapters().clear();
        // The new items replace the old ones wholesale, so a full notifyDataSetChanged follows
        // instead of range updates.
        adapter.setIndexItems(list);
        adapter.notifyDataSetChanged();
        // Type 18 triggers a further request with 8 and a null second argument, whose answer is
        // handled by CategoryInfoCallback2.
        if (((Number) fragment.categoryTypeId$delegate.getValue()).intValue() == 18) {
            CategoryFragment2 owner = fragment;
            ApiService.holder.getInstance().getButtonCategories(8, null, new CategoryInfoCallback2(owner));
        }
        return Unit.INSTANCE;
    }
}
