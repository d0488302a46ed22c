package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceDetailAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ResourceDetailActivity activity;

    public ResourceDetailAction2(ResourceDetailActivity resourceDetailActivity) {
        super(1);
        this.activity = resourceDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        ResourceDetailActivity resourceDetailActivity = this.activity;
        resourceDetailActivity.loadDetail(resourceDetailActivity.moldId);
        return kotlin.Unit.INSTANCE;
    }
}
