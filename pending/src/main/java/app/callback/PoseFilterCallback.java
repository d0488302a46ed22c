package app.callback;

import android.content.Context;
import android.content.Intent;

import app.media.CommonCallbacks;
import app.ui2.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;

import java.util.Map;

import com.renlefen.create.utils.PreferenceUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import io.objectbox.query.QueryFilter;
import com.google.android.gms.common.util.PlatformVersion;
import pushmessaging.BroadcastProcessor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * The role depends on the interface used. fragment and entry are cast to different types in keep,
 * invoke and then.
 */
public final class PoseFilterCallback implements ListenerSet.Event, Continuation, QueryFilter {

  public final Object fragment;
  public final Object entry;

  public PoseFilterCallback(Object fragment, Object entry) {
    this.fragment = fragment;
    this.entry = entry;
  }

  @Override
  public final boolean keep(Object value) {
    CreatorFragment creator = (CreatorFragment) fragment;
    Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) entry;
    Local3DPoseDB poseRecord = (Local3DPoseDB) value;

    Intrinsics.checkNotNullParameter(creator, (String) "this$0");
    Intrinsics.checkNotNullParameter(mapEntry, (String) "$it");

    // A pose matches when it belongs to the stored uid (0 if none is stored) and its archive name
    // equals the entry key.
    Object uid = PreferenceUtils.getLocalValue(creator.requireContext(), "uid", 0L);
    return poseRecord.getUserUid() == ((Number) uid).longValue()
        && Intrinsics.areEqual(poseRecord.getFolderName(), mapEntry.getKey());
  }

  @Override
  public final void invoke(Object viewModel) {
    AnalyticsListener studio = (AnalyticsListener) viewModel;
    VideoSize videoSize = (VideoSize) entry;
    studio.onVideoSizeChanged((AnalyticsListener.EventTime) fragment, videoSize);
    studio.onVideoSizeChanged((AnalyticsListener.EventTime) fragment, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
  }

  @Override
  public final Object then(Task task) {
    Context context = (Context) fragment;
    Intent routeIntent = (Intent) entry;
    Object sentinel = BroadcastProcessor.lock;
    // Result code 402: deliver the intent by binding to the service instead.
    if (PlatformVersion.isAtLeastO() && (Integer) task.getResult() == 402) {
      return BroadcastProcessor.bindToService(context, routeIntent)
          .continueWith(Runnable::run, CommonCallbacks.CONTINUATION);
    }
    // Any other result code, or an older platform, passes the original task through unchanged.
    return task;
  }
}
