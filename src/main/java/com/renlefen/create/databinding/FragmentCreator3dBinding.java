/*
 * View binding of the fragment_creator3d layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Holds the creator3d screen's root and its required children: two text views, the content
 * RecyclerView, a state layout, a refresh layout, the sync view and the sync bar. recyclerView is
 * a second name for the content list.
 */
public final class FragmentCreator3dBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView archiveCount;
    public final TextView cloudSpaceTips;
    public final RecyclerView mainContentRecycler;
    public final MultipleStateLayout multiply;
    public final PofiSmartRefreshLayout refresh;
    /**
     * Stored as a plain View, so callers get only View methods from it without casting.
     */
    public final View sync;
    public final ConstraintLayout syncBar;
    /**
     * Not looked up on its own; the constructor sets it to the same object as mainContentRecycler,
     * so both fields always refer to one RecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * Takes the seven required views; recyclerView is derived in the body, so a caller building an
     * instance directly does not pass it.
     */
    public FragmentCreator3dBinding(ConstraintLayout rootView, TextView archiveCount, TextView cloudSpaceTips, RecyclerView mainContentRecycler, MultipleStateLayout multiply, PofiSmartRefreshLayout refresh, View sync, ConstraintLayout syncBar) {
        this.rootView = rootView;
        this.archiveCount = archiveCount;
        this.cloudSpaceTips = cloudSpaceTips;
        this.mainContentRecycler = mainContentRecycler;
        this.multiply = multiply;
        this.refresh = refresh;
        this.sync = sync;
        this.syncBar = syncBar;
        // Reads the field assigned a few lines earlier, so this assignment must stay after
        // mainContentRecycler is set or recyclerView would be null.
        this.recyclerView = this.mainContentRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreator3dBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params; the root is added afterwards when
     * attachToParent is true, which requires a non-null parent.
     */
    public static FragmentCreator3dBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_creator3d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seven lookups in order, archive_count through sync_bar, and either returns a complete
     * binding or throws for the first one missing.
     */
    public static FragmentCreator3dBinding bind(View rootView) {
        int id;
        // Setting id before every lookup lets the single error path below report whichever view
        // broke out. For example, if the first four exist but refresh is missing, the fifth check
        // breaks with id equal to R.id.refresh.
        missingId: {
            id = R.id.archive_count;
            TextView archiveCount = ViewBindings.findChildViewById(rootView, id);
            if (archiveCount == null) {
                break missingId;
            }
            id = R.id.cloud_space_tips;
            TextView cloudSpaceTips = ViewBindings.findChildViewById(rootView, id);
            if (cloudSpaceTips == null) {
                break missingId;
            }
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainContentRecycler == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.sync;
            View sync = ViewBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }
            id = R.id.sync_bar;
            ConstraintLayout syncBar = ViewBindings.findChildViewById(rootView, id);
            if (syncBar == null) {
                break missingId;
            }
            // All seven views were found; the root cast expects a ConstraintLayout and throws
            // ClassCastException for any other root type.
            return new FragmentCreator3dBinding((ConstraintLayout) rootView, archiveCount, cloudSpaceTips, mainContentRecycler, multiply, refresh, sync, syncBar);
        }
        // Only a failed lookup reaches this point; the id becomes a resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
