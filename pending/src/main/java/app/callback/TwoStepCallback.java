/*
 * An event with a target and a count. Running it calls onDrmSessionAcquired and then
 * onDrmSessionAcquiredWithState on the view model, passing neither value.
 */
package app.callback;

import events.ListenerGroup;

public final class TwoStepCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final int count;

  public TwoStepCallback(AssignmentViewModel.Action target, int count) {
    this.target = target;
    this.count = count;
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onDrmSessionAcquired();
    studio.onDrmSessionAcquiredWithState();
  }
}
