/*
 * Handles a click on a square card's image. It looks up the jump link of the item at the position
 * captured when the listener was made. It then hands that link to globalJumpLink, with the
 * adapter's context and the card's content image as the only entry of the shared view array.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.DeepLinkRouter;
import kotlin.jvm.internal.Intrinsics;

public final class ContentImageClickListener implements View.OnClickListener {
    public final HorizontalSquareAdapter adapter;
    public final int position;
    public final HorizontalSquareAdapter.SquareViewHolder holder;

    public ContentImageClickListener(HorizontalSquareAdapter horizontalSquareAdapter, int position, HorizontalSquareAdapter.SquareViewHolder squareViewHolder) {
        this.adapter = horizontalSquareAdapter;
        this.position = position;
        this.holder = squareViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HorizontalSquareAdapter adapter = this.adapter;
        int position = this.position;
        HorizontalSquareAdapter.SquareViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // position is fixed at construction. If items changes without a rebind, the click resolves
        // to whatever item now sits at that index.
        String jumpUrl = adapter.items.get(position).getJump();
        Context context = adapter.context;
        View[] sharedViews = new View[1];
        AppCompatImageView appCompatImageView = holder.binding.contentImg;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.contentImg");
        sharedViews[0] = appCompatImageView;
        GlobalJumpLinkUtilKt.globalJumpLink(jumpUrl, context, sharedViews);
    }
}
