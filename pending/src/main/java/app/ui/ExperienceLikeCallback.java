package app.ui;

import app.net.PofiApi;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;

public final class ExperienceLikeCallback implements ef.e_2 {
    public final ExperienceAndInspirationBean.Data $this_run;
    public final ExperienceDetailAdapter.ExperienceViewHolder $holder;
    public final ExperienceDetailAdapter this$0;

    @Override
    public final void r(bf.e_2 refreshLayout) {
        ExperienceDetailAdapter this$0 = this.this$0;
        ExperienceDetailAdapter.ExperienceViewHolder $holder = this.$holder;
        ExperienceAndInspirationBean.Data $this_run = this.$this_run;
        kh.j_2.e(this$0, "this$0");
        kh.j_2.e($holder, "$holder");
        kh.j_2.e($this_run, "$this_run");
        kh.j_2.e(refreshLayout, "it");
        // The page is advanced before the request, so a call made on page 1 asks for page 2. The
        // counter lives on the adapter and is shared by all its holders.
        int page = ++this$0.page;
        // Recommendations are requested for the id of the bound item.
        int id = $this_run.getId();
        PofiApi.holder.get().getRecommendFeels(page, id, new ExperienceCallback($holder, this$0, ExperienceAndInspirationBean.class));
    }

    public ExperienceLikeCallback(ExperienceDetailAdapter $outer, ExperienceDetailAdapter.ExperienceViewHolder holder, ExperienceAndInspirationBean.Data data) {
        this.this$0 = $outer;
        this.$holder = holder;
        this.$this_run = data;
    }
}
