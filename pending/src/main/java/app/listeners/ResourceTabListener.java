package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.binding.HomeScreenBinding;

public final class ResourceTabListener implements TabLayout.d_2 {
    public final ResourceDetailActivity activity;

    public ResourceTabListener(ResourceDetailActivity resourceDetailActivity) {
        this.activity = resourceDetailActivity;
    }

    @Override
    public final void a(TabLayout.f_2 tab) {
        kh.j_2.e(tab, "tab");
    }

    @Override
    public final void b(TabLayout.f_2 tab) {
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
        kh.j_2.e(tab, "tab");
        ResourceDetailActivity resourceDetailActivity = this.activity;
        resourceDetailActivity.lastTabPosition = ((HomeScreenBinding) resourceDetailActivity.getBinding()).tabLayout.getSelectedTabPosition() + 1;
        ResourceDetailActivity resourceDetailActivity2 = this.activity;
        resourceDetailActivity2.setCurrentTab(resourceDetailActivity2.lastTabPosition);
        this.activity.animateTopBar(false);
    }
}
