/*
 * As an ObjectBox query filter it keeps pose records whose user uid equals the stored uid and
 * whose folder value equals the archive bean's id, compared with ==. As an ExoPlayer listener
 * event it forwards the first field as an EventTime. The two roles read the same fields as
 * different types.
 */
package app.callback;

import com.renlefen.create.ui.fragment.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.utils.PreferenceUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import io.objectbox.query.QueryFilter;
import kotlin.jvm.internal.Intrinsics;

/** Matches poses of the current user by archive id. */
public final class ArchivePoseFilter implements ListenerSet.Event, QueryFilter {

  public final Object fragment;
  public final Object archive;

  public ArchivePoseFilter(Object fragment, Object archive) {
    this.fragment = fragment;
    this.archive = archive;
  }

  @Override
  public final boolean keep(Object value) {
    CreatorFragment creator = (CreatorFragment) fragment;
    Object archive = this.archive;
    Local3DPoseDB pose = (Local3DPoseDB) value;

    // Both null checks run before the preference read, so a null fragment or archive throws at
    // once.
    Intrinsics.checkNotNullParameter(creator, "this$0");
    Intrinsics.checkNotNullParameter(archive, "$it");

    // requireContext throws if the fragment is not attached, and the uid is read on every keep
    // call with 0L passed as the default.
    Object uid = PreferenceUtils.getLocalValue(creator.requireContext(), "uid", 0L);
    return pose.getUserUid() == ((Number) uid).longValue()
        && pose.getFolder() == ((ArchiveDataBean.ArchiveBean) archive).getId();
  }

  /**
   * The event side hands the first stored object on as the EventTime and only calls onDrmKeysLoaded.
   */
  @Override
  public final void invoke(Object viewModel) {
    ((AnalyticsListener) viewModel).onDrmKeysLoaded((AnalyticsListener.EventTime) this.fragment);
  }
}
