/*
 * Maps a boolean to the scan view: true calls showResult and false calls resetScan.
 */
package com.renlefen.create.widget.slideview;

import jh.Function1;

import kh.Lambda;

import yg.Unit;

public final class ScanSlideVisibilityListener extends Lambda implements Function1 {

    public final ExchangeCodeScanSlideView scanView;

    @Override
    public final Object invoke(final Object value) {
        // The argument is unboxed to boolean, so it must be a non-null Boolean.
        if ((boolean) value) {
            scanView.showResult();
        } else {
            scanView.resetScan();
        }
        return Unit.INSTANCE;
    }

    public ScanSlideVisibilityListener(final ExchangeCodeScanSlideView scanView) {
        super(1);
        this.scanView = scanView;
    }
}
