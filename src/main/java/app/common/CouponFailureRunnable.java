/*
 * Fills the single-icon toast held by ToastManager with a fixed icon at half opacity and the given
 * text, then shows it. It touches views, so it has to run on the main thread.
 */
package app.common;

import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.R;

public final class CouponFailureRunnable implements Runnable {
    public final ToastManager owner;
    public final int iconResId;
    public final float alpha;
    public final String text;

    public CouponFailureRunnable(ToastManager owner, String text) {
        this.owner = owner;
        this.iconResId = R.mipmap.coupon_exchange_success;
        this.alpha = 0.5f;
        this.text = text;
    }

    @Override
    public void run() {
        ToastManager owner = this.owner;
        int iconResId = this.iconResId;
        float alpha = this.alpha;
        String text = this.text;

        ImageView imageView = owner.iconView;
        imageView.setImageResource(iconResId);
        // The alpha is set on each run, as the shared ImageView keeps whatever alpha was set on it
        // before.
        imageView.setAlpha(alpha);
        TextView textView = owner.iconToastText;
        textView.setText(text);
        owner.iconToast.show();
    }
}
