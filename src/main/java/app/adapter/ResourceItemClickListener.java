/*
 * Click handler for one item of an IndexDoubleAdapter, using the position and holder captured when
 * it was created. On click it looks up the item in the adapter's items list. It then either starts
 * ResourceDetailActivity with the item's target id or passes the jump string and the holder's icon
 * to globalJumpLink.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import com.renlefen.create.ui.ResourceDetailActivity;

import kotlin.text.StringsKt;

public final class ResourceItemClickListener implements View.OnClickListener {
   public final IndexDoubleAdapter adapter;
   public final int position;
   public final IndexDoubleAdapter.IndexDoubleHolder holder;

   // Without a jump link the resource detail page is opened, otherwise the link is routed.
   @Override
   public final void onClick(View it) {
      IndexDoubleAdapter adapter = this.adapter;
      int position = this.position;
      IndexDoubleAdapter.IndexDoubleHolder holder = this.holder;
      // Items are read from the adapter at click time, not bind time, so the position must still
      // be valid in items when tapped.
      if (StringsKt.isBlank(adapter.items.get(position).getJump())) {
         Context context = adapter.context;
         Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
         // The detail page receives the item's target id under the key "moid".
         intent.putExtra("moid", adapter.items.get(position).getTargetId());
         context.startActivity(intent);
      } else {
         String jump = adapter.items.get(position).getJump();
         Context context = adapter.context;
         // The icon is the single entry of the view array given to globalJumpLink.
         View[] views = new View[1];
         AppCompatImageView icon = holder.binding.icon;
         views[0] = icon;
         GlobalJumpLinkUtilKt.globalJumpLink(jump, context, views);
      }
   }

   /**
    * One listener is created per bind, so position and holder are those of that bind.
    */
   public ResourceItemClickListener(IndexDoubleAdapter adapter, int position, IndexDoubleAdapter.IndexDoubleHolder holder) {
      super();
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }
}
