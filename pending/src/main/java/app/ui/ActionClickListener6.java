/*
 * Handles a click for one of two screens, chosen by kind. Kind 0 selects a background colour pair
 * in a colour list adapter. Any other kind either resets the avatar activity's content or starts
 * an avatar task. The two untyped fields are cast inside each case, so callers must pass objects
 * that match the kind they give, or the click fails with a ClassCastException. In kind 0 the
 * chosen pair goes into the adapter fields and preferences before the adapter's listener is told
 * of the change.
 */
package app.ui;

import android.view.View;

import com.renlefen.create.R;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import app.avatar.AvatarActivity;
import app.avatar.BaseLoginActivity;
import app.task.AvatarTask;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.PreferenceUtils;

public final class ActionClickListener6 implements View.OnClickListener {
    public final int kind;
    public final Object first;   // 可能是 BackgroundColorAdapter 或 AvatarActivity
    public final Object second;  // 可能是 ViewHolder 或 FacebookLoginListener

    public ActionClickListener6(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BackgroundColorAdapter adapter = (BackgroundColorAdapter) first;
                BackgroundColorAdapter.ViewHolder holder = (BackgroundColorAdapter.ViewHolder) second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                VibratorUtilsKt.vibrateTick(adapter.context);

                // Clicking the row that is already checked only vibrates; nothing is saved,
                // redrawn or reported.
                if (adapter.checkedPosition != holder.e()) {
                    adapter.startColor = ((Number) adapter.colorPairs.get(holder.e()).getFirst()).intValue();
                    adapter.endColor = ((Number) adapter.colorPairs.get(holder.e()).getSecond()).intValue();

                    PreferenceUtils.updateLocalValue(adapter.context, "background_color_start", adapter.colorPairs.get(holder.e()).getFirst());
                    PreferenceUtils.updateLocalValue(adapter.context, "background_color_end", adapter.colorPairs.get(holder.e()).getSecond());

                    // The old row is redrawn so its mark can clear. A value of -1 means no row was
                    // checked yet, as on a first pick, so no redraw is asked for.
                    int oldPosition = adapter.checkedPosition;
                    if (oldPosition != -1) {
                        adapter.notifyItemChanged(oldPosition);
                    }
                    adapter.checkedPosition = holder.e();

                    // The new row's mark is faded in straight on the clicked view rather than
                    // waiting for a rebind. The lookup returns null when the row layout has no
                    // checked view, and then no fade runs.
                    View checkedView = view.findViewById(R.id.checked);
                    if (checkedView != null) {
                        ViewAnimator.fadeIn(checkedView);
                    }

                    adapter.listener.onColorChanged();
                }
                break;
            }

            default: {
                AvatarActivity activity = (AvatarActivity) first;
                BaseLoginActivity.FacebookLoginListener facebookThirdCallback =
                        (BaseLoginActivity.FacebookLoginListener) second;
                int DEFAULT_MODE = AvatarActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(facebookThirdCallback, "$facebookThirdCallback");

                // When not cropping, the activity resets its content. When cropping, the callback
                // is started first and AvatarTask then runs with argument 1 on a new thread, off
                // the main thread.
                if (!activity.isCropping) {
                    activity.setupContent();
                } else {
                    facebookThirdCallback.start();
                    new Thread(new AvatarTask(activity, 1)).start();
                }
                break;
            }
        }
    }
}
