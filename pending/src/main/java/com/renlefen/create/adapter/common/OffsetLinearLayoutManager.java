/*
 * After each layout pass, stores the height of each child index from i1() to j1() in heightMap. q
 * then returns the sum of the stored heights for indices before i1(), minus the top of that
 * index's view, as a pixel distance. It returns 0 when A() is 0 or anything throws.
 */
package com.renlefen.create.adapter.common;

import android.view.View;

import java.util.HashMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kh.Intrinsics;

public final class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final HashMap<Integer, Integer> heightMap = new HashMap<>();

    @Override
    public final int q(RecyclerView.State state) {
        Intrinsics.e(state, "state");
        if (A() == 0){
            return 0;
        }
        int i = 0;
        try {
            final int firstVisiableChildView = i1();
            final View firstView = u(firstVisiableChildView);
            if (firstVisiableChildView > 0) {
                for (int j = 0; j < firstVisiableChildView; j++) {
                    Integer h = heightMap.get(j);
                    // Indices never laid out have no entry and add nothing to the sum.
                    i += h == null ? 0 : h;
                }
            }
            // With stored heights 100 and 120 for indices 0 and 1, i1() at 2 and a top of -30, the
            // result is 220 + 30 = 250.
            return i - (firstView == null ? 0 : firstView.getTop());
        } catch (final Exception e) {
            return 0;
        }
    }

    @Override
    public final void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int first = i1();
        int last = j1();
        // Needs both indices non-negative and ordered; the loop includes last.
        if (first >= 0 && last >= 0 && last >= first) {
            for (int i = first; i <= last; i++) {
                View view = u(i);
                if (view != null) {
                    heightMap.put(i, view.getHeight());
                }
            }
        }
    }

    protected OffsetLinearLayoutManager() {
        super(0);
    }
}
