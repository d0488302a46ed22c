/*
 * Case 0 opens ResourceDetailActivity for the item at the holder's current position. Case 1 starts
 * CourseDetailActivity through its companion with the course's id.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseListAdapter;
import com.renlefen.create.databinding.FragmentCreatorBinding;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

/**
 * Holds two click actions in one class, chosen by kind. first and second must be the types each
 * case casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Values other than 0 and 1 match no case, so the click does nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public ClickDispatcher2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CategoryChildContentAdapter adapter = (CategoryChildContentAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                Context context = adapter.context;
                Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
                // The position is read at click time, not bind time, so it follows rows that
                // moved. It is NO_POSITION when the holder has no adapter position, and then the
                // click is dropped before anything starts.
                int position = ((CategoryChildContentAdapter.CategoryContentViewHolder) holder).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    break;
                }
                // The item's moId is passed under the key "moid".
                intent.putExtra("moid", adapter.items.get(position).getMoId());
                context.startActivity(intent);
                break;
            }

            case 1: {
                CourseListAdapter adapter = (CourseListAdapter) first;
                CourseDetailData course = (CourseDetailData) second;
                CourseDetailActivity.Companion.start(adapter.context, course.getCoId());
                break;
            }
        }
    }
}
