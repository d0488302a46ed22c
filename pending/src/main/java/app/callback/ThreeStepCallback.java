/*
 * An event holding a target, a track format and a reuse decision. Running it calls
 * onAudioInputFormatChanged, onAudioInputFormatEvaluated and onDecoderInputFormatChanged on the
 * view model, in that order and without arguments.
 */
package app.callback;

import app.media.TrackFormat;
import decoder.ReuseDecision;
import events.ListenerGroup;

public final class ThreeStepCallback implements ListenerGroup.Event {
  public final AssignmentViewModel.Action target;
  public final TrackFormat config;
  public final ReuseDecision loader;

  public ThreeStepCallback(AssignmentViewModel.Action target, TrackFormat config, ReuseDecision loader) {
    this.target = target;
    this.config = config;
    this.loader = loader;
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
    studio.onAudioInputFormatChanged();
    studio.onAudioInputFormatEvaluated();
    studio.onDecoderInputFormatChanged();
  }
}
