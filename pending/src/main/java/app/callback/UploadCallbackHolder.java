/*
 * One field-free class acts as a resource filter, a Context-to-string source, a format-reader
 * factory, an upload progress callback and an end-of-iteration callback. It is exposed through
 * four static instances that behave identically. The filter reads the current uid preference on
 * each call and checks it against a resource's user id text. The reader factory ignores its inputs
 * and hands out one fresh ContainerReader per call.
 */
package app.callback;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.firebase.FirebaseCommonRegistrar;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.ResourceDB;

import java.util.Map;

import com.renlefen.create.utils.PreferenceUtils;
import components.VersionInfo;
import containerformat.ContainerReader;
import events.EventFlags;
import events.ListenerGroup;
import extractor.FormatReader;
import extractor.FormatReaderDefaults;
import extractor.FormatReaderFactory;
import functions.Filter;
import text.StringSearch;
import kotlin.jvm.internal.Intrinsics;

/** Stateless shared callback instances. */
public final class UploadCallbackHolder
    implements ListenerGroup.IterationFinished, FormatReaderFactory, VersionInfo.Source, OSSProgressCallback, Filter {

  public static final UploadCallbackHolder FILTER = new UploadCallbackHolder();
  public static final UploadCallbackHolder CONTEXT_PROVIDER =
      new UploadCallbackHolder();
  public static final UploadCallbackHolder PROGRESS_LISTENER =
      new UploadCallbackHolder();
  public static final UploadCallbackHolder NAME_PROVIDER = new UploadCallbackHolder();

  @Override
  public final void invoke(Object viewModel, EventFlags listener) {
    AssignmentViewModel studio = (AssignmentViewModel) viewModel;
  }

  /** Accepts enabled resources that belong to the current user or to all users. */
  @Override
  public final boolean test(Object value) {
    ResourceDB resource = (ResourceDB) value;
    Object uid = PreferenceUtils.getLocalValue(
        PofiApplication.holder.getContext(), "uid", 0L);
    // A resource must be enabled in every case. The owner check passes on an exact "all" or when
    // the uid is among the listed ids, for example "12,345" with uid 345.
    return (containsUserId(resource.getUserIds(),
                String.valueOf(((Number) uid).longValue()))
            || Intrinsics.areEqual(resource.getUserIds(), "all"))
        && resource.isEnabled();
  }

  /**
   * Splitting on runs of non-digits accepts any separator and matches whole numbers only, so uid
   * 34 does not match "345". A null list becomes the text "null", which has no digits and matches
   * nothing.
   */
  private static boolean containsUserId(Object userIds, String uid) {
    for (String id : String.valueOf(userIds).split("\\D+")) {
      if (id.equals(uid)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final String extract(Object context) {
    return FirebaseCommonRegistrar.a((Context) context);
  }

  /**
   * Each call builds a new array and a new reader, so no two callers share a ContainerReader.
   */
  public final FormatReader[] createInterceptors() {
    return new FormatReader[] { new ContainerReader() };
  }

  @Override
  public final FormatReader[] createReaders(Uri uri, Map map) {
    int flags = FormatReaderDefaults.FLAGS;
    return createInterceptors();
  }

  @Override
  public final void onProgress(Object request, long uploaded,
                              long total) {
    PutObjectRequest ossRequest = (PutObjectRequest) request;
  }
}
