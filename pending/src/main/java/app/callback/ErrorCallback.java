/*
 * Wraps a target action and an exception as an event. Running it only calls onAudioSinkError,
 * which receives neither stored value.
 */
package app.callback;

import events.ListenerGroup;

public final class ErrorCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final Exception error;

  public ErrorCallback(AssignmentViewModel.Action target, Exception error) {
    this.target = target;
    this.error = error;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onAudioSinkError();
  }
}
