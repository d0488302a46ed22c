/*
 * Packages a target action and decoder stats as a listener-group event. When run against a view
 * model, it calls onAudioEnabled with the stats and then onDecoderEnabled.
 */
package app.callback;

import decoder.DecoderStats;
import events.ListenerGroup;

public final class ApplyCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final DecoderStats config;

  public ApplyCallback(AssignmentViewModel.Action target, DecoderStats config) {
    this.target = target;
    this.config = config;
  }

  @Override
  public final void invoke(Object viewModel) {
    DecoderStats config = this.config;
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onAudioEnabled(config);
    studio.onDecoderEnabled();
  }
}
