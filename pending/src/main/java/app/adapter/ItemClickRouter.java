/*
 * Dispatches a click by the int kind given at construction, which decides how the untyped target
 * and payload are cast and what the click does. Kind 0 opens the detail screen for a
 * ResourceListAdapter item, kind 1 opens the detail of a note list, and any other kind vibrates
 * and adds a resource to the wishlist. Each caller must pair a kind with the matching target and
 * payload types, or the casts throw ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.net.data.FuncNoteBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.FuncNoteActivity;
import com.renlefen.create.ui.FuncNoteDetailActivity;
import com.renlefen.create.ui.ResourceDetailActivity;

public final class ItemClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ItemClickRouter(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ResourceListAdapter adapter = (ResourceListAdapter) target;
                ResourceDetailBean.ResourceDetailData detail = (ResourceDetailBean.ResourceDetailData) payload;
                final Context context = adapter.context;
                final Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
                intent.putExtra("moid", detail.getMoId());
                context.startActivity(intent);
                break;
            case 1:
                FuncNoteActivity activity = (FuncNoteActivity) target;
                FuncNoteBean response = (FuncNoteBean) payload;
                // Only the first entry of the response list supplies the title and id, so an empty
                // list throws IndexOutOfBoundsException here.
                final Intent a = new Intent(activity, FuncNoteDetailActivity.class).putExtra("title", response.getList().get(0).getTitle()).putExtra("id", response.getList().get(0).getId());
                activity.startActivity(a);
                break;
            default:
                ResourceDetailActivity detailActivity = (ResourceDetailActivity) target;
                ResourceDetailBean data = (ResourceDetailBean) payload;
                VibratorUtilsKt.vibrateTick(detailActivity);
                ResourceDetailBean.ResourceDetailData data2 = data.getData();
                // moldId stays empty when data2 is null and is reset to empty when data2 has a
                // null id, so addToWishlist always gets a non-null string.
                String moldId = "";
                if (data2 != null && (moldId = data2.getMoId()) == null) {
                    moldId = "";
                }
                detailActivity.addToWishlist(true, moldId);
                break;
        }
    }


}
