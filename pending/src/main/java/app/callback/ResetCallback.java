/*
 * An event with a target and an int code. Running it calls onRepeatModeChanged on the view model
 * without passing the code.
 */
package app.callback;

import events.ListenerGroup;

public final class ResetCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final int code;

  public ResetCallback(AssignmentViewModel.Action target, int code) {
    this.target = target;
    this.code = code;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onRepeatModeChanged();
  }
}
