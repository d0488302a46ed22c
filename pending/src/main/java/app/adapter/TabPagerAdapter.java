/*
 * Backs a six-page pager of tabs inside a CreatorFragment and forwards scroll progress from the
 * pages to that host's tab header. Pages are made in createFragment and also recorded in
 * tabFragments, whose length fixes the page count. onPercentChanged changes the header only while
 * the host's selectedCount is zero, and the host's isSyncing flag makes it skip exactly one
 * update.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.databinding.FragmentCreatorBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LogUtilKt;
import app.ui2.BaseBindingFragment;
import app.ui2.Creator3DFragment;
import app.ui2.CreatorFragment;
import app.ui2.MaterialRepoFragment2;

import com.renlefen.create.widget.RepoTabView;

/**
 * Six fixed tabs: Creator3DFragment pages built with 3, 1, 2, then MaterialRepoFragment pages with
 * 0, 1, 2. All are built here, and a fresh one replaces its slot whenever the pager asks for a page.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final BaseBindingFragment[] tabFragments;
    public final CreatorFragment creatorFragment;
    public String selectedId = "0";
    public int selectedIndex = 1;

    public TabPagerAdapter(@NonNull CreatorFragment fragment) {
        super(fragment);
        this.creatorFragment = fragment;
        Creator3DFragment.Companion companion = Creator3DFragment.companion;
        tabFragments = new BaseBindingFragment[]{
                companion.newInstance(3, this),
                companion.newInstance(1, this),
                companion.newInstance(2, this),
                new MaterialRepoFragment2(this, 0),
                new MaterialRepoFragment2(this, 1),
                new MaterialRepoFragment2(this, 2)
        };
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Positions 0 to 2 map through {3, 1, 2} to the 3D page argument, so position 1 builds
        // newInstance(1); positions 3 to 5 give repo pages 0 to 2.
        BaseBindingFragment fragment = position < 3
                ? Creator3DFragment.companion.newInstance(new int[]{3, 1, 2}[position], this)
                : new MaterialRepoFragment2(this, position - 3);
        tabFragments[position] = fragment;
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return tabFragments.length;
    }

    public final void onPercentChanged(float percent) {
        CreatorFragment host = this.creatorFragment;
        LogUtilKt.logger("percent " + percent);
        // Nothing happens while selectedCount is nonzero, and isSyncing is left as it is in that
        // case.
        if (host.selectedCount == 0) {
            if (!host.isSyncing) {
                RelativeLayout relativeLayout = ((FragmentCreatorBinding) host.getBinding()).indexTopRoot;
                RepoTabView repoTabView = ((FragmentCreatorBinding) host.getBinding()).tabView;
                AppUiKt.applyTabScaleWithIndicator(
                        percent,
                        relativeLayout,
                        repoTabView,
                        null,
                        null,
                        ((FragmentCreatorBinding) host.getBinding()).indicatorView
                );
            } else {
                // A set isSyncing swallows this one call and is cleared, so the next percent
                // change scales the header again.
                host.isSyncing = false;
            }
        }
    }
}
