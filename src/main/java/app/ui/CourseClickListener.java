/*
 * Click handler for a row of the selectable goods list: taps on a course whose isHave() is 1 are
 * ignored, and any other course has its selection toggled in the adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.CourseDetailData;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {
    public final SelectableGoodsAdapter adapter;
    public final CourseDetailData course;
    public final SelectableGoodsAdapter.GoodsViewHolder holder;

    public CourseClickListener(CourseDetailData courseDetailData, SelectableGoodsAdapter selectableGoodsAdapter, SelectableGoodsAdapter.GoodsViewHolder goodsViewHolder) {
        this.course = courseDetailData;
        this.adapter = selectableGoodsAdapter;
        this.holder = goodsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseDetailData courseDetailData = this.course;
        SelectableGoodsAdapter selectableGoodsAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(courseDetailData, "$this_run");
        Intrinsics.checkNotNullParameter(selectableGoodsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The position is read when the tap happens, not when the listener was made, so it matches
        // the holder's place in the adapter even after items have moved.
        if (courseDetailData.isHave() != 1) {
            selectableGoodsAdapter.toggleSelection(courseDetailData, viewHolder.getBindingAdapterPosition());
        }
    }
}
