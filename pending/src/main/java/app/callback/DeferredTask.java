/*
 * The constructor takes owner before mode, the reverse of the field order. The type that owner
 * must have follows from mode: an EventCollector for 0 and a FeedbackActivity for anything else.
 */
package app.callback;

import com.renlefen.create.R;
import com.renlefen.create.ui.FeedbackActivity;

import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import app.media.LoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 sends a final event and releases the collector's listeners; otherwise reports a failed
 * feedback upload.
 */
public final class DeferredTask implements Runnable {

  public final int mode;
  public final Object owner;

  public DeferredTask(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0 -> {
        final EventCollector owner = (EventCollector) this.owner;

        // The current event time is fetched once so the same action serves as the event target and
        // goes into the LoadMoreListener.
        AssignmentViewModel.Action action = owner.currentEventTime();

        owner.sendEvent(action, 1028, new LoadMoreListener(action, 1));

        // Listeners are released only after the event above is sent, so sendEvent still reaches
        // them.
        owner.listeners.release();
      }
      default -> {
        final FeedbackActivity activity = (FeedbackActivity) owner;

        Intrinsics.checkNotNullParameter(activity, (String) "this$0");

        int initialIndex = FeedbackActivity.initialIndex;

        // getLoadingDialog must return non-null here, or dismiss throws before the toast appears.
        activity.getLoadingDialog().dismiss();

        ToastManager.Instance.get()
            .show(TextUtilKt.getResString(R.string.file_upload_failed));
      }
    }
  }
}
