package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.binding.HomeScreenBinding;

public final class ResourceTabListener implements TabLayout.OnTabSelectedListener {
    public final ResourceDetailActivity activity;

    public ResourceTabListener(ResourceDetailActivity resourceDetailActivity) {
        this.activity = resourceDetailActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        ResourceDetailActivity resourceDetailActivity = this.activity;
        resourceDetailActivity.lastTabPosition = ((HomeScreenBinding) resourceDetailActivity.getBinding()).tabLayout.getSelectedTabPosition() + 1;
        ResourceDetailActivity resourceDetailActivity2 = this.activity;
        resourceDetailActivity2.setCurrentTab(resourceDetailActivity2.lastTabPosition);
        this.activity.animateTopBar(false);
    }
}
