/*
 * Keeps a pose record only if its user uid equals the stored uid preference and its folder name
 * equals the key of the given map entry.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import com.renlefen.create.ui.fragment.CreatorFragment;
import com.renlefen.create.db.Local3DPoseDB;

import java.util.Map;

import com.renlefen.create.utils.PreferenceUtils;
import io.objectbox.query.QueryFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * An ObjectBox query filter: keep casts fragment and entry to the types it needs.
 */
public final class PoseFilterCallback implements QueryFilter {

  public final Object fragment;
  public final Object entry;

  public PoseFilterCallback(Object fragment, Object entry) {
    this.fragment = fragment;
    this.entry = entry;
  }

  @Override
  public final boolean keep(Object value) {
    CreatorFragment creator = (CreatorFragment) fragment;
    // Only the entry's key is compared; its value is never read.
    Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) entry;
    Local3DPoseDB poseRecord = (Local3DPoseDB) value;

    Intrinsics.checkNotNullParameter(creator, "this$0");
    Intrinsics.checkNotNullParameter(mapEntry, "$it");

    Object uid = PreferenceUtils.getLocalValue(creator.requireContext(), "uid", 0L);
    // A uid mismatch short-circuits before the name check. areEqual is null-safe, so a null folder
    // name matches a null key.
    return poseRecord.getUserUid() == ((Number) uid).longValue()
        && Intrinsics.areEqual(poseRecord.getFolderName(), mapEntry.getKey());
  }
}
