/*
 * View binding of the fragment_function3d_setting layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentFunction3dSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group groupTop;
    public final View helpTipsInclude;
    public final View hentaiMode;
    public final View mouseModeInclude;
    public final LinearLayout waterMakerLayout;

    public FragmentFunction3dSettingBinding(ConstraintLayout rootView, Group groupTop, View helpTipsInclude, View hentaiMode, View mouseModeInclude, LinearLayout waterMakerLayout) {
        this.rootView = rootView;
        this.groupTop = groupTop;
        this.helpTipsInclude = helpTipsInclude;
        this.hentaiMode = hentaiMode;
        this.mouseModeInclude = mouseModeInclude;
        this.waterMakerLayout = waterMakerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFunction3dSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFunction3dSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_function3d_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFunction3dSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.group_top;
            Group groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }
            id = R.id.help_tips_include;
            View helpTipsInclude = ViewBindings.findChildViewById(rootView, id);
            if (helpTipsInclude == null) {
                break missingId;
            }
            id = R.id.hentai_mode;
            View hentaiMode = ViewBindings.findChildViewById(rootView, id);
            if (hentaiMode == null) {
                break missingId;
            }
            id = R.id.mouse_mode_include;
            View mouseModeInclude = ViewBindings.findChildViewById(rootView, id);
            if (mouseModeInclude == null) {
                break missingId;
            }
            id = R.id.water_maker_layout;
            LinearLayout waterMakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (waterMakerLayout == null) {
                break missingId;
            }
            return new FragmentFunction3dSettingBinding((ConstraintLayout) rootView, groupTop, helpTipsInclude, hentaiMode, mouseModeInclude, waterMakerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
