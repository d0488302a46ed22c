/*
 * Handles the response to a paged request for experience entries shown by ExperienceDetailAdapter.
 * On failure it ends the load-more state, shows the message and steps the adapter's page counter
 * back. On success it ends the load-more state and gives each entry a layout style. It then hands
 * a copy of the entries to ImageSizeCache.loadImageSizes, which continues in
 * ExperienceLoadCallback.
 */
package app.ui;

import com.renlefen.create.databinding.ItemUserExperienceDetailBinding;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ImageSizeCache;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public final class ExperienceCallback extends PofiNetCallback {
    public final ExperienceDetailAdapter.ExperienceViewHolder owner;
    public final ExperienceDetailAdapter presenter;

    public ExperienceCallback(ExperienceDetailAdapter.ExperienceViewHolder experienceViewHolder, ExperienceDetailAdapter experienceDetailAdapter, Class<ExperienceAndInspirationBean> cls) {
        super(cls);
        this.owner = experienceViewHolder;
        this.presenter = experienceDetailAdapter;
    }

    @Override
    public final void onError(String msg) {
        this.owner.getBinding().refreshLayout.finishLoadMore();
        ToastManager.holder.getInstance().showText(msg);
        ExperienceDetailAdapter experienceDetailAdapter = this.presenter;
        // Moving the page back by one means a caller that advances it before each request asks for
        // the same page again next time.
        experienceDetailAdapter.page--;
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        ExperienceAndInspirationBean experienceAndInspirationBean2 = (ExperienceAndInspirationBean) bean;
        ItemUserExperienceDetailBinding experienceFragmentBinding = this.owner.getBinding();
        ExperienceDetailAdapter experienceDetailAdapter = this.presenter;
        experienceFragmentBinding.refreshLayout.finishLoadMore();
        // Entries of type 1 use style 0, the rest get style 1 or 2 at random
        for (ExperienceAndInspirationBean.Data data : experienceAndInspirationBean2.getData()) {
            if (data.getType() == 1) {
                data.setStyleType(0);
            } else {
                // IntRange(1, 2) includes both ends, so the style is 1 or 2 with equal chance.
                data.setStyleType(RangesKt.random(new IntRange(1, 2), Random.Default));
            }
        }
        // The entries go in as a new list, so the sizing step works on its own list while the
        // callback later appends the bean's list.
        ImageSizeCache.loadImageSizes(new ArrayList<>(experienceAndInspirationBean2.getData()), new ExperienceLoadCallback(experienceDetailAdapter, experienceAndInspirationBean2, experienceFragmentBinding));
    }
}
