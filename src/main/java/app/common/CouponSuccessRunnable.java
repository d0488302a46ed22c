/*
 * Fills the two-icon toast held by ToastManager, giving the first icon a fixed image and the
 * second the image passed in, both at half opacity, and two lines of text, then shows it. Every
 * child view is looked up again from the toast's view.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.R;

public final class CouponSuccessRunnable implements Runnable {
    public final ToastManager owner;
    public final int iconResId;
    public final float alpha;
    public final int iconResId2;
    public final String text1;
    public final String text2;

    public CouponSuccessRunnable(ToastManager owner, int iconResId2, String text1, String text2) {
        this.owner = owner;
        this.iconResId = R.mipmap.coupon_exchange_success;
        this.alpha = 0.5f;
        this.iconResId2 = iconResId2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public void run() {
        ToastManager owner = this.owner;
        int iconResId = this.iconResId;
        float alpha = this.alpha;
        int iconResId2 = this.iconResId2;
        String text1 = this.text1;
        String text2 = this.text2;
        // Each step is null-guarded, so if the toast has no view, or an id is not found in it,
        // that one update is skipped while the rest still run.
        View view1 = owner.twoIconToast.getView();
        ImageView imageView1 = view1 != null ? (ImageView) view1.findViewById(R.id.ivIcon1) : null;
        if (imageView1 != null) {
            imageView1.setImageResource(iconResId);
        }
        View view2 = owner.twoIconToast.getView();
        ImageView imageView2 = view2 == null ? null : (ImageView) view2.findViewById(R.id.ivIcon1);
        if (imageView2 != null) {
            // Both icons share the same 0.5 alpha field.
            imageView2.setAlpha(alpha);
        }
        View view3 = owner.twoIconToast.getView();
        ImageView imageView3 = view3 != null ? (ImageView) view3.findViewById(R.id.ivIcon2) : null;
        if (imageView3 != null) {
            imageView3.setImageResource(iconResId2);
        }
        View view4 = owner.twoIconToast.getView();
        ImageView imageView4 = view4 == null ? null : (ImageView) view4.findViewById(R.id.ivIcon2);
        if (imageView4 != null) {
            imageView4.setAlpha(alpha);
        }
        View view5 = owner.twoIconToast.getView();
        TextView textView1 = view5 != null ? (TextView) view5.findViewById(R.id.tv1) : null;
        if (textView1 != null) {
            textView1.setText(text1);
        }
        View view6 = owner.twoIconToast.getView();
        TextView textView2 = view6 != null ? (TextView) view6.findViewById(R.id.tv2) : null;
        if (textView2 != null) {
            textView2.setText(text2);
        }
        // Show is called even when some of the lookups above found nothing, so the toast can
        // appear with its earlier images or text.
        owner.twoIconToast.show();
    }
}
