/*
 * Decodes a QR code from a picked image and passes the text to the slide view, or shows a
 * recognition-failure toast when nothing decodes.
 */
package app.slide;

import android.net.Uri;
import android.util.Log;

import com.renlefen.create.R;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import app.common.QrCodeUtils;
import app.common.ToastManager;
import app.listeners.BaseBindingActivity;
import app.avatar.MediaPickerActivity;
import com.renlefen.create.utils.TextUtilKt;

public final class ScanImageListener implements MediaPickerActivity.OnUriPickedListener {
    public final ExchangeCodeScanSlideView slideView;

    public ScanImageListener(ExchangeCodeScanSlideView exchangeCodeScanSlideView) {
        this.slideView = exchangeCodeScanSlideView;
    }

    @Override
    public final void onUriPicked(Uri uri) {
        BaseBindingActivity<?> baseActivity = this.slideView.getBaseActivity();
        // Tries the decoder with third argument 4, then 2, then 1, stopping at the first non-null
        // text; only the last try is logged.
        String decode = QrCodeUtils.decode(baseActivity, uri, 4);
        if (decode == null) {
            decode = QrCodeUtils.decode(baseActivity, uri, 2);
            if (decode == null) {
                decode = QrCodeUtils.decode(baseActivity, uri, 1);
                Log.e("scanningImage", "result " + ((Object) decode));
            }
        }
        if (decode == null) {
            ToastManager.Companion.get().showText(TextUtilKt.getResString(R.string.recognition_failed));
        } else {
            // false marks a result from a picked image, unlike the true passed for camera results.
            this.slideView.handleScanResult(decode, false);
        }
    }
}
