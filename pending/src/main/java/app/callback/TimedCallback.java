/*
 * An event holding a target, a payload and a timestamp. Running it only calls onRenderedFirstFrame
 * on the view model and passes none of them.
 */
package app.callback;

import events.ListenerGroup;

public final class TimedCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final Object payload;
  public final long timestamp;

  public TimedCallback(AssignmentViewModel.Action target, Object payload, long timestamp) {
    this.target = target;
    this.payload = payload;
    this.timestamp = timestamp;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onRenderedFirstFrame();
  }
}
