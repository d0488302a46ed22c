/*
 * Pages through a fixed list of fragments owned by the caller, returning the list's own instances
 * rather than building new ones.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listeners.BaseBindingActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentListAdapter(@NotNull BaseBindingActivity<?> baseBindingActivity, ArrayList<Fragment> arrayList) {
        super(baseBindingActivity);
        this.fragments = arrayList;
    }

    @NotNull
    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        // Uses the list's current size because the list is held by reference, so changes to it
        // need a notify call to reach the pager.
        return this.fragments.size();
    }
}
