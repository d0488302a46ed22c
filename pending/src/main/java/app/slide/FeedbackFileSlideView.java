/*
 * Builds a bottom slide dialog with album, capture and explorer entries plus a title and a cancel
 * entry. getViewBinding inflates the layout and resolves the child views. initContent rounds the
 * title and cancel corners, reveals and wires the capture entry when capturePhoto is set, and
 * attaches listeners to the other entries. The visibility setters show or hide an entry and then
 * call updateVisibleItems, which rebuilds the shared list of visible entries so that only the last
 * one gets rounded bottom corners.
 */
package app.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.renlefen.create.R;

import app.anim.ViewAnimator;
import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.FeedbackFileSlideViewBinding;
import app.common.AppUiKt;
import app.listeners.ActionClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickRouter;
import app.listeners.FolderClickListener;
import app.ui.widget.ClickDispatcher;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class FeedbackFileSlideView extends BaseSlideDialog<FeedbackFileSlideViewBinding> {
    public static final int $stable = 0;
    public boolean capturePhoto;
    public final Listener listener;
    /**
     * Visible entries in the fixed order album, capture, explorer. updateVisibleItems rebuilds it
     * from scratch, so getList reflects the state as of the last rebuild.
     */
    public final ArrayList<TextView> list;

    public interface Listener {
        void onCancelClick();

        void onExplorerFileClick();

        void onPhotoAlbumClick();
    }


    @Override
    public FeedbackFileSlideViewBinding getViewBinding() {
        // Inflated without a parent, and the root is cast to LinearLayout when the binding is
        // built.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.feedback_file_slide_view, null, false);
        // id always holds the child being looked up, so the exception names the first child that
        // is missing.
        int id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            id = R.id.capture_photo;
            TextView capturePhoto = ViewBindings.findChildViewById(root, R.id.capture_photo);
            if (capturePhoto != null) {
                id = R.id.explorer_file;
                TextView explorerFile = ViewBindings.findChildViewById(root, R.id.explorer_file);
                if (explorerFile != null) {
                    id = R.id.photo_album;
                    TextView photoAlbum = ViewBindings.findChildViewById(root, R.id.photo_album);
                    if (photoAlbum != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            return new FeedbackFileSlideViewBinding((LinearLayout) root, cancel, capturePhoto, explorerFile, photoAlbum, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public FeedbackFileSlideView(BaseBindingActivity<?> baseActivity, final Listener listener, boolean capturePhoto) {
        super(baseActivity, 0, false, false, null, 254);
        this.listener = listener;
        this.capturePhoto = capturePhoto;

        // Starts empty and is filled by the updateVisibleItems call at the end of initContent.
        this.list = new ArrayList<>();
    }

    public final boolean getCapturePhoto() {
        return capturePhoto;
    }

    public final ArrayList<TextView> getList() {
        return list;
    }

    // Collects the visible entries and rounds the bottom corners of the last one only.
    public final void updateVisibleItems() {
        // Cleared first so that repeated calls from the setters never accumulate duplicate
        // entries.
        list.clear();
        // The order of these checks, not the layout position, decides which entry counts as last.
        // With all three visible, the list is album, capture, explorer.
        if (((FeedbackFileSlideViewBinding) getContentBinding()).photoAlbum.getVisibility() == View.VISIBLE) {
            list.add(((FeedbackFileSlideViewBinding) getContentBinding()).photoAlbum);
        }

        if (((FeedbackFileSlideViewBinding) getContentBinding()).capturePhoto.getVisibility() == View.VISIBLE) {
            list.add(((FeedbackFileSlideViewBinding) getContentBinding()).capturePhoto);
        }

        if (((FeedbackFileSlideViewBinding) getContentBinding()).explorerFile.getVisibility() == View.VISIBLE) {
            list.add(((FeedbackFileSlideViewBinding) getContentBinding()).explorerFile);
        }
        int i = 0;
        for (Object obj : this.list) {
            int nextIndex = i + 1;
            // Overflow guard on the running index. With at most three entries it never triggers.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            TextView item = (TextView) obj;
            // Example: with explorer hidden, the list is album, capture. Album gets all-zero
            // radii, and capture, at index 1 (size minus 1), gets the rounded values. Zeros are
            // set explicitly so that an entry that was last before a visibility change loses its
            // rounding.
            if (i != list.size() - 1) {
                ViewCornerUtils.setCornerRadii(item, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
            } else {
                // Only the last four slots carry the radius. An empty list skips the loop
                // entirely.
                final float radius = AppUiKt.asPx(22);
                ViewCornerUtils.setCornerRadii(item, new float[]{0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius});
            }
            i = nextIndex;
        }
    }

    @Override
    public final void initContent() {
        ((FeedbackFileSlideViewBinding) getContentBinding()).cancel.setOnClickListener(new FolderClickListener(this, 1));
        // The title takes the radius in its first four slots, the opposite half of the array from
        // the last visible entry.
        float titleRadius = AppUiKt.asPx(22);
        TextView title = ((FeedbackFileSlideViewBinding) getContentBinding()).title;
        float[] titleRadii = {titleRadius, titleRadius, titleRadius, titleRadius, 0.0f, 0.0f, 0.0f, 0.0f};
        ViewCornerUtils.setCornerRadii(title, titleRadii);
        // The cancel entry is rounded in all eight slots.
        float cancelRadius = AppUiKt.asPx(22);
        TextView cancel = ((FeedbackFileSlideViewBinding) getContentBinding()).cancel;
        ViewCornerUtils.setCornerRadii(cancel, new float[]{cancelRadius, cancelRadius, cancelRadius, cancelRadius, cancelRadius, cancelRadius, cancelRadius, cancelRadius});
        // The capture entry is faded in and given a click handler only when capturePhoto is true
        // at this point. Otherwise it keeps its layout-defined state and gets no handler here.
        if (capturePhoto) {
            TextView capturePhotoView = ((FeedbackFileSlideViewBinding) getContentBinding()).capturePhoto;
            ViewAnimator.fadeIn(capturePhotoView);
            ((FeedbackFileSlideViewBinding) getContentBinding()).capturePhoto.setOnClickListener(new ClickDispatcher(this, 4));
        }
        ((FeedbackFileSlideViewBinding) getContentBinding()).photoAlbum.setOnClickListener(new ClickRouter(this, 2));
        ((FeedbackFileSlideViewBinding) getContentBinding()).explorerFile.setOnClickListener(new ActionClickListener(this, 6));
        // Called last so that the corner pass sees the visibility left by the steps above.
        updateVisibleItems();
    }

    /**
     * Changing capture visibility can change which entry is last, so the corners are recomputed.
     * GONE also drops the entry from the list.
     */
    public final void setCamera(boolean visible) {
        ((FeedbackFileSlideViewBinding) getContentBinding()).capturePhoto.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateVisibleItems();
    }

    /**
     * Only stores the flag and leaves the capture view untouched. initContent reads the flag once,
     * so a later change has no effect there.
     */
    public final void setCapturePhoto(boolean capturePhoto) {
        this.capturePhoto = capturePhoto;
    }

    /**
     * Hiding explorer makes capture or album the last entry, and the rounding is recomputed to
     * match.
     */
    public final void setExplorerFile(boolean visible) {
        ((FeedbackFileSlideViewBinding) getContentBinding()).explorerFile.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateVisibleItems();
    }
}
