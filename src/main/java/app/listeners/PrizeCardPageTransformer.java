/*
 * Positions prize cards by pager offset and logs each call. Pages behind are shifted along Y and
 * the last visible step fades out. A cover view's alpha rises on the page just behind. showCount
 * is a shared IntRef read on every call, so changing its element changes how many cards show.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.common.AppUiKt;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PrizeCardPageTransformer implements ViewPager2.PageTransformer {

    public final Ref.IntRef showCount;

    public PrizeCardPageTransformer(Ref.IntRef intPrize) {
        this.showCount = intPrize;
    }

    @Override
    public final void transformPage(View page, float position) {
        Ref.IntRef showCount = this.showCount;
        Intrinsics.checkNotNullParameter(showCount, "$showCount");
        LogUtilKt.logger("page " + page + " position " + position);
        // A page is visible when -showCount < position <= 1. For example, with showCount 3,
        // position -2.9 shows while -3 and 1.5 are gone.
        page.setVisibility(position > 1.0F ^ true && position <= (float) (-showCount.element) ^ true ? View.VISIBLE : View.GONE);
        page.setAlpha(1.0F);
        if (position < 0.0F) {
            float f = (float) page.getHeight();
            float f0 = Math.abs(position) * f;
            // For a 400 px page with 20 dp = 40 px, position -1 gives -40 + 400 = 360.
            page.setTranslationY(AppUiKt.dpToPx(20.0F) * position + f0);

            if (position < (float) (-(showCount.element - 1)) && position > (float) (-showCount.element)) {
                // With showCount 3, position -2.3 gives alpha -2.3 - (-3) = 0.7.
                page.setAlpha(Math.abs(position - (float) Math.floor(position)));
            }
        }
        View cover;
        if (position < 0.0F && position > -1.0F) {
            cover = page.findViewById(R.id.viewCover);
            if (cover != null) {
                // Position -0.5 gives a cover alpha of 0.25; at -1 or below, the cover alpha is
                // left unchanged.
                cover.setAlpha(Math.abs(position) / 2);
            }
        }
        if (position >= 0.0F) {
            cover = page.findViewById(R.id.viewCover);
            if (cover != null) {
                cover.setAlpha(0.0F);
            }
        }

    }
}
