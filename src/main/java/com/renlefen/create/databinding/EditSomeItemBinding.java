/*
 * Holds a RelativeLayout root with a clear image and a text input, all taken through the
 * constructor; nothing is looked up here, so the caller must supply views from the same hierarchy.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class EditSomeItemBinding implements ViewBinding {

  @NonNull public final RelativeLayout root;

  public final AppCompatImageView clearImage;

  public final EditText inputEdit;
  public final EditText edit;
  public final AppCompatImageView clearInput;

  public EditSomeItemBinding(@NonNull RelativeLayout root,
    @NonNull AppCompatImageView clearImage, @NonNull EditText inputEdit) {
    this.root = root;
    this.clearImage = clearImage;
    this.inputEdit = inputEdit;
    this.edit = inputEdit;
    this.clearInput = clearImage;
  }

  @Override
  @NonNull 
  public final View getRoot() {
    return root;
  }

    public static EditSomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditSomeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_some_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditSomeItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clear_image;
            AppCompatImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }
            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            return new EditSomeItemBinding((RelativeLayout) rootView, clearImage, inputEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
