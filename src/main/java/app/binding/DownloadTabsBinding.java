/*
 * Binds an already inflated LinearLayoutCompat to three TextViews with ids all, download and move.
 * bind looks them up in that order and returns the binding only when all three exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DownloadTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView moveText;

  public DownloadTabsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView allText,
      @NonNull TextView downloadText, @NonNull TextView moveText) {
    this.rootView = rootView;
    this.allText = allText;
    this.downloadText = downloadText;
    this.moveText = moveText;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      TextView allText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.download;
      TextView downloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.move;
      TextView moveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DownloadTabsBinding((LinearLayoutCompat) rootView, allText, downloadText,
          moveText);
    }
    // id holds the id that failed; for example, it is move when all and download were found but
    // move was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
