/*
 * Zero-argument function that builds a RichTextSlideView2 whose text is fetched from the
 * "app-purchase-policy" config; mask 252 keeps that name and empties the title, subtitle and
 * content.
 */
package app.slide;

import app.listeners.BaseBindingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchasePolicyFactory extends Lambda implements Function0 {
    public final BaseBindingActivity<?> activity;

    public PurchasePolicyFactory(BaseBindingActivity<?> activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new RichTextSlideView2(activity, "app-purchase-policy", null, null, null, null, 252);
    }
}
