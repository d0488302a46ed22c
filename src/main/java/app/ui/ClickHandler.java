/*
 * Handles clicks for two adapters, chosen by kind. Kind 0 reads the jump link of the
 * IndexContentAdapter item at the stored position and routes it together with that row's content
 * image. Any other kind starts UserExperienceDetailActivity for an ExperienceAdapter item. The
 * owner and payload types must match the kind, or the casts in onClick throw ClassCastException.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExperienceAdapter;
import app.common.DeepLinkRouter;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the index-content branch; every other value selects the experience branch.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * An IndexViewHolder when kind is 0, and an ExperienceAndInspirationBean.Data otherwise.
     */
    public final Object payload;

    public ClickHandler(RecyclerView.Adapter owner, int position, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // The jump link of the item at the stored position is routed, with the row's content
            // image passed along.
            case 0: {
                IndexContentAdapter adapter = (IndexContentAdapter) owner;
                int position = this.position;
                IndexContentAdapter.IndexViewHolder holder = (IndexContentAdapter.IndexViewHolder) payload;
                // The item is read when the click happens, so it reflects the adapter's data at
                // that moment, not when the listener was created.
                String str = adapter.data.get(position).getJump();
                Context context = adapter.context;
                AppCompatImageView imageView = holder.binding.contentImg;
                GlobalJumpLinkUtilKt.globalJumpLink(str, context, imageView);
                return;
            }
            default: {
                ExperienceAdapter experienceAdapter = (ExperienceAdapter) owner;
                int position = this.position;
                ExperienceAndInspirationBean.Data data = (ExperienceAndInspirationBean.Data) payload;
                Intent intent = new Intent(experienceAdapter.getContext(), UserExperienceDetailActivity.class);
                // The detail screen receives the clicked position, the adapter's whole item list
                // and the clicked item's type.
                intent.putExtra("position", position);
                intent.putExtra("dataList", experienceAdapter.getItems());
                intent.putExtra("activityType", data.getType());
                Context context = experienceAdapter.getContext();
                // An empty Bundle is passed as the start options.
                Bundle bundle = new Bundle();
                ContextCompat.startActivity(context, intent, bundle);
                return;
            }
        }
    }
}
