/*
 * As an event it only calls onPlayerError. As a candidate factory it builds one TextCandidate per
 * track of a group from the stored settings and tag, and returns them in track order.
 */
package app.callback;

import java.util.Arrays;
import java.util.List;

import checks.Arguments;
import events.ListenerGroup;
import source.TrackBundle;
import trackselection.TrackChooser;

public final class CandidateRouteCallback implements ListenerGroup.Event, TrackChooser.Candidate.Factory {

  public final Object provider;
  public final Object tag;

  public CandidateRouteCallback(Object provider, Object tag) {
    this.provider = provider;
    this.tag = tag;
  }

  @Override
  public final void invoke(Object listener) {
    ((AssignmentViewModel) listener).onPlayerError();
  }

  @Override
  public final List create(int rendererIndex, TrackBundle group,
                         int[] supportedTrackIndices) {
    TrackChooser.Settings provider = (TrackChooser.Settings) this.provider;
    String tag = (String) this.tag;
    com.google.common.collect.j0_2<Integer> formatOrder = TrackChooser.FORMAT_ORDER;
    com.google.common.collect.r_2.b_2 emptyIterator = com.google.common.collect.r_2.v;
    Arguments.checkNonNegative(4, "initialCapacity");
    // One candidate per track of the group, collected into a growing array.
    Object[] candidates = new Object[4];
    // supportedTrackIndices is indexed by track position, so it needs at least group.length
    // entries.
    int trackIndex = 0;
    int size = 0;
    while (trackIndex < group.length) {
      TrackChooser.TextCandidate candidate = new TrackChooser.TextCandidate(
          rendererIndex, group, trackIndex, provider,
          supportedTrackIndices[trackIndex], tag);
      int newSize = size + 1;
      // Capacity starts at 4, so for a 6-track group the array is replaced by a longer copy when
      // the fifth candidate arrives.
      if (candidates.length < newSize) {
        candidates = Arrays.copyOf(candidates,
            com.google.common.collect.p_2.b_2.a(candidates.length, newSize));
      }
      candidates[size] = candidate;
      trackIndex++;
      size = newSize;
    }
    // size goes along with the array because slots past it stay null; for an empty group size
    // stays 0.
    return com.google.common.collect.r_2.s(candidates, size);
  }
}
