/*
 * Click handler that casts its single owner object according to action. 0 opens
 * SpecialTopicActivity with the adapter's tag as "seriesId", 2 dismisses a tips dialog, 3 finishes
 * FullScreenVideoActivity, 5 opens search with an empty query from OnlineListActivity, and 6 hides
 * a ChangeBindSlideView and then notifies its listener. Action values 1 and 4, and any others,
 * match no case and do nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.FullScreenVideoActivity;
import com.renlefen.create.ui.OnlineListActivity;
import com.renlefen.create.ui.SpecialTopicActivity;

import app.common.ContentHelper;
import app.slide.ChangeBindSlideView;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public NavigationClickListener(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecommendAdapter recommendAdapter = (RecommendAdapter) this.owner;
                Context context = recommendAdapter.context;
                Intent intent = new Intent(recommendAdapter.context, SpecialTopicActivity.class);
                // tag is read at click time, so if it changes after binding, the new value is the
                // one sent.
                intent.putExtra("seriesId", recommendAdapter.tag);
                context.startActivity(intent);
                return;
            case 2:
                DimmedDialog tipsDialog = (TipsDialog) this.owner;
                tipsDialog.dismiss();
                return;
            case 3:
                FullScreenVideoActivity fullScreenVideoActivity = (FullScreenVideoActivity) this.owner;
                fullScreenVideoActivity.finish();
                return;
            case 5:
                OnlineListActivity onlineListActivity = (OnlineListActivity) this.owner;
                ContentHelper.openSearch(onlineListActivity, "");
                return;
            case 6:
                ChangeBindSlideView changeBindSlideView = (ChangeBindSlideView) this.owner;
                int i6 = ChangeBindSlideView.DEFAULT_FLAG;
                // The panel is hidden before onChangeBind runs; listener is dereferenced directly,
                // so it must be non-null.
                changeBindSlideView.hide();
                changeBindSlideView.listener.onChangeBind();
                return;
        }
    }
}
