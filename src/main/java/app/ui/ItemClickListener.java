package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.IndexDataBean;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;

/**
 * A single click listener shared by two call sites. `type` decides how `first` and `second` are
 * cast: 0 is a CachingAdapter with a DownloadInfo, 1 is index content with its container. A pair
 * that does not match its type throws ClassCastException on click.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CachingAdapter adapter = (CachingAdapter) this.first;
                DownloadInfo info = (DownloadInfo) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(info, "$this_info");
                if (adapter.selectAll) {
                    // In edit mode a click toggles the item's selection.
                    if (adapter.selectedItems.containsKey(adapter.keyOf(info))) {
                        adapter.selectedItems.remove(adapter.keyOf(info));
                    } else {
                        adapter.selectedItems.put(adapter.keyOf(info), info);
                    }
                    adapter.notifyItemChanged(adapter.items.indexOf(info));
                    adapter.listener.onChanged();
                } else {
                    // Ordinals 0 and 1 pause the download and add one to count. Ordinals 2
                    // and 3 resume it and subtract one. Any other state returns early, so neither
                    // the manager nor the count is touched.
                    int ordinal = info.getState().ordinal();
                    int count;
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            return;
                        }
                        DownloadFactory.Companion.getInstance().resumeDownloadQueue(info);
                        count = adapter.count - 1;
                    } else {
                        DownloadFactory.Companion.getInstance().pauseDownloadQueue(info);
                        count = adapter.count + 1;
                    }
                    // The listener is told the new count after every pause or resume, never for an
                    // ignored state.
                    adapter.count = count;
                    adapter.listener.onProgress(count);
                }
                return;
            }
            case 1: {
                IndexDataBean.IndexContentDataBean content = (IndexDataBean.IndexContentDataBean) this.first;
                View container = (ViewGroup) this.second;
                Intrinsics.checkNotNullParameter(content, "$d");
                Intrinsics.checkNotNullParameter(container, "$this_addContent");
                String link = content.getJump();
                Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                GlobalJumpLinkUtilKt.globalJumpLink(link, context);
                return;
            }
        }
    }
}
