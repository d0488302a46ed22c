/*
 * An event with a target and a name. Running it calls onAudioDecoderReleased on the view model
 * without passing either value.
 */
package app.callback;

import events.ListenerGroup;

public final class StringCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final String name;

  public StringCallback(AssignmentViewModel.Action target, String name) {
    this.target = target;
    this.name = name;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onAudioDecoderReleased();
  }
}
