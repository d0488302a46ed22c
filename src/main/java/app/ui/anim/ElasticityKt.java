/*
 * Entry points that give a view elastic press feedback by wrapping it in a new ElasticityUtil
 * driven by an ElasticTouchListener.
 */
package app.ui.anim;

import android.annotation.SuppressLint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ElasticityKt {
    @SuppressLint({"ClickableViewAccessibility"})
    public static final void attachElasticity(View view, float pressedScale, float releasedScale) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ElasticityUtil elasticityUtil = new ElasticityUtil(view, pressedScale, releasedScale);
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener(new ElasticTouchListener(elasticityUtil));
    }

    public static void attachDefaultElasticity(View view) {
        attachElasticity(view, 0.95f, 1.02f);
    }
}
