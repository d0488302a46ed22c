/*
 * Serves two roles over the same pair of Object fields. As a Filter it keeps pose records owned by
 * the stored uid whose archive name equals the bean's name. As an event it hands both fields to
 * onDownstreamFormatChanged. Each role casts the fields to different types, so an instance works
 * only in the role that matches what its creator passed.
 */
package app.callback;

import app.ui2.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;

import com.renlefen.create.utils.PreferenceUtils;
import events.ListenerGroup;
import functions.Filter;
import source.LoadData;
import kotlin.jvm.internal.Intrinsics;

/** Matches poses of the current user by archive name. */
public final class ArchiveIdFilterCallback implements ListenerGroup.Event, Filter {

  public final Object fragment;
  public final Object archive;

  public ArchiveIdFilterCallback(Object fragment, Object archive) {
    this.fragment = fragment;
    this.archive = archive;
  }

  @Override
  public final boolean test(Object value) {
    int defaultId = CreatorFragment.DEFAULT_ID;
    CreatorFragment creator = (CreatorFragment) fragment;
    ArchiveDataBean.ArchiveBean archive = (ArchiveDataBean.ArchiveBean) this.archive;
    Local3DPoseDB pose = (Local3DPoseDB) value;
    Intrinsics.checkNotNullParameter(creator, (String) "this$0");
    Intrinsics.checkNotNullParameter(archive, (String) "$it");

    // The uid is read from preferences on every test call, with 0L passed as the default, and
    // unboxed through Number.
    Object uid = PreferenceUtils.getLocalValue(creator.c0(), "uid", 0L);
    return pose.getUid() == ((Number) uid).longValue()
        && Intrinsics.areEqual(pose.getArchiveName(), archive.getName());
  }

  @Override
  public final void invoke(Object viewModel) {
    AssignmentViewModel.Action target = (AssignmentViewModel.Action) fragment;
    LoadData result = (LoadData) archive;
    ((AssignmentViewModel) viewModel).onDownstreamFormatChanged(target, result);
  }
}
