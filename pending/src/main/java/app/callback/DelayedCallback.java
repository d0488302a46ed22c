/*
 * Holds a target action, a delay and an attempt count as an event. Running it only calls
 * onVideoFrameProcessingOffset, passing none of these values.
 */
package app.callback;

import events.ListenerGroup;

public final class DelayedCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final long delay;
  public final int attempt;

  public DelayedCallback(AssignmentViewModel.Action target, long delay, int attempt) {
    this.target = target;
    this.delay = delay;
    this.attempt = attempt;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onVideoFrameProcessingOffset();
  }
}
