/*
 * Receives camera decode results, hands only the first to the slide view while its lock is set,
 * and draws every result's points on the QR overlay.
 */
package app.slide;

import com.renlefen.create.widget.QrCodeRectangleView;
import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import java.util.Objects;

import app.binding.ExchangeCodeScanBinding;
import app.common.BarcodeAnalyzer;
import app.log.LogUtil;
import app.tasks.ScanRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultListener implements BarcodeAnalyzer.ScanResultCallback {
    public final ExchangeCodeScanSlideView slideView;

    public ScanResultListener(ExchangeCodeScanSlideView exchangeCodeScanSlideView) {
        this.slideView = exchangeCodeScanSlideView;
    }

    @Override
    public final void onResult(yc.n_2 result, float scale) {
        // setLock(true) comes before any other step, so results arriving afterwards skip straight
        // to the overlay update until the lock is cleared elsewhere.
        if (!this.slideView.getLock()) {
            this.slideView.setLock(true);
            // ScanRunnable with code 4 is posted to the activity's UI thread rather than run
            // inline.
            this.slideView.activity.runOnUiThread(new ScanRunnable(this.slideView, 4));
            ExchangeCodeScanSlideView exchangeCodeScanSlideView = this.slideView;
            String str = result.a;
            Intrinsics.checkNotNullExpressionValue(str, "result.text");
            exchangeCodeScanSlideView.handleScanResult(str, true);
        }
        QrCodeRectangleView qrCodeRectangleView = ((ExchangeCodeScanBinding) this.slideView.getContentBinding()).qrCodeView;
        yc.p_2[] pointArr = result.c;
        Intrinsics.checkNotNullExpressionValue(pointArr, "result.resultPoints");
        Objects.requireNonNull(qrCodeRectangleView);
        // The overlay is updated for every result, locked or not: scanning is turned off, the new
        // points and scale are stored, then invalidate() asks for a redraw.
        qrCodeRectangleView.scanning = false;
        qrCodeRectangleView.resultPoints = pointArr;
        qrCodeRectangleView.scale = scale;
        qrCodeRectangleView.invalidate();
        LogUtil.log("scan1 结果：" + ((Object) result.a));
    }
}
