/*
 * Holds five small click actions, and the int passed to the constructor picks one. 0 calls a
 * one-argument function with the clicked view. 1 dismisses a tips dialog. 2 opens the store
 * details page for the context's own package. 3 hides a slide view. Any other value forwards an
 * ordinary-download click to an image download slide view's listener.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.slide.ImageDownloadSlideView;
import app.slide.MoveFolderSlideView2;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.ui.AboutActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mCount;
    public final Object mKey;


    /**
     * The object must match the chosen action's type, or onClick throws ClassCastException.
     */
    public MultiActionClickListener(Object secretValue, int secretInt) {
        mCount = secretInt;
        mKey = secretValue;
    }


    @Override
    public final void onClick(View it) {
        switch (mCount) {
            case 0: {
                Function1 function = (Function1) mKey;
                function.invoke(it);
                break;
            }
            case 1: {
                TipsDialog tipsDialog = (TipsDialog) mKey;
                Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
                tipsDialog.dismiss();
                break;
            }
            case 2: {
                Context context = (Context) mKey;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The URI is built from the context's package name, so it points at the running
                // app's own listing.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 3: {
                MoveFolderSlideView2 slideView = (MoveFolderSlideView2) mKey;
                int companion = MoveFolderSlideView2.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.hide();
                break;
            }
            default: {
                ImageDownloadSlideView slideView = (ImageDownloadSlideView) mKey;
                int companion = ImageDownloadSlideView.$stable;
                Intrinsics.checkNotNullParameter(slideView, "this$0");
                slideView.listener.onOrdinaryDownloadClick();
                break;
            }
        }
    }

}
