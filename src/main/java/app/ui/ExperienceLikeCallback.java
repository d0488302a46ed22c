/*
 * Loads the next page of recommendations for one experience entry each time the refresh layout
 * asks for more. Each call advances the adapter's shared page counter and requests
 * feelsRecommendList for that page and the entry's id. The response goes to an ExperienceCallback
 * bound to the same holder and adapter.
 */
package app.ui;

import com.renlefen.create.net.ApiService;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class ExperienceLikeCallback implements OnLoadMoreListener {
    public final ExperienceAndInspirationBean.Data $this_run;
    public final ExperienceDetailAdapter.ExperienceViewHolder $holder;
    public final ExperienceDetailAdapter this$0;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ExperienceDetailAdapter this$0 = this.this$0;
        ExperienceDetailAdapter.ExperienceViewHolder $holder = this.$holder;
        ExperienceAndInspirationBean.Data $this_run = this.$this_run;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The counter lives on the adapter and is incremented before use, so if page is 1 this
        // call requests page 2 and leaves page at 2 for the next load.
        int page = ++this$0.page;
        int id = $this_run.getId();
        ApiService.Companion.getInstance().feelsRecommendList(page, id, 2, new ExperienceCallback($holder, this$0, ExperienceAndInspirationBean.class));
    }

    public ExperienceLikeCallback(ExperienceDetailAdapter $outer, ExperienceDetailAdapter.ExperienceViewHolder holder, ExperienceAndInspirationBean.Data data) {
        this.this$0 = $outer;
        this.$holder = holder;
        this.$this_run = data;
    }
}
