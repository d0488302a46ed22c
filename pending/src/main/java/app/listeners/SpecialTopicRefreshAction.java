/*
 * No-argument Kotlin function that reloads the special topic screen from its launching intent,
 * then hides the activity's presenter in that order and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.SpecialTopicActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpecialTopicRefreshAction extends Lambda implements Function0 {
    public final SpecialTopicActivity activity;

    public SpecialTopicRefreshAction(SpecialTopicActivity specialTopicActivity) {
        super(0);
        this.activity = specialTopicActivity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = SpecialTopicActivity.DEFAULT_VALUE;
        this.activity.loadFromIntent();
        this.activity.getPresenter().hide();
        return Unit.INSTANCE;
    }
}
