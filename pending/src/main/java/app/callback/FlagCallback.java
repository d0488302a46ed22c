/*
 * An event holding a target and a boolean. Running it calls onLoadingChanged and then
 * onIsLoadingChanged on the view model, in that order and with no arguments.
 */
package app.callback;

import events.ListenerGroup;

public final class FlagCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final boolean enabled;

  public FlagCallback(AssignmentViewModel.Action target, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onLoadingChanged();
    studio.onIsLoadingChanged();
  }
}
