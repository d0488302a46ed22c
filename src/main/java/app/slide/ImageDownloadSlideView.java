/*
 * Builds a slide dialog with a title, two download entries and a cancel entry. getViewBinding
 * resolves the views, and initContent styles and wires them. The title is rounded on its first
 * four radius slots, the ordinary entry on its last four, and the original entry not at all.
 * Cancel, original and ordinary each get a listener object built from this dialog.
 */
package app.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;

import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.ViewImageDownloadSlideBinding;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActionClickListener;
import app.listeners.TipsClickListener;
import androidx.viewbinding.ViewBindings;
import app.listeners.CompleteClickListener;

public final class ImageDownloadSlideView extends BaseSlideDialog<ViewImageDownloadSlideBinding> {
    public static final int $stable = 0;
    /**
     * The same activity passed to the base constructor, exposed through getBaseActivity.
     */
    public final BaseBindingActivity<?> baseActivity;
    public final Listener listener;


    @Override
    public ViewImageDownloadSlideBinding getViewBinding() {
        // Inflated without a parent. The root must be a LinearLayout for the cast below to
        // succeed.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_image_download_slide, null, false);
        // id tracks the lookup in progress, so the thrown message names the first child not found.
        int id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(root, R.id.cancel);
        if (cancel != null) {
            id = R.id.ordinary_down;
            TextView ordinaryDown = ViewBindings.findChildViewById(root, R.id.ordinary_down);
            if (ordinaryDown != null) {
                id = R.id.original_down;
                // original_down is resolved as a ConstraintLayout rather than a TextView, and it
                // is typed that way in the binding.
                ConstraintLayout originalDown = ViewBindings.findChildViewById(root, R.id.original_down);
                if (originalDown != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(root, R.id.title);
                    if (title != null) {
                        id = R.id.tv;
                        TextView tv = ViewBindings.findChildViewById(root, R.id.tv);
                        if (tv != null) {
                            return new ViewImageDownloadSlideBinding((LinearLayout) root, cancel, ordinaryDown, originalDown, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ImageDownloadSlideView(final BaseBindingActivity<?> baseBindingActivity, final Listener listener) {
        super(baseBindingActivity, 0, false, false, null, 254);
        this.baseActivity = baseBindingActivity;
        this.listener = listener;
    }

    public final BaseBindingActivity<?> getBaseActivity() {
        return baseActivity;
    }


    @Override
    public final void initContent() {
        getContentBinding().cancel.setOnClickListener(new TipsClickListener(this, 5));
        // The title takes the radius in its first four slots only.
        float titleRadius = AppUiKt.asPx(14);
        TextView title = getContentBinding().title;
        float[] titleRadii = {titleRadius, titleRadius, titleRadius, titleRadius, 0.0f, 0.0f, 0.0f, 0.0f};
        ViewCornerUtils.setCornerRadii(title, titleRadii);
        ConstraintLayout originalDown = getContentBinding().originalDown;
        // All-zero radii give this entry no rounding, unlike the title and the ordinary entry.
        float[] originalRadii = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        ViewCornerUtils.setCornerRadii(originalDown, originalRadii);
        getContentBinding().originalDown.setOnClickListener(new CompleteClickListener(this, 8));
        float ordinaryRadius = AppUiKt.asPx(14);
        TextView ordinaryDown = getContentBinding().ordinaryDown;
        // The radius fills the last four slots only, mirroring the title's array.
        float[] ordinaryRadii = {0.0f, 0.0f, 0.0f, 0.0f, ordinaryRadius, ordinaryRadius, ordinaryRadius, ordinaryRadius};
        ViewCornerUtils.setCornerRadii(ordinaryDown, ordinaryRadii);
        getContentBinding().ordinaryDown.setOnClickListener(new MultiActionClickListener(this, 4));
    }

    public interface Listener {
        void onOriginalDownloadClick();

        void onOrdinaryDownloadClick();
    }

}
