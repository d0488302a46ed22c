/*
 * An event holding a target, a d1_2 request and an index. Running it calls onMediaItemTransition
 * on the view model and passes none of the three.
 */
package app.callback;

import app.media.d1_2;

import events.ListenerGroup;

public final class NotifyCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final d1_2 request;
  public final int index;

  public NotifyCallback(AssignmentViewModel.Action target, d1_2 request, int index) {
    this.target = target;
    this.request = request;
    this.index = index;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onMediaItemTransition();
  }
}
