/*
 * Wraps one owner object behind six callback interfaces, and each method casts that owner to its
 * own type. Task completion needs an Intent, load-more a CouponTicketRecordActivity, refresh a
 * MessageActivity, bitmap results an AvatarActivity and report tasks a ReportSender. An instance
 * works only for the interface matching what its creator passed, because any other call fails its
 * cast. The event form ignores the owner and only calls onSeekProcessed.
 */
package app.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import app.avatar.AvatarActivity;
import com.renlefen.create.ui.CouponTicketRecordActivity;
import com.renlefen.create.ui.MessageActivity;

import crashreport.QueuedReport;
import crashreport.ReportSender;
import events.ListenerGroup;
import logging.ReportLogger;
import pushmessaging.IntentTracker;
import refresh.LoadMoreHandler;
import refresh.RefreshHandler;
import refreshlayout.RefreshContainer;
import tasks.CompletionListener;
import tasks.ResultContinuation;
import tasks.TaskResult;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class GenericResultCallback implements ListenerGroup.Event, ResultContinuation,
    CompletionListener, androidx.activity.result.b_2, LoadMoreHandler, RefreshHandler {

  public final Object owner;

  public GenericResultCallback(Object owner) {
    this.owner = owner;
  }

  @Override
  public final void invoke(Object viewModel) {
    ((AssignmentViewModel) viewModel).onSeekProcessed();
  }

  @Override
  public final void onComplete(TaskResult task) {
    IntentTracker.track((Intent) owner);
  }

  @Override
  public final void onLoadMore(RefreshContainer refresh) {
    final var activity = (CouponTicketRecordActivity) owner;
    int zeroOffset = CouponTicketRecordActivity.ZERO_OFFSET;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(refresh, "it");

    // The page is advanced before loadRecords runs; for example, page 2 becomes 3.
    activity.page++;
    activity.loadRecords();
  }

  @Override
  public final void onRefresh(RefreshContainer it) {
    final var activity = (MessageActivity) owner;
    int defaultFlag = MessageActivity.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // Refresh sets the page back to 1 instead of advancing it as onLoadMore does.
    activity.page = 1;
    activity.loadFeedbacks();
  }

  @Override
  public final void a(Object result) {
    AvatarActivity avatar = (AvatarActivity) owner;
    int defaultMode = AvatarActivity.DEFAULT_MODE;
    Bitmap bitmap = (Bitmap) result;
    Intrinsics.checkNotNullParameter(avatar, (String) "this$0");

    // The listener gets the bitmap at most once. It is cleared afterwards, so a later result with
    // no new listener set is dropped.
    if (avatar.cropListener != null) {
      avatar.cropListener.onResult(bitmap);
    }
    avatar.cropListener = null;
  }

  @Override
  public final Object then(TaskResult task) {
    ReportSender crashlytics = (ReportSender) owner;
    String TAG = "FirebaseCrashlytics";

    // Success returns true even when the file delete fails, which only logs a warning. Failure
    // leaves the file in place and returns false.
    if (task.isSuccessful()) {
      QueuedReport reportResult = (QueuedReport) task.getResult();
      ReportLogger.INSTANCE.debug(
          "Crashlytics report successfully enqueued to DataTransport: "
              + reportResult.getSessionId());

      File file = reportResult.getReportFile();
      if (file.delete()) {
        ReportLogger.INSTANCE.debug("Deleted report file: " + file.getPath());
      } else {
        ReportLogger.INSTANCE.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }

      return true;
    }

    Log.w(TAG, "Crashlytics report could not be enqueued to DataTransport", task.getException());
    return false;
  }
}
