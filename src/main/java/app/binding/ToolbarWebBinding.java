/*
 * Holds a ConstraintLayout root with a ToolbarView and a WebView. All three views come from the
 * constructor, since the class does no inflation or lookup, and getRoot returns the
 * ConstraintLayout as given.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.widget.ToolbarView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final WebView webView;

  public ToolbarWebBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarView toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
