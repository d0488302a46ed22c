/*
 * Creates the struck-through original-price label for a PriceTagView: a centered 11.2 sp
 * gray_99999f TextView without font padding.
 */
package app.ui.anim;

import android.graphics.Paint;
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

public final class PriceTagOriginalPriceProvider extends Lambda implements Function0 {
    public final PriceTagView priceTagView;

    public PriceTagOriginalPriceProvider(PriceTagView priceTagView) {
        super(0);
        this.priceTagView = priceTagView;
    }

    @Override
    public final Object invoke() {
        TextView textView = new TextView(this.priceTagView.getContext());
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.2f);
        textView.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
        textView.setGravity(Gravity.CENTER);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the current flags keeps any flags already set, such as
        // anti-aliasing, instead of replacing them.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both dimensions are WRAP_CONTENT. These params suit a LinearLayoutCompat parent.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The end margin of asPx(3) spaces this label from the next view in the row; in
        // right-to-left layouts it falls on the left.
        layoutParams.setMarginEnd((int) AppUiKt.asPx(3));
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}
