/*
 * Inflates the move-to-folder list item and binds its desc and folder_name text views. inflate
 * requires both, checked in that order, and throws naming the first one absent. getRoot returns
 * the LinearLayout root for the caller to attach.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

public final class MoveToFolderItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView desc;

  public final TextView folderName;

  public MoveToFolderItemBinding(LinearLayout rootView, TextView desc,
      TextView folderName) {
    this.rootView = rootView;
    this.desc = desc;
    this.folderName = folderName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MoveToFolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static MoveToFolderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that parent's layout parameters
    // without adding it to the parent.
    View rootView = inflater.inflate(R.layout.move_to_folder_item, parent, false);
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // On break, id still names the lookup that failed; for a missing folder_name it equals
    // R.id.folder_name, since desc was already found.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      return new MoveToFolderItemBinding((LinearLayout) rootView, desc, folderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
