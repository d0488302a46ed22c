/*
 * One-argument callback bound to a ResourceRecommendFragment and one page of recommendation data,
 * run after that page loads. It reads the fragment's page field to decide whether the data starts
 * the list or extends it. It also drives the load-more state of the binding's refreshLayoutAlias.
 */
package app.ui2;

import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.ui.RecommendAdapter;

import com.renlefen.create.net.data.RecommendOthersBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RecommendListCallback extends Lambda implements Function1 {
    public final ResourceRecommendFragment parent;

    public final RecommendOthersBean.RecommendOthersData data;

    public RecommendListCallback(ResourceRecommendFragment resourceTrendFragment, RecommendOthersBean.RecommendOthersData recommendOthersData) {
        super(1);
        this.parent = resourceTrendFragment;
        this.data = recommendOthersData;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Page 1 goes through onCategoryLoaded. A later page with no items takes the finishLoadMoreWithNoMoreData() path, and
        // any other page is appended.
        if (this.parent.page == 1) {
            ResourceRecommendFragment.onCategoryLoaded(this.parent, 5, this.data.getRealData());
        } else if (this.data.getRealData().size() == 0) {
            ((FragmentMultipleRefreshRecyclerBinding) this.parent.getBinding()).refreshLayoutAlias.finishLoadMoreWithNoMoreData();
        } else {
            ((FragmentMultipleRefreshRecyclerBinding) this.parent.getBinding()).refreshLayoutAlias.finishLoadMore();
            RecommendAdapter adapter = this.parent.getAdapter();
            ArrayList realData = this.data.getRealData();
            Intrinsics.checkNotNullParameter(realData, "list");
            // Only the new page is shuffled, in place, before it is added, so items already in the
            // adapter keep their order.
            Collections.shuffle(realData);
            adapter.getAdapter().items.addAll(realData);
            // The start index is taken after addAll: 10 items plus 6 new gives size 16, so the
            // inserted range starts at 10 with count 6.
            adapter.getAdapter().notifyItemRangeInserted(adapter.getAdapter().items.size() - realData.size(), realData.size());
        }
        return Unit.INSTANCE;
    }
}
