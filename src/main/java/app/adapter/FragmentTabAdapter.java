/*
 * ViewPager2 adapter for a UserIndexFragment host that holds a single MyAccountFragment, built
 * once in the constructor.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.ui.fragment.MyAccountFragment;
import app.ui2.UserIndexFragment;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final UserIndexFragment fragment;
    public final ArrayList<Fragment> fragments;

    public FragmentTabAdapter(final UserIndexFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new MyAccountFragment());
        fragments = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The same instance is returned on every request instead of a new one being created, and 0
        // is the only valid position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
