package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui2.MaterialRepoFragment;
import com.renlefen.create.ui.MaterialFolderActivity;

/**
 * Three tabs whose fragments are built up front and rebuilt when the pager asks for a page again.
 * Each gets its own index (0, 1, 2) and the
 * same categoryId.
 */
public final class MaterialFolderAdapter extends FragmentStateAdapter {

    public final MaterialRepoFragment[] fragments;
    public int tabIndex;
    public String filter;

    public final MaterialFolderActivity activity;

    private final int categoryId;
    private final boolean[] created = new boolean[3];

    public MaterialFolderAdapter(@NonNull MaterialFolderActivity activity, int categoryId) {
        super(activity);
        this.activity = activity;
        this.categoryId = categoryId;
        // The initial filter is "0" and the initial tab is 1. The fragments read these through the
        // adapter they are given.
        filter = "0";
        tabIndex = 1;
        fragments = new MaterialRepoFragment[]{
                new MaterialRepoFragment(this, 0, categoryId),
                new MaterialRepoFragment(this, 1, categoryId),
                new MaterialRepoFragment(this, 2, categoryId)
        };
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor the first time, then a new instance that
        // replaces it. Positions outside 0..2 throw ArrayIndexOutOfBoundsException.
        if (created[position]) {
            fragments[position] = new MaterialRepoFragment(this, position, categoryId);
        }
        created[position] = true;
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
