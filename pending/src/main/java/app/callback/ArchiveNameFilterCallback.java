/*
 * As an ObjectBox query filter it keeps pose records whose user uid equals the stored uid and
 * whose folder name equals the archive bean's name. As an ExoPlayer listener event it forwards the
 * first field as an EventTime. The two roles read the same fields as different types.
 */
package app.callback;

import app.ui2.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.utils.PreferenceUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import io.objectbox.query.QueryFilter;
import kotlin.jvm.internal.Intrinsics;

/** Matches poses of the current user by archive name. */
public final class ArchiveNameFilterCallback implements ListenerSet.Event, QueryFilter {

  public final Object fragment;
  public final Object archive;

  public ArchiveNameFilterCallback(Object fragment, Object archive) {
    this.fragment = fragment;
    this.archive = archive;
  }

  @Override
  public final boolean keep(Object value) {
    int defaultId = CreatorFragment.DEFAULT_ID;
    CreatorFragment creator = (CreatorFragment) fragment;
    Object archive = this.archive;
    Local3DPoseDB pose = (Local3DPoseDB) value;
    // checkNotNullParameter throws if the fragment or archive is null, before any preference read.
    Intrinsics.checkNotNullParameter(creator, (String) "this$0");
    Intrinsics.checkNotNullParameter(archive, (String) "$any");

    // requireContext throws if the fragment is not attached, and the uid is read again on every
    // keep call.
    Object uid = PreferenceUtils.getLocalValue(creator.requireContext(), "uid", 0L);
    // areEqual treats two nulls as equal, so a pose with no folder name matches an archive with no
    // name.
    return pose.getUserUid() == ((Number) uid).longValue()
        && Intrinsics.areEqual(pose.getFolderName(),
            ((ArchiveDataBean.ArchiveBean) archive).getName());
  }

  /**
   * The event side hands the first stored object on as the EventTime and only calls
   * onDrmKeysRestored.
   */
  @Override
  public final void invoke(Object viewModel) {
    ((AnalyticsListener) viewModel).onDrmKeysRestored((AnalyticsListener.EventTime) this.fragment);
  }
}
