/*
 * An event whose mode, fixed at construction, picks the view model call: 0 calls onTracksChanged,
 * and any other value calls onAvailableCommandsChanged.
 */
package app.callback;

import events.ListenerGroup;

public final class SwitchCallback implements ListenerGroup.Event {
  public final int mode;
  public final AssignmentViewModel.Action target;
  public final Object payload;

  public SwitchCallback(AssignmentViewModel.Action target, Object payload, int mode) {
    this.mode = mode;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void invoke(Object viewModel) {
        // Negative modes also take the default branch.
        switch (mode) {
      case 0 -> ((AssignmentViewModel) viewModel).onTracksChanged();
      default -> ((AssignmentViewModel) viewModel).onAvailableCommandsChanged();
    };
  }
}
