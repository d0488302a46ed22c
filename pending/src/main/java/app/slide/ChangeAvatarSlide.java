package app.slide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.anim.ViewCornerUtils;
import app.binding.ChangeAvatarBinding;
import app.click.BackClickListener;
import app.common.AppUiKt;
import app.listeners.BaseBindingActivity;
import app.listeners.PageClickListener;
import app.listeners.SwitchClickListener2;
import app.listeners.ViewClickListener;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Slide with three avatar options: capture a photo, pick from the album, or use the default
 * avatar. AvatarOptionListener declares the three actions.
 */
public final class ChangeAvatarSlide extends BaseSlideDialog<ChangeAvatarBinding> {
    public final AvatarOptionListener listener;

    public interface AvatarOptionListener {
        void onCapturePhoto();

        void onSelectAlbum();

        void onUseDefaultAvatar();
    }

    public ChangeAvatarSlide(BaseBindingActivity<?> baseActivity, AvatarOptionListener listener) {
        super(baseActivity, 0, false, false, null, 254);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        this.listener = listener;
    }

    @Override
    public final void initContent() {
        getContentBinding().cancel.setOnClickListener(new PageClickListener(this, 6));
        TextView textView = getContentBinding().title;
        Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.title");
        // The title takes 22 dp on the first four of the eight radii and photoAlbum takes 22 dp on
        // the last four. The rows between get all zeros, so the options read as one card rounded
        // at its top and bottom ends.
        ViewCornerUtils.setCornerRadii(textView, new float[]{AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), 0.0f, 0.0f, 0.0f, 0.0f});
        TextView textView2 = getContentBinding().pofiDefaultAvatar;
        Intrinsics.checkNotNullExpressionValue(textView2, "contentBinding.pofiDefaultAvatar");
        // All eight radii are zero, which keeps the middle rows square.
        ViewCornerUtils.setCornerRadii(textView2, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        TextView textView3 = getContentBinding().capturePhoto;
        Intrinsics.checkNotNullExpressionValue(textView3, "contentBinding.capturePhoto");
        ViewCornerUtils.setCornerRadii(textView3, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        getContentBinding().capturePhoto.setOnClickListener(new BackClickListener(this, 10));
        TextView textView4 = getContentBinding().photoAlbum;
        Intrinsics.checkNotNullExpressionValue(textView4, "contentBinding.photoAlbum");
        ViewCornerUtils.setCornerRadii(textView4, new float[]{0.0f, 0.0f, 0.0f, 0.0f, AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22)});
        getContentBinding().photoAlbum.setOnClickListener(new ViewClickListener(this, 3));
        getContentBinding().pofiDefaultAvatar.setOnClickListener(new SwitchClickListener2(this, 7));
    }

    @Override
    public ChangeAvatarBinding getViewBinding() {
        // Each required view is looked up in turn, and i always holds the current id, so the
        // exception names the first view that is absent.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.change_avatar_slide_view, null, false);
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (textView != null) {
            i = R.id.capture_photo;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.capture_photo);
            if (textView2 != null) {
                i = R.id.photo_album;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.photo_album);
                if (textView3 != null) {
                    i = R.id.pofi_default_avatar;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pofi_default_avatar);
                    if (textView4 != null) {
                        i = R.id.title;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView5 != null) {
                            return new ChangeAvatarBinding((LinearLayout) inflate, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
