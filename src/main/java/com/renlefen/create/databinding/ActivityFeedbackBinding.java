/*
 * View binding of the activity_feedback layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText contentInput;
    public final LinearLayoutCompat uploadContainer;
    public final TextView fileCountText;
    public final TextView countText;
    public final AppCompatImageView addFile;
    public final TextView loginButton;

    public ActivityFeedbackBinding(ConstraintLayout rootView, EditText contentInput) {
        this.rootView = rootView;
        this.contentInput = contentInput;
        this.uploadContainer = rootView.findViewById(R.id.upload_container);
        this.fileCountText = rootView.findViewById(R.id.file_count_text);
        this.countText = rootView.findViewById(R.id.count_text);
        this.addFile = rootView.findViewById(R.id.add_file);
        this.loginButton = rootView.findViewById(R.id.login_button);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.contentInput;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, contentInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
