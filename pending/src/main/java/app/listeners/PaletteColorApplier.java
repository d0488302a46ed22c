/*
 * Applies colours taken from a palette to the resource detail screen, but only when the palette
 * belongs to the page now showing in the view pager. It animates the background through three
 * opaque palette colours over one second. It also sets the counter, title and two icons to one
 * saturated accent colour.
 */
package app.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;

import com.renlefen.create.R;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.adapter.ResourceImageAdapter;
import app.anim.ViewAnimator;
import app.binding.HomeScreenBinding;
import app.graphics.ColorPalette;
import app.palette.ColorApplier;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteColorApplier implements ColorApplier {
    public final ResourceDetailActivity activity;

    public PaletteColorApplier(ResourceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(ColorPalette palette, Object data) {
        Intrinsics.checkNotNullParameter(palette, "palette");
        if (data != null) {
            int position = ((HomeScreenBinding) this.activity.getBinding()).viewPager.getCurrentItem();
            // Data carries the page index the palette was built for. A null, non-Integer or stale
            // index, for example 2 while page 3 shows, is ignored.
            if ((data instanceof Integer) && position == ((Number) data).intValue()) {
                ResourceImageAdapter resourceImageAdapter = this.activity.imagePagerAdapter;
                if (resourceImageAdapter != null) {
                    resourceImageAdapter.itemClickListener = null;
                }
                ArgbEvaluator evaluator = new ArgbEvaluator();
                int start = palette.getPrimaryColor();
                // Alpha is forced to 255 on each of the three colours, so the gradient stays
                // opaque whatever alpha the palette reports.
                int startRgb = Color.argb(255, Color.red(start), Color.green(start), Color.blue(start));
                int middle = palette.getSecondaryColor();
                int middleRgb = Color.argb(255, Color.red(middle), Color.green(middle), Color.blue(middle));
                int end = palette.getColorOrDefault(1381926);
                int endRgb = Color.argb(255, Color.red(end), Color.green(end), Color.blue(end));
                ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                animator.setDuration(1000);
                animator.setRepeatCount(0);
                // The updater receives the colours in the order start, end, middle, and is called
                // on each animation frame as the value runs from 0 to 1.
                animator.addUpdateListener(new ResourceGradientUpdater(this.activity, evaluator, startRgb, endRgb, middleRgb));
                animator.start();
                int targetTextColor = palette.getColorOrDefault(0);
                int targetTextColor2;
                // A result of 0 is the fallback value. So either no usable colour, or a palette
                // colour that is exactly 0, gives the app's major colour.
                if (targetTextColor == 0) {
                    targetTextColor2 = ViewAnimator.getColorCompat(this.activity, R.color.major_color);
                } else {
                    // Same hue at full saturation and brightness
                    float[] hsv = new float[3];
                    // For example, a muted blue 0x336699 has hue 210 degrees and becomes about
                    // 0x0080FF.
                    Color.colorToHSV(targetTextColor, hsv);
                    hsv[1] = 1.0f;
                    hsv[2] = 1.0f;
                    targetTextColor2 = Color.HSVToColor(hsv);
                }
                ((HomeScreenBinding) this.activity.getBinding()).counterText.setTextColor(targetTextColor2);
                ((HomeScreenBinding) this.activity.getBinding()).playImage.setImageTintList(ColorStateList.valueOf(targetTextColor2));
                ((HomeScreenBinding) this.activity.getBinding()).arrowImage.setImageTintList(ColorStateList.valueOf(targetTextColor2));
                ((HomeScreenBinding) this.activity.getBinding()).titleText.setTextColor(targetTextColor2);
            }
        }
    }
}
