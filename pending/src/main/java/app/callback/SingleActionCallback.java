/*
 * An event holding a target and an AnimatedSlideFragment. Running it calls onMetadataChanged on
 * the view model and passes neither stored value.
 */
package app.callback;

import app.media.AnimatedSlideFragment;
import events.ListenerGroup;

public final class SingleActionCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final AnimatedSlideFragment listener;

  public SingleActionCallback(AssignmentViewModel.Action target,
                             AnimatedSlideFragment listener) {
    this.target = target;
    this.listener = listener;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onMetadataChanged();
  }
}
