/*
 * Handles taps on items of a horizontal index list. For kind 0 it reads the item at the stored
 * position. If the item's jump link is blank it opens ResourceDetailActivity with the target id;
 * otherwise it hands the link, the context and the item's content image view to globalJumpLink.
 * All state is fixed at construction, and owner and extra are cast only when clicked.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlefen.create.utils.UserUtilKt;
import app.common.ContentHelper;
import app.common.DeepLinkRouter;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.android.billingclient.api.SkuDetails;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

import java.util.List;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Shared click listener. kind 0 needs an IndexHorizontalAdapter owner and an IndexViewHolder
 * extra; any other kind does nothing.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                // Both casts happen at click time, so an owner or extra of the wrong type throws
                // ClassCastException here rather than at construction.
                IndexHorizontalAdapter irAdapter = (IndexHorizontalAdapter) this.owner;
                int i2 = this.position;

                IndexHorizontalAdapter.HorizontalItemViewHolder holder = (IndexHorizontalAdapter.HorizontalItemViewHolder) this.extra;


                // Items without a jump link open the resource detail page.
                if (StringsKt.isBlank(irAdapter.items.get(i2).getJump())) {
                    Context context2 = irAdapter.context;
                    Intent intent2 = new Intent(irAdapter.context, ResourceDetailActivity.class);
                    // The target id goes under the "moid" key, the same key the other listeners
                    // use when opening ResourceDetailActivity.
                    intent2.putExtra("moid", irAdapter.items.get(i2).getTargetId());
                    context2.startActivity(intent2);
                } else {

                    // Passes the jump link to globalJumpLink together with the item's content
                    // image view.
                    String jump = irAdapter.items.get(i2).getJump();
                    Context context = irAdapter.context;

                    View[] arrayOfView = new View[1];

                    AppCompatImageView contentImg = holder.binding.contentImg;
                    arrayOfView[0] = contentImg;

                    GlobalJumpLinkUtilKt.globalJumpLink(jump, context, arrayOfView);
                }
                return;
        }
    }

    /**
     * The parameter order (owner, position, extra, kind) differs from the field order, so call
     * sites must follow this signature.
     */
    public ActionClickListener3(Object owner, int position, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.extra = extra;
    }
}
