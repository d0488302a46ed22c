/*
 * Runs when a listener-group iteration finishes. It passes the video player to onEvents, together
 * with a new AssignmentGroup made of the received flags and the collector's eventTimes.
 */
package app.callback;

import app.media.VideoPlayer;
import events.EventFlags;
import events.ListenerGroup;

public final class BindCallback implements ListenerGroup.IterationFinished {
  public final EventCollector host;
  public final VideoPlayer request;

  public BindCallback(EventCollector host, VideoPlayer request) {
    this.host = host;
    this.request = request;
  }

  @Override
  public final void invoke(Object viewModel, EventFlags listener) {
    // eventTimes is read from the host at invoke time, not captured when the callback is built.
    EventCollector host = this.host;
    VideoPlayer request = this.request;
    ((AssignmentViewModel) viewModel).onEvents(request,
        new AssignmentViewModel.AssignmentGroup(listener, host.eventTimes));
  }
}
