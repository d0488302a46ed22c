/*
 * Creates the main PriceTagView text as a new white, centered 11.2 sp TextView without font
 * padding, in the tag view's context. No layout params are set, so the parent applies its defaults
 * when the view is added.
 */
package app.ui.anim;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.renlefen.create.widget.PriceTagView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceTagPrimaryTextProvider extends Lambda implements Function0 {
    public final PriceTagView priceTagView;

    public PriceTagPrimaryTextProvider(PriceTagView priceTagView) {
        super(0);
        this.priceTagView = priceTagView;
    }

    @Override
    public final Object invoke() {
        TextView textView = new TextView(this.priceTagView.getContext());
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f);
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}
