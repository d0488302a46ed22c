/*
 * An event with a target and a boolean. Running it calls onSkipSilenceEnabledChanged on the view
 * model without passing the boolean.
 */
package app.callback;

import events.ListenerGroup;

public final class ToggleCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final boolean enabled;

  public ToggleCallback(AssignmentViewModel.Action target, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onSkipSilenceEnabledChanged();
  }
}
