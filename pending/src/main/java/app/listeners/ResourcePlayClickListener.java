/*
 * Click handler for a button in a tips dialog on the resource detail screen. It records a use of
 * the activity's mold id through ApiService. It then starts UnityNativePlayer with an
 * "openModello" extra that UnityParamsBuilder builds from the activity and the resource data.
 * Finally it dismisses the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.net.ApiService;
import app.ui.dialog.TipsDialog;
import app.unity.UnityParamsBuilder;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.unity.UnityNativePlayer;
import kotlin.jvm.internal.Intrinsics;

// Opens the resource in the Unity player and closes the dialog.
public final
class ResourcePlayClickListener implements View.OnClickListener {
  public final ResourceDetailActivity activity;
  public final TipsDialog dialog;
  public final ResourceDetailBean.ResourceDetailData mold;

  public ResourcePlayClickListener(
      ResourceDetailActivity resourceDetailActivity,
      TipsDialog tipsDialog,
      ResourceDetailBean.ResourceDetailData resourceDetailData
  ) {
    this.activity = resourceDetailActivity;
    this.dialog = tipsDialog;
    this.mold = resourceDetailData;
  }

  @Override
  public final void onClick(View view) {
    ResourceDetailActivity activity = this.activity;
    TipsDialog dialog = this.dialog;
    ResourceDetailBean.ResourceDetailData mold = this.mold;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(dialog, "$this_apply");
    Intrinsics.checkNotNullParameter(mold, "$mold");
    // The use is recorded before the player starts, and moldId is read from the activity at click
    // time, not captured when the listener was built.
    ApiService.holder.getInstance().recordUse(activity.moldId);
    Intent intent = new Intent(activity, UnityNativePlayer.class);
    intent.putExtra("openModello", UnityParamsBuilder.INSTANCE.build(activity, mold));
    activity.startActivity(intent);
    // Dismissed last, after the player intent has been sent.
    dialog.dismiss();
  }
}
