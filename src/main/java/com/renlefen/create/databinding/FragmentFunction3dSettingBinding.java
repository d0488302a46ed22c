/*
 * View binding of the fragment_function3d_setting layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.renlefen.create.widget.ToolbarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Holds fragment_function3d_setting's ConstraintLayout root. Three fields hold nested bindings of
 * included items, and toolbar is found differently from the other views.
 */
public final class FragmentFunction3dSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Group groupTop;
    /**
     * Three fields share the Function3dSettingItemBinding type, one each for help_tips_include,
     * hentai_mode and mouse_mode_include.
     */
    public final Function3dSettingItemBinding helpTipsInclude;
    public final Function3dSettingItemBinding hentaiMode;
    public final Function3dSettingItemBinding mouseModeInclude;
    public final LinearLayoutCompat waterMakerLayout;
    public final View settingGroup;
    /**
     * Not checked in bind; the constructor fills it with its own lookup.
     */
    public final ToolbarView toolbar;

    /**
     * Takes seven arguments, with no toolbar among them. The toolbar is looked up under rootView,
     * so it is null when the layout has no view with R.id.toolbar, and no error names it.
     */
    public FragmentFunction3dSettingBinding(ConstraintLayout rootView, Group groupTop, Function3dSettingItemBinding helpTipsInclude, Function3dSettingItemBinding hentaiMode, Function3dSettingItemBinding mouseModeInclude, LinearLayoutCompat waterMakerLayout, View settingGroup) {
        this.rootView = rootView;
        this.groupTop = groupTop;
        this.helpTipsInclude = helpTipsInclude;
        this.hentaiMode = hentaiMode;
        this.mouseModeInclude = mouseModeInclude;
        this.waterMakerLayout = waterMakerLayout;
        this.settingGroup = settingGroup;
        // rootView.findViewById also matches the root itself, unlike the descendant-only search
        // used in bind.
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFunction3dSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFunction3dSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below, and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_function3d_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFunction3dSettingBinding bind(View rootView) {
        // Tracks the current lookup ID for the error message.
        int id;
        missingId: {
            id = R.id.group_top;
            Group groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }
            id = R.id.help_tips_include;
            // For each include, the view under the include ID is first found as a plain View and
            // checked for null. Only then is it handed to Function3dSettingItemBinding.bind, which
            // therefore never receives null from here.
            View helpTipsIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (helpTipsIncludeView == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind propagates out of this method unchanged,
            // without going through the missing-view path.
            Function3dSettingItemBinding helpTipsInclude = Function3dSettingItemBinding.bind(helpTipsIncludeView);
            id = R.id.hentai_mode;
            View hentaiModeView = ViewBindings.findChildViewById(rootView, id);
            if (hentaiModeView == null) {
                break missingId;
            }
            Function3dSettingItemBinding hentaiMode = Function3dSettingItemBinding.bind(hentaiModeView);
            id = R.id.mouse_mode_include;
            View mouseModeIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (mouseModeIncludeView == null) {
                break missingId;
            }
            Function3dSettingItemBinding mouseModeInclude = Function3dSettingItemBinding.bind(mouseModeIncludeView);
            id = R.id.water_maker_layout;
            LinearLayoutCompat waterMakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (waterMakerLayout == null) {
                break missingId;
            }
            // This ID is camel case, unlike the others, and the R field must match that spelling.
            id = R.id.settingGroup;
            View settingGroup = ViewBindings.findChildViewById(rootView, id);
            if (settingGroup == null) {
                break missingId;
            }
            // Only seven arguments are passed; the constructor finds the toolbar itself.
            return new FragmentFunction3dSettingBinding((ConstraintLayout) rootView, groupTop, helpTipsInclude, hentaiMode, mouseModeInclude, waterMakerLayout, settingGroup);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
