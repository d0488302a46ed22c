/*
 * Carries the details of a failed load (target, load info, load data, I/O exception and a retry
 * flag) as a listener-group event.
 */
package app.callback;

import java.io.IOException;

import events.ListenerGroup;
import source.LoadData;
import source.LoadInfo;

public final class FailureCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final LoadInfo store;
  public final LoadData result;
  public final IOException exception;
  public final boolean retryable;

  public FailureCallback(AssignmentViewModel.Action target, LoadInfo store,
      LoadData result, IOException exception, boolean retryable) {
    this.target = target;
    this.store = store;
    this.result = result;
    this.exception = exception;
    this.retryable = retryable;
  }

  /**
   * Of the five stored values, only the load data reaches onLoadError; the exception and the retry
   * flag are not passed on.
   */
  @Override
  public final void invoke(Object viewModel) {
    LoadData result = this.result;
    ((AssignmentViewModel) viewModel).onLoadError(result);
  }
}
