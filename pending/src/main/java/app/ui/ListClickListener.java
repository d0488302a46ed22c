/*
 * Handles clicks on list rows for two kinds of adapter, chosen by type. Type 0 opens the note
 * detail screen with the title and id of the note at the captured position. Any other type treats
 * the adapter as a region list and finds the region behind the row. A region with no further level
 * is marked selected, and the region is then passed to the adapter's selection listener.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.ActivityUtilKt;

import com.renlefen.create.net.data.RegionData;
import com.renlefen.create.ui.FuncNoteDetailActivity;

import java.util.ArrayList;

public final class ListClickListener implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int type;
    /**
     * Cast to FuncNoteAdapter or RegionListAdapter according to type, so it must match the type
     * passed to the constructor.
     */
    public final RecyclerView.Adapter<?> adapter;
    /**
     * The adapter row captured when the listener was created; it is not re-read from the holder at
     * click time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other type value runs the region branch.
        switch (type) {
            case 0:
                {
                    FuncNoteAdapter noteAdapter = (FuncNoteAdapter) this.adapter;
                    int position = this.position;
                    Activity activity = noteAdapter.activity;
                    Intent intent = new Intent(noteAdapter.activity, FuncNoteDetailActivity.class);
                    intent.putExtra("title", noteAdapter.noteList.get(position).getTitle());
                    intent.putExtra("id", noteAdapter.noteList.get(position).getId());
                    ActivityUtilKt.jump2(activity, intent);
                    return;
                }
            default:
                {
                    RegionListAdapter regionAdapter = (RegionListAdapter) this.adapter;
                    int position = this.position;
                    ArrayList<RegionData> displayData = regionAdapter.displayData;
                    // Each region occupies two adapter rows
                    int index = position / 2;
                    RegionListAdapter.OnCitySelectedListener listener;
                    // A region with further levels is reported without changing the selection;
                    // only a leaf region updates the selected position. For a leaf, that update
                    // happens even when no listener is set.
                    if (displayData.get(index).getHaveNext()) {
                        listener = regionAdapter.selectionListener;
                        if (listener == null) {
                            return;
                        }
                    } else {
                        regionAdapter.setSelectedPosition(index);
                        listener = regionAdapter.selectionListener;
                        if (listener == null) {
                            return;
                        }
                    }
                    Object region = regionAdapter.displayData.get(index);
                    listener.onCitySelected((RegionData) region);
                    return;
                }
        }
    }

    public ListClickListener(RecyclerView.Adapter<?> adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }
}
