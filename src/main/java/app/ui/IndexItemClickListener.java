/*
 * Click listener that passes the index item's jump link, together with the owning adapter's
 * context, to globalJumpLink.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.view.View;

import app.common.DeepLinkRouter;
import com.renlefen.create.net.data.IndexDataBean;
import kotlin.jvm.internal.Intrinsics;

public final class IndexItemClickListener implements View.OnClickListener {
    /**
     * The item itself is captured rather than a position, so a click always acts on the item this
     * listener was built with, even if the adapter's list changes later.
     */
    public final IndexDataBean.IndexContentDataBean item;
    public final IndexAdapter owner;

    public IndexItemClickListener(IndexDataBean.IndexContentDataBean indexContentDataBean, IndexAdapter indexAdapter) {
        this.item = indexContentDataBean;
        this.owner = indexAdapter;
    }

    @Override
    public final void onClick(View view) {
        IndexDataBean.IndexContentDataBean item = this.item;
        IndexAdapter indexAdapter = this.owner;
        Intrinsics.checkNotNullParameter(item, "$it");
        Intrinsics.checkNotNullParameter(indexAdapter, "this$0");
        GlobalJumpLinkUtilKt.globalJumpLink(item.getJump(), indexAdapter.context);
    }
}
