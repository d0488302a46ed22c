/*
 * Inflates rich_text_slide_view without a parent and binds its ConstraintLayout root to six
 * children: a MultipleStateLayout, an AppCompatTextView for the rich text, an AppCompatImageView,
 * a NestedScrollView and two TextViews. inflate checks seven ids in order, from line to title. It
 * either returns the finished binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RichTextSlideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultipleStateLayout multipleState;

  @NonNull
  public final AppCompatTextView richText;

  @NonNull
  public final AppCompatImageView rodImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public RichTextSlideViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStateLayout multipleState, @NonNull AppCompatTextView richText,
      @NonNull AppCompatImageView rodImage, @NonNull NestedScrollView scrollView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.multipleState = multipleState;
    this.richText = richText;
    this.rodImage = rodImage;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTextSlideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into params here; the
    // caller attaches the returned root.
    View rootView = inflater.inflate(R.layout.rich_text_slide_view, null, false);
    int id;
    // Every failed check breaks out here with id left at the failing id, so the constructor is
    // skipped and the throw below reports that id; for example, if rich is absent, id equals
    // R.id.rich.
    missingId: {
      // line is only checked for presence: no field keeps it, but a layout without it still makes
      // inflate throw.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.multiply;
      MultipleStateLayout multipleState = (MultipleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multipleState == null) {
        break missingId;
      }

      id = R.id.rich;
      // Each lookup returns a plain View that is cast to the field's type; a widget of another
      // class under the id throws ClassCastException instead.
      AppCompatTextView richText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      id = R.id.rod;
      AppCompatImageView rodImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rodImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the inflated top element to be a ConstraintLayout.
      return new RichTextSlideViewBinding((ConstraintLayout) rootView, multipleState, richText,
          rodImage, scrollView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
