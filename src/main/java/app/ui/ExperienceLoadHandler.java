/*
 * Completion callback for a page load in ExperienceDetailAdapter. The list passed to invoke is
 * only null-checked; the data actually applied comes from the bean and list captured at
 * construction. It appends the bean's entries to the owner's comments, sets loadFailed when the
 * page is short, swaps in the captured list as items and redraws every row.
 */
package app.ui;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ExperienceLoadHandler extends Lambda implements Function1 {
    public final ExperienceDetailAdapter owner;
    public final ExperienceAndInspirationBean bean;
    public final ArrayList<ExperienceAndInspirationBean.Data> list;

    public ExperienceLoadHandler(ExperienceDetailAdapter experienceDetailAdapter, ExperienceAndInspirationBean experienceAndInspirationBean, ArrayList<ExperienceAndInspirationBean.Data> arrayList) {
        super(1);
        this.owner = experienceDetailAdapter;
        this.bean = experienceAndInspirationBean;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        this.owner.comments.addAll(this.bean.getData());
        // A page under 20 entries sets the flag: 12 entries does, 20 does not. This handler only
        // ever sets the flag to true.
        if (this.bean.getData().size() < 20) {
            this.owner.loadFailed = true;
        }
        ExperienceDetailAdapter experienceDetailAdapter = this.owner;
        experienceDetailAdapter.items = this.list;
        experienceDetailAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
