package com.renlefen.create.ui;

import android.view.View;

/**
 * Retry callback that the topic request's error state registers. When invoked with the tapped view
 * it reloads the topic id it captured, repeating the failed request unchanged.
 */
public final class TopicRetryAction extends kh.k_2 implements jh.l_2 {
    public final SpecialTopicActivity activity;
    public final String topicId;

    public TopicRetryAction(SpecialTopicActivity activity, String topicId) {
        super(1);
        this.activity = activity;
        this.topicId = topicId;
    }

    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        this.activity.loadTopic(this.topicId);
        return yg.j_2.a;
    }
}
