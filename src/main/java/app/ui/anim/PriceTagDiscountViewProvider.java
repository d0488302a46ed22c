/*
 * Creates the discount label for a PriceTagView: a centered 11.2 sp black_13 TextView without font
 * padding. It is tagged "PriceTagView_DiscountView" so that findViewWithTag can locate it in the
 * row.
 */
package app.ui.anim;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;
import com.renlefen.create.widget.PriceTagView;

import app.common.AppUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceTagDiscountViewProvider extends Lambda implements Function0 {
    public final PriceTagView priceTagView;

    public PriceTagDiscountViewProvider(PriceTagView priceTagView) {
        super(0);
        this.priceTagView = priceTagView;
    }

    @Override
    public final Object invoke() {
        TextView textView = new TextView(this.priceTagView.getContext());
        // Dropping font padding keeps the glyphs inside the fixed asPx(15) height set below.
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f);
        textView.setTextColor(AppUiKt.getColor(R.color.black_13));
        textView.setPadding((int) AppUiKt.asPx(3), 0, (int) AppUiKt.asPx(3), 0);
        textView.setGravity(Gravity.CENTER);
        // These params suit a LinearLayoutCompat parent.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) AppUiKt.asPx(15));
        // The start margin of asPx(2) separates the label from whatever precedes it in the row;
        // start follows the layout direction, so it falls on the right in right-to-left layouts.
        layoutParams.setMarginStart((int) AppUiKt.asPx(2));
        textView.setLayoutParams(layoutParams);
        textView.setTag("PriceTagView_DiscountView");
        return textView;
    }
}
