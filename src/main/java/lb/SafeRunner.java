package lb;

/**
 * Runs a task on behalf of a caller that wants to hear about its failure (MixedActionTask kind 1).
 */
public final class SafeRunner {

    private SafeRunner() {
    }

    /**
     * Marker for whoever is told when the task fails; ErrorHandler is the one that takes the
     * exception.
     */
    public interface Callback {
    }
}
