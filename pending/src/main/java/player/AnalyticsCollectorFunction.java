/*
 * Ignores its input and always returns the collector fixed at construction, so every apply yields
 * that same instance.
 */
package player;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.common.base.Function;

final public class AnalyticsCollectorFunction implements Function {

    public final AnalyticsCollector collector;

    public AnalyticsCollectorFunction(AnalyticsCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object apply(Object clock) {
        return collector;
    }
}
