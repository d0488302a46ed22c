/*
 * Routes a single click to one of three actions, chosen by kind, and casts payload and owner to
 * the types that action needs. With kind 0 the dialog is dismissed and every selected download in
 * a CachingAdapter is removed and cancelled. With kind 1 a painter contact's jump link is opened
 * from a DrawsDetailActivity. Every other kind closes a category filter slide and commits the
 * filter selection.
 */
package app.ui;

import com.renlefen.create.utils.GlobalJumpLinkUtilKt;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.PainterDetailsBean;
import com.renlefen.create.ui.DrawsDetailActivity;

import java.util.Map;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.CategoryFilterSlideViewBinding;
import app.common.DeepLinkRouter;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.slide.CategoryFilterSlide;
import app.slide2.DimmedDialog;
import app.ui.dialog.TipsDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Decides the action and therefore how payload and owner are cast. A mismatched pair fails
     * with ClassCastException when the view is clicked.
     */
    public final int kind;

    public final Object owner;

    public final Object payload;

    public ActionClickListener(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                TipsDialog tipsDialog = (TipsDialog) payload;
                CachingAdapter cachingAdapter = (CachingAdapter) owner;
                tipsDialog.dismiss();
                // Each selected entry is removed from the adapter's list and its download quest is
                // cancelled through the shared DownloadFactory instance.
                for (Map.Entry<String, DownloadInfo> entry : cachingAdapter.selectedItems.entrySet()) {
                    cachingAdapter.removeItem(entry.getValue());
                    DownloadFactory.Companion.getInstance().cancelDownloadQuest(entry.getValue());
                }
                // The selection is cleared after the loop, so every entry is visited first. The
                // listener then reports the change.
                cachingAdapter.selectedItems.clear();
                cachingAdapter.listener.onChanged();
                return;
            case 1:
                PainterDetailsBean.Contact contact = (PainterDetailsBean.Contact) payload;
                DrawsDetailActivity drawsDetailActivity = (DrawsDetailActivity) owner;
                GlobalJumpLinkUtilKt.globalJumpLink(contact.getJump(), drawsDetailActivity);
                return;
            // Any kind other than 0 or 1, including negative values, ends up here.
            default:
                CategoryFilterSlide categoryFilterSlide = (CategoryFilterSlide) payload;
                CategoryFilterAdapter2 categoryFilterAdapter2 = (CategoryFilterAdapter2) owner;
                Context context = categoryFilterSlide.getContext();
                VibratorUtilsKt.vibrateDouble(context);
                categoryFilterSlide.hide();
                // The owner's selection is committed first. The adapter attached to the slide's
                // own RecyclerView is then committed as well, but only when it is a
                // CategoryFilterAdapter2.
                categoryFilterAdapter2.commitSelection();
                RecyclerView recyclerView = ((CategoryFilterSlideViewBinding) categoryFilterSlide.getContentBinding()).recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // A missing adapter or one of another type gives null, and the method returns
                // without a second commit.
                CategoryFilterAdapter2 attachedAdapter = adapter instanceof CategoryFilterAdapter2 ? (CategoryFilterAdapter2) adapter : null;
                if (attachedAdapter != null) {
                    attachedAdapter.commitSelection();
                    return;
                }
                return;
        }
    }
}
