/*
 * Retry callback that the series request's error state registers. When invoked with the tapped
 * view it reloads the series id it captured, repeating the failed request unchanged.
 */
package com.renlefen.create.ui;

import android.view.View;

public final class SeriesRetryAction extends kh.k_2 implements jh.l_2 {
    public final SpecialTopicActivity activity;
    public final String seriesId;

    public SeriesRetryAction(SpecialTopicActivity activity, String seriesId) {
        super(1);
        this.activity = activity;
        this.seriesId = seriesId;
    }

    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        this.activity.loadSeries(this.seriesId);
        return yg.j_2.a;
    }
}
