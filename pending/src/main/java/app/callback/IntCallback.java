/*
 * An event holding a target and an int code. Running it calls onPlaybackStateChanged on the view
 * model without passing the code.
 */
package app.callback;

import events.ListenerGroup;

public final class IntCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final int code;

  public IntCallback(AssignmentViewModel.Action target, int code) {
    this.target = target;
    this.code = code;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onPlaybackStateChanged();
  }
}
