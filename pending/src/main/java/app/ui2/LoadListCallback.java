/*
 * Runs after image sizes are measured. It hands the measured list to the list-result helper,
 * together with the page that was requested and a RefreshResultCallback. That callback puts the
 * response's entries into the adapter.
 */
package app.ui2;

import app.binding.InspirationBinding;
import app.common.AppUiKt;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoadListCallback extends Lambda implements Function1 {
    public final ExperienceAndInspirationBean bean;
    public final int page;
    public final InspirationFragment owner;

    public LoadListCallback(InspirationFragment inspirationFragment, int i10, ExperienceAndInspirationBean experienceAndInspirationBean) {
        super(1);
        this.owner = inspirationFragment;
        this.page = i10;
        this.bean = experienceAndInspirationBean;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a non-null List. Anything else fails the cast or the null check
        // before the UI is touched.
        Intrinsics.checkNotNullParameter((List) it, "it");
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((InspirationBinding) owner.getBinding()).refreshLayout;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        // The helper gets the measured list, but RefreshResultCallback adds the bean's own data
        // list, so both come from the same response.
        AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, ((InspirationBinding) owner.getBinding()).stateLayout, (List) it, new RefreshResultCallback(owner, bean), page, 20, 64);
        return Unit.INSTANCE;
    }
}
