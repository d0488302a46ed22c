/*
 * An event holding a target, an int code, and start and end times. Running it calls
 * onAudioUnderrun on the view model and passes none of the stored values.
 */
package app.callback;

import events.ListenerGroup;

public final class LongIntCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final int code;
  public final long startTime;
  public final long endTime;

  public LongIntCallback(AssignmentViewModel.Action target, int code,
                         long startTime, long endTime) {
    this.target = target;
    this.code = code;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onAudioUnderrun();
  }
}
