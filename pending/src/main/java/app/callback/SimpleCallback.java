/*
 * An event with a target and a boolean. Running it calls onShuffleModeChanged on the view model
 * without passing the boolean.
 */
package app.callback;

import events.ListenerGroup;

public final class SimpleCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final boolean enabled;

  public SimpleCallback(AssignmentViewModel.Action target, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onShuffleModeChanged();
  }
}
