/*
 * An event whose run forwards both stored values, the target and the int code, unchanged to the
 * view model's onPlaybackSuppressionReasonChanged.
 */
package app.callback;

import events.ListenerGroup;

public final class RetryWithArgsCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final int code;

  public RetryWithArgsCallback(AssignmentViewModel.Action target, int code) {
    this.target = target;
    this.code = code;
  }

  @Override
  public final void invoke(Object viewModel) {
    final AssignmentViewModel.Action target = this.target;
    final int code = this.code;
    ((AssignmentViewModel) viewModel).onPlaybackSuppressionReasonChanged(target, code);
  }
}
