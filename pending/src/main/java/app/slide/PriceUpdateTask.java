package app.slide;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.anim.ViewAnimator;
import app.binding.MemberCenterBinding;
import app.common.AppUiKt;
import app.ui.ActionClickListener3;

import com.android.billingclient.api.SkuDetails;
import com.renlefen.create.R;

import java.util.List;
import java.util.regex.Pattern;

import com.renlefen.create.utils.TextUtilKt;
import text.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills in the member-center price views for one product once its SKU list arrives.
 */
public final class PriceUpdateTask implements Runnable {
    public final int position;
    public final List skus;
    public final kh.t_2 snId;
    public final MemberCenterSheet sheet;

    public PriceUpdateTask(MemberCenterSheet memberCenterSheet, kh.t_2 stringRef, List list, int i) {
        this.sheet = memberCenterSheet;
        this.snId = stringRef;
        this.skus = list;
        this.position = i;
    }

    @Override
    public final void run() {
        MemberCenterSheet sheet = this.sheet;
        kh.t_2 snId = this.snId;
        List skus = this.skus;
        int position = this.position;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(snId, "$snId");
        // A result for an snId that is no longer current is ignored, so a late response cannot
        // overwrite a newer selection's prices.
        if (Intrinsics.areEqual(sheet.currentSnId, snId.u)) {
            ProgressBar progressBar = ((MemberCenterBinding) sheet.getContentBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "contentBinding.progressBar");
            ViewAnimator.fadeOut$default(progressBar, 200L, 6);
            // A null or empty list shows the load-fail text and blanks the raw price. The pay
            // button then does nothing when clicked.
            if (skus == null || skus.isEmpty()) {
                AppCompatTextView currentPrice = ((MemberCenterBinding) sheet.getContentBinding()).currentPrice;
                Intrinsics.checkNotNullExpressionValue(currentPrice, "contentBinding.currentPrice");
                ViewAnimator.animateTextChange(currentPrice, TextUtilKt.getResString(R.string.load_fail), currentPrice.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                AppCompatTextView rawPrice = ((MemberCenterBinding) sheet.getContentBinding()).rawPrice;
                Intrinsics.checkNotNullExpressionValue(rawPrice, "contentBinding.rawPrice");
                ViewAnimator.animateTextChange(rawPrice, "", rawPrice.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.gray_99999f));
                ((MemberCenterBinding) sheet.getContentBinding()).payButton.setOnClickListener(EmptyClickListener.INSTANCE);
            } else {
                Object[] args = new Object[1];
                // price_amount_micros is in millionths of the currency unit, so 12990000 gives
                // 12.99.
                double price = ((SkuDetails) skus.get(0)).b.optLong("price_amount_micros") / 1E06;
                Double ratio = sheet.productList.get(position).getPriceRatio();
                // A null ratio leaves the price unchanged. With ratio 2.0, 12.99 becomes 25.98 and
                // is formatted to two decimals.
                args[0] = price * (ratio == null ? 1.0 : ratio.doubleValue());
                String rawPriceText = StringFormatter.format(args, 1, "%.2f", "format(format, *args)");
                AppCompatTextView rawPrice = ((MemberCenterBinding) sheet.getContentBinding()).rawPrice;
                Intrinsics.checkNotNullExpressionValue(rawPrice, "contentBinding.rawPrice");
                String skuPrice = ((SkuDetails) skus.get(0)).getPrice();
                Intrinsics.checkNotNullExpressionValue(skuPrice, "list[0].price");
                // Replaces the number in the store price with the computed original price
                Pattern pattern = Pattern.compile("[-+]?[0-9]*\\.?[0-9]+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                // Every numeric run in the store string is replaced while the currency symbols
                // stay, so "$12.99" becomes "$25.98".
                String replaced = pattern.matcher(skuPrice).replaceAll(rawPriceText);
                Intrinsics.checkNotNullExpressionValue(replaced, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                ViewAnimator.animateTextChange(rawPrice, replaced, rawPrice.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.gray_99999f));
                AppCompatTextView currentPrice = ((MemberCenterBinding) sheet.getContentBinding()).currentPrice;
                Intrinsics.checkNotNullExpressionValue(currentPrice, "contentBinding.currentPrice");
                String yearFormat = TextUtilKt.getResString(R.string.pay_year_append);
                // The current price uses the store's own formatted price unchanged inside the
                // yearly template. Only the first SKU is ever shown or paid.
                ViewAnimator.animateTextChange(currentPrice, StringFormatter.format(new Object[]{((SkuDetails) skus.get(0)).getPrice()}, 1, yearFormat, "format(format, *args)"), currentPrice.getTextColors().getDefaultColor(),
                        AppUiKt.getColor(R.color.white));
                ((MemberCenterBinding) sheet.getContentBinding()).payButton.setOnClickListener(new ActionClickListener3(sheet, position, skus, 1));
            }
        }
    }
}
