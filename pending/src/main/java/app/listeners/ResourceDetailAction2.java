package app.listeners;

import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceDetailAction2 extends kh.k_2 implements jh.l_2 {
    public final ResourceDetailActivity activity;

    public ResourceDetailAction2(ResourceDetailActivity resourceDetailActivity) {
        super(1);
        this.activity = resourceDetailActivity;
    }

    @Override
    public final Object d(Object obj) {
        View view = (View) obj;
        kh.j_2.e(view, "it");
        ResourceDetailActivity resourceDetailActivity = this.activity;
        resourceDetailActivity.loadDetail(resourceDetailActivity.moldId);
        return yg.j_2.a;
    }
}
