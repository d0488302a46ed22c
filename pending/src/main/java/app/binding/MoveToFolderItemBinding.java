/*
 * Binds the move_to_folder_item layout and exposes its description and folder-name text views.
 * inflate inflates the layout unattached, finds both children by ID and passes them to the
 * constructor, which sets bindingType to 1. getRoot switches on bindingType to cast the shared
 * ViewGroup root back to the matching layout class. A missing child stops inflation with an
 * exception that names the absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoveToFolderItemBinding implements ViewBinding {
    // Which layout this binding holds: 0 for a LinearLayoutCompat root, 1 for a LinearLayout root
    public final int bindingType;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView desc;

    /**
     * This field is typed as View, although the constructor stores a TextView here, so callers
     * need a cast to use text methods.
     */
    @NonNull
    public final View folderName;

    @Override
    @NonNull
    public View getRoot() {
        // With the constructor shown, bindingType is 1, so the default branch returns the root as
        // a LinearLayout.
        switch (bindingType) {
            case 0:
                return (LinearLayoutCompat) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public MoveToFolderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
            @NonNull TextView folderName) {
        bindingType = 1;
        this.rootView = rootView;
        this.desc = desc;
        this.folderName = folderName;
    }

    @NonNull
    public static MoveToFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.move_to_folder_item, parent, false);
        int id;
        // id is updated before each lookup, so the failure path below can report which view was
        // absent.
        missingId: {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(root, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.folder_name;
            TextView folderName = (TextView) ViewBindings.findChildViewById(root, id);
            if (folderName == null) {
                break missingId;
            }

            // This assumes the inflated root is a LinearLayout, which also makes the LinearLayout
            // cast in getRoot succeed.
            return new MoveToFolderItemBinding((LinearLayout) root, desc, folderName);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
