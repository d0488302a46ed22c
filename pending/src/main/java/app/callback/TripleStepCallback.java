/*
 * An event with a target, a name, and start and end times. When run, it calls
 * onAudioDecoderInitialized, onAudioDecoderInitializedAt and onDecoderInitialized on the view
 * model in that order, passing no values.
 */
package app.callback;

import events.ListenerGroup;

public final class TripleStepCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final String name;
  public final long startTime;
  public final long endTime;

  public TripleStepCallback(AssignmentViewModel.Action target, String name,
                            long startTime, long endTime) {
    this.target = target;
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onAudioDecoderInitialized();
    studio.onAudioDecoderInitializedAt();
    studio.onDecoderInitialized();
  }
}
