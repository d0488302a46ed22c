/*
 * LinearLayoutManager subclass in which every override is final. onLayoutChildren, J0 and L0 pass
 * their arguments straight to the superclass and return its result, and h returns false.
 */
package com.renlefen.create.widget.manager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Protected, so only subclasses or classes in this package can create one.
     */
    protected ViewPagerLayoutManager() {
        super(0);
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final void h0(RecyclerView recyclerView) {
        throw new NullPointerException();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public final int J0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.J0(dx, recycler, state);
    }

    @Override
    public final int L0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.L0(dy, recycler, state);
    }

    @Override
    public final void z0(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
    }
}
