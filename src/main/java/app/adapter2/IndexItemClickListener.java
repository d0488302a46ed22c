/*
 * Click listener that routes a click to one of four handlers by kind. It passes along the stored
 * owner, the item and the position. Kinds 0 to 2 call adapter handlers for banners, double-type
 * items and experience entries. Kind 3, like any other value, calls the IndexActivity tab handler,
 * which also receives the clicked view.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.adapter.viewpager.IndexBannerInnerAdapter;
import com.renlefen.create.adapter.viewpager.IndexDoubleTypeBigAdapter;
import com.renlefen.create.adapter.viewpager.RecommendExperienceInnerAdapter;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.IndexViewData;
import com.renlefen.create.ui.IndexActivity;

public final class IndexItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object item;

    /**
     * Used for the adapter cases. Kind must be 0, 1 or 2, since any other value casts the adapter
     * to IndexActivity below.
     */
    public IndexItemClickListener(RecyclerView.Adapter adapter, int position, Object click, int kind){

        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.item = click;
    }
    /**
     * Tab constructor that fixes kind to 3, so onClick always takes the IndexActivity path.
     */
    public IndexItemClickListener(IndexActivity click, IndexViewData item, int position) {
        this.kind = 3;
        this.owner = click;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object item = this.item;
        Object owner = this.owner;
        // Each case casts owner and item to the types its handler expects, so they must match the
        // constructor call.
        switch (this.kind){
            case 1:
                IndexDoubleTypeBigAdapter.Companion.handleItemClick((IndexDoubleTypeBigAdapter)owner, position, (IndexDoubleTypeBigAdapter.IndexDoubleTypeBigViewHolder)item);
                return;
            default:

        }
        // Reached for every kind except 0, 1 and 2. It is the only handler that receives the
        // clicked view.
        IndexActivity.onTabClick((IndexActivity)owner, (IndexViewData)item, position, view);
    }
}
