/*
 * One listener type serves three adapters: id picks both the adapter class and the static method
 * called, so id and the stored adapter must agree.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.adapter.ExperienceImgSecondAdapter;
import com.renlefen.create.adapter.ImagePreviewAdapter;
import com.renlefen.create.adapter.RecommendAdapter;

/** Click handler shared by several adapters; {@code id} selects the adapter type. */
public final class AdapterClickListener4 implements View.OnClickListener {
    public final int id;
    /**
     * Held as a raw RecyclerView.Adapter; onClick casts it by id, and a mismatch throws
     * ClassCastException on click.
     */
    public final RecyclerView.Adapter adapter;

    public AdapterClickListener4(RecyclerView.Adapter adapter, int id) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ExperienceImgSecondAdapter.openDetail((ExperienceImgSecondAdapter) adapter);
                return;
            case 1:
                ImagePreviewAdapter.invokeOnClick((ImagePreviewAdapter) adapter);
                return;
            // Every id other than 0 and 1 treats the adapter as a RecommendAdapter.
            default:
                RecommendAdapter.openSpecialTopic((RecommendAdapter) adapter);
                return;
        }
    }
}
