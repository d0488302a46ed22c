/*
 * Builds the horizontal LinearLayoutCompat row that holds a PriceTagView's parts, using the tag
 * view's context; each call returns a new row.
 */
package app.ui.anim;

import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.widget.PriceTagView;

import app.common.AppUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceTagContainerProvider extends Lambda implements Function0 {
    public final PriceTagView priceTagView;

    public PriceTagContainerProvider(PriceTagView priceTagView) {
        super(0);
        this.priceTagView = priceTagView;
    }

    @Override
    public final Object invoke() {
        LinearLayoutCompat linearLayoutCompat = new LinearLayoutCompat(this.priceTagView.getContext());
        linearLayoutCompat.setOrientation(LinearLayoutCompat.HORIZONTAL);
        // Padding is asPx(6) on the left and right only; the row wraps its content in width and is
        // fixed at asPx(15) high, each value truncated to int.
        linearLayoutCompat.setPadding((int) AppUiKt.asPx(6), 0, (int) AppUiKt.asPx(6), 0);
        linearLayoutCompat.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, (int) AppUiKt.asPx(15)));
        // Children of different heights align on their middles.
        linearLayoutCompat.setGravity(Gravity.CENTER_VERTICAL);
        return linearLayoutCompat;
    }
}
