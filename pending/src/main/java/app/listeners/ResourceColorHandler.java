/*
 * Handler callback that themes the resource detail screen from the colour palette of the first
 * pager image. For message 1 on a live activity, it looks up the palette stored for page 0 in the
 * adapter's loadTargets. If found, it clears the adapter's paletteListener, runs a one-second
 * background colour animation and tints the four accent views. If not, it installs a
 * PaletteReadyListener on the adapter instead.
 */
package app.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import app.adapter.ResourceImageAdapter;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityResourceDetailBinding;
import com.renlefen.create.R;
import com.renlefen.create.ui.ResourceDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import palette.ColorPalette;

public final class ResourceColorHandler implements Handler.Callback {
    public final ResourceDetailActivity activity;

    public ResourceColorHandler(ResourceDetailActivity resourceDetailActivity) {
        this.activity = resourceDetailActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResourceDetailActivity resourceDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(message, "it");
        // Returns true only for message 1 on an activity that is not destroyed, so other messages,
        // and messages arriving after destruction, stay unhandled.
        boolean handled = false;
        Integer firstPage = 0;
        if (!resourceDetailActivity.isDestroyed() && message.what == 1) {
            if (!resourceDetailActivity.isDestroyed()) {
                ResourceImageAdapter resourceImageAdapter = resourceDetailActivity.imagePagerAdapter;
                ColorPalette palette;
                // Key 0 is the first page. A missing adapter and a palette not yet stored both
                // lead to the listener branch below.
                if (resourceImageAdapter == null || !resourceImageAdapter.loadTargets.containsKey(firstPage)) {
                    palette = null;
                } else {
                    palette = resourceImageAdapter.loadTargets.get(firstPage);
                }
                if (palette != null) {
                    ResourceImageAdapter adapter = resourceDetailActivity.imagePagerAdapter;
                    if (adapter != null) {
                        adapter.paletteListener = null;
                    }
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    int startColor = palette.getStartColor();
                    // All three colours are rebuilt with alpha 255, so the animated background is
                    // opaque even if a palette colour carries transparency.
                    int startArgb = Color.argb(255, Color.red(startColor), Color.green(startColor), Color.blue(startColor));
                    int endColor = palette.getEndColor();
                    int endArgb = Color.argb(255, Color.red(endColor), Color.green(endColor), Color.blue(endColor));
                    int middleColor = palette.getColor(1381926);
                    int middleArgb = Color.argb(255, Color.red(middleColor), Color.green(middleColor), Color.blue(middleColor));
                    // Runs a 0-to-1 fraction once over 1000 ms. BackgroundColorUpdateListener
                    // receives the updates along with the evaluator and the start, middle and end
                    // colours.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(1000L);
                    animator.setRepeatCount(0);
                    animator.addUpdateListener(new BackgroundColorUpdateListener(resourceDetailActivity, evaluator, startArgb, middleArgb, endArgb));
                    animator.start();
                    int paletteColor = palette.getColor(0);
                    int tint;
                    // A palette colour of exactly 0 takes the app's major colour instead of the
                    // HSV route.
                    if (paletteColor == 0) {
                        tint = ViewAnimator.getColor(resourceDetailActivity, R.color.major_color);
                    } else {
                        // Same hue at full saturation and brightness
                        float[] hsv = new float[3];
                        Color.colorToHSV(paletteColor, hsv);
                        // For example, HSV (210, 0.3, 0.5) becomes (210, 1, 1), and HSVToColor
                        // returns it fully opaque.
                        hsv[1] = 1.0f;
                        hsv[2] = 1.0f;
                        tint = Color.HSVToColor(hsv);
                    }
                    ((ActivityResourceDetailBinding) resourceDetailActivity.getBinding()).tvAccent.setTextColor(tint);
                    ((ActivityResourceDetailBinding) resourceDetailActivity.getBinding()).ivAccent.setImageTintList(ColorStateList.valueOf(tint));
                    ((ActivityResourceDetailBinding) resourceDetailActivity.getBinding()).ivAccentSecond.setImageTintList(ColorStateList.valueOf(tint));
                    ((ActivityResourceDetailBinding) resourceDetailActivity.getBinding()).tvAccentSecond.setTextColor(tint);
                } else {
                    ResourceImageAdapter adapter = resourceDetailActivity.imagePagerAdapter;
                    if (adapter != null) {
                        adapter.paletteListener = new PaletteReadyListener(resourceDetailActivity);
                    }
                }
            }
            handled = true;
        }
        return handled;
    }
}
