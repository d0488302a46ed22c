/*
 * Click listener for one image of a feedback entry on the feedback detail screen. It captures the
 * activity, the clicked image's position and the entry. On click it starts PreviewImageActivity
 * with that position under "index" and the entry's image URLs under "urls", so the preview can
 * start at the clicked image.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.renlefen.create.net.data.FeedbackDetailSignBean;
import com.renlefen.create.ui.FeedbackDetailActivity;
import com.renlefen.create.ui.PreviewImageActivity;
import kotlin.jvm.internal.Intrinsics;

// Opens the clicked feedback image in the image preview.
public final
class FeedbackImagePreviewListener implements View.OnClickListener {
  public final FeedbackDetailActivity activity;
  /**
   * Position of this image within the entry's image URLs, e.g. 2 for the third image.
   */
  public final int index;
  public final FeedbackDetailSignBean.FeedbackBean response;

  public FeedbackImagePreviewListener(FeedbackDetailActivity activity, int index,
      FeedbackDetailSignBean.FeedbackBean feedbackBean) {
    this.activity = activity;
    this.index = index;
    this.response = feedbackBean;
  }

  @Override
  public final void onClick(View view) {
    FeedbackDetailActivity activity = this.activity;
    int index = this.index;
    FeedbackDetailSignBean.FeedbackBean response = this.response;
    // Throws if the activity or the feedback entry is null, before any intent is built.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(response, "$response");
    Intent intent = new Intent(activity, PreviewImageActivity.class);
    intent.putExtra("index", index);
    intent.putExtra("urls", response.getImageUrls());
    activity.startActivity(intent);
  }
}
