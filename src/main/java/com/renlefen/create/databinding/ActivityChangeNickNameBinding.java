/*
 * View binding of the activity_change_nick_name layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.ToolbarView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ActivityChangeNickNameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText nickNameInput;
    public final EditText etNickName;
    public final View background;
    public final ToolbarView toolbar;

    public ActivityChangeNickNameBinding(ConstraintLayout rootView, EditText nickNameInput) {
        this.rootView = rootView;
        this.nickNameInput = nickNameInput;
        this.etNickName = nickNameInput;
        this.background = rootView.findViewById(R.id.background);
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeNickNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nickNameInput;
            EditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
            if (nickNameInput == null) {
                break missingId;
            }
            return new ActivityChangeNickNameBinding((ConstraintLayout) rootView, nickNameInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
