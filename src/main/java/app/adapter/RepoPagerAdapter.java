/*
 * ViewPager2 adapter for a ResourceLibraryFragment host with one page per tab pair, where the
 * first value is a repo type and the second a category type id. Each request builds a new
 * RepoIndexFragment that holds a reference to this adapter and receives both values as arguments
 * under "repoType" and "categoryTypeId".
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.RepoIndexFragment;
import app.ui2.ResourceLibraryFragment;
import kotlin.Pair;

import java.util.List;

public final class RepoPagerAdapter extends FragmentStateAdapter {
    public final ResourceLibraryFragment host;
    public final List<Pair<Integer, Integer>> tabs;

    public RepoPagerAdapter(ResourceLibraryFragment host, List<Pair<Integer, Integer>> tabs) {
        super(host);
        this.host = host;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        int repoType = tabs.get(position).getFirst();
        int categoryTypeId = tabs.get(position).getSecond();
        Fragment fragment = new RepoIndexFragment(this);
        Bundle bundle = new Bundle(2);
        bundle.putInt("repoType", repoType);
        bundle.putInt("categoryTypeId", categoryTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
