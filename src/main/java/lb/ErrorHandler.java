package lb;

/**
 * Told of the exception a task threw before the exception goes on to the task's caller.
 */
public interface ErrorHandler extends SafeRunner.Callback {

    void onError(Exception e);
}
