/*
 * Shows the contents of one material folder in a ViewPager2 whose pages follow a category
 * TabLayout, with an edit bar for moving, downloading, renaming and selecting items. The folder id
 * and name come from the launching intent. They are read lazily, on first use, like the adapter,
 * dialogs and slide views. The activity is registered with EventBus from onCreate to onDestroy, so
 * refreshTab can receive selection changes and rebuild the edit bar's buttons. Renaming and
 * downloading call ApiService with callbacks: the loading dialog is shown before each request and
 * dismissed in onComplete. A successful rename posts RefreshMaterialRepo, and a successful
 * mold-list fetch queues file downloads through DownloadFactory.
 */
package com.renlefen.create.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.MaterialFolderAdapter;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.ui.DialogActionClickListener;
import app.ui.MultiCaseClick;
import app.common.AppUiKt;
import app.common.ContentHelper;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.databinding.IncludeMaterialEditLayoutBinding;
import com.renlefen.create.databinding.ActivityMaterialFolderBinding;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.download.DownloadFactory;
import app.event.CreatorRefreshTab;
import com.renlefen.create.event.RefreshMaterialRepo;
import app.slide2.ActionClickListener;
import app.listeners.ActionListener;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickHandler;
import app.listeners.EditFolderNameClickListener;
import app.listeners.FeedbackClickListener;
import app.listeners.FolderClickListener;
import app.listeners.FolderWifiConfirmClick;
import app.listeners.MaterialFolderTextWatcher;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActivityClickRouter;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.FilterSlideView;
import app.slide.MoveFolderSlideView;
import com.fenredex.common.utils.StatusBarUtils;
import com.renlefen.create.app.PofiDataStorage;
import app.anim.NetworkUtils;
import app.anim.ViewAnimator;

import com.google.android.material.tabs.TabLayout;
import com.fenredex.ui.widget.FadeEdgeLayout;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.MoldListBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MaterialFolderActivity extends BaseBindingActivity<ActivityMaterialFolderBinding> {
    public static final int defaultCode = 0;
    /**
     * Read from the "folder_id" extra on first access; when the extra is absent the value is
     * Integer.MIN_VALUE. The adapter receives this value when it is created.
     */
    public final Lazy folderId = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(MaterialFolderActivity.this.getIntent().getIntExtra("folder_id", Integer.MIN_VALUE));
        }
    });
    /**
     * Reads the "folder_name" extra and turns a null extra into "", so the title and the rename
     * input never receive null.
     */
    public final Lazy folderName = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = MaterialFolderActivity.this.getIntent().getStringExtra("folder_name");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    /**
     * The FilterSlideView is built with a MaterialFolderRefreshListener bound to this activity,
     * and only when getController is first called.
     */
    public final Lazy controller = LazyKt.lazy(new Function0<FilterSlideView>() {
        @Override
        public final FilterSlideView invoke() {
            MaterialFolderActivity materialFolderActivity = MaterialFolderActivity.this;
            return new FilterSlideView(materialFolderActivity, new MaterialFolderRefreshListener(materialFolderActivity));
        }
    });
    /**
     * This is its own LoadingDialogUtil instance, separate from loadingDialog, so showing or
     * dismissing one does not affect the other.
     */
    public final Lazy progressDialog = LazyKt.lazy(new Function0<LoadingDialogUtil>() {
        @Override
        public final LoadingDialogUtil invoke() {
            return new LoadingDialogUtil(MaterialFolderActivity.this);
        }
    });
    /**
     * Built on first access. The input is prefilled from folderName, which is the intent value, so
     * a title changed later by renameFolder is not reflected in the prefilled text.
     */
    public final Lazy renameDialog = LazyKt.lazy(new Function0<TipsDialog>() {
        @Override
        public final TipsDialog invoke() {
            final MaterialFolderActivity materialFolderActivity = MaterialFolderActivity.this;
            TipsDialog tipsDialog = new TipsDialog(materialFolderActivity, 4, TextUtilKt.getResString(R.string.edit_folder_name), null, null, 24);
            // This mutable flag starts true and is shared by reference with the text watcher
            // attached below, so both see the same value.
            final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = true;
            // Submit starts disabled with gray text; the text watcher added below receives the
            // dialog, the activity and the flag for reacting to edits.
            tipsDialog.binding.submit.setEnabled(false);
            tipsDialog.binding.input.setText((String) materialFolderActivity.folderName.getValue());
            tipsDialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
            tipsDialog.binding.input.addTextChangedListener(new MaterialFolderTextWatcher(tipsDialog, materialFolderActivity, booleanRef));
            tipsDialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_folder_name_pls));
            tipsDialog.binding.submit.setOnClickListener(new ActionListener(materialFolderActivity, tipsDialog, 1));
            return tipsDialog;
        }
    });
    public final Lazy loadingDialog = LazyKt.lazy(new Function0<LoadingDialogUtil>() {
        @Override
        public final LoadingDialogUtil invoke() {
            return new LoadingDialogUtil(MaterialFolderActivity.this);
        }
    });
    /**
     * Created on first access, which happens in initActivity through getAdapter. That access is
     * also what forces folderId to be read from the intent.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<MaterialFolderAdapter>() {
        @Override
        public final MaterialFolderAdapter invoke() {
            MaterialFolderActivity materialFolderActivity = MaterialFolderActivity.this;
            return new MaterialFolderAdapter(materialFolderActivity, ((Number) materialFolderActivity.folderId.getValue()).intValue());
        }
    });
    public final Lazy downloadHelper = LazyKt.lazy(new Function0<MoveFolderSlideView>() {
        @Override
        public final MoveFolderSlideView invoke() {
            return new MoveFolderSlideView(MaterialFolderActivity.this);
        }
    });
    public boolean isEditMode;

    @Override
    public final void onCreate(Bundle bundle) {
        // Registration comes after super.onCreate. It works because refreshTab is an @Subscribe
        // method, and EventBus rejects a subscriber class that has none.
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; without it EventBus would
        // keep a reference to the destroyed activity and could still deliver events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final ActivityMaterialFolderBinding getViewBinding() {
        // The layout is inflated with no parent and attach false, so the returned root is the
        // layout's own ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_material_folder, null, false);
        // Before each lookup, id is set to the view about to be checked. If that view is missing,
        // the nesting falls through to the throw with id still naming it. For example, a missing
        // category_tab_layout leaves id at R.id.category_tab_layout, and the exception message
        // shows that resource name.
        int id = R.id.back;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.back);
        if (backButton != null) {
            id = R.id.category_icon;
            AppCompatImageView categoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.category_icon);
            if (categoryIcon != null) {
                id = R.id.category_tab_layout;
                TabLayout categoryTabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.category_tab_layout);
                if (categoryTabLayout != null) {
                    id = R.id.edit_mode;
                    TextView editMode = (TextView) ViewBindings.findChildViewById(inflate, R.id.edit_mode);
                    if (editMode != null) {
                        id = R.id.include_material_edit_layout;
                        View includeView = ViewBindings.findChildViewById(inflate, R.id.include_material_edit_layout);
                        if (includeView != null) {
                            // The included edit bar is bound through its own generated binding, so
                            // its children are reached as includeMaterialEditLayout.moveText and
                            // so on.
                            IncludeMaterialEditLayoutBinding includeMaterialEditLayout = IncludeMaterialEditLayoutBinding.bind(includeView);
                            id = R.id.rename;
                            AppCompatImageView renameIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.rename);
                            if (renameIcon != null) {
                                id = R.id.tab_fade;
                                FadeEdgeLayout tabFade = (FadeEdgeLayout) ViewBindings.findChildViewById(inflate, R.id.tab_fade);
                                if (tabFade != null) {
                                    id = R.id.title;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (titleText != null) {
                                        id = R.id.vp;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp);
                                        if (viewPager != null) {
                                            return new ActivityMaterialFolderBinding((ConstraintLayout) inflate, backButton, categoryIcon, categoryTabLayout, editMode, includeMaterialEditLayout, renameIcon, tabFade, titleText, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the UI thread even when the event is posted from
     * a background thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTab(CreatorRefreshTab creatorRefreshTab) {
        String label;
        // A non-empty selection configures the edit bar from the selected items. An empty
        // selection skips to the reset at the end of the method.
        if (!creatorRefreshTab.data.isEmpty()) {
            ArrayList missingMoldIds = new ArrayList();
            Iterator it = creatorRefreshTab.data.iterator();
            boolean hasTypeOneItem = false;
            while (it.hasNext()) {
                MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem = (MaterialRepoBean.MaterialRepoDataItem) it.next();
                Integer type = materialRepoDataItem.getType();
                // A null type counts as not type 1, so that item goes through the local-file check
                // instead.
                if (type != null && type.intValue() == 1) {
                    hasTypeOneItem = true;
                } else {
                    String moldId = materialRepoDataItem.getMoldId();
                    // Items with a null mold ID are never added, so they cannot switch the button
                    // to Download. Example: two selected items with mold IDs "a" (present locally)
                    // and "b" (absent) leave missingMoldIds as ["b"], which picks the Download
                    // label below.
                    if (moldId != null && !ContentHelper.INSTANCE.hasLocalFile(moldId)) {
                        missingMoldIds.add(materialRepoDataItem.getMoldId());
                    }
                }
            }
            // A selection with a type 1 item cannot be moved or downloaded; it can only be renamed when it is the only one
            if (hasTypeOneItem) {
                getBinding().includeMaterialEditLayout.moveText.setEnabled(false);
                getBinding().includeMaterialEditLayout.moveText.animate().alpha(0.35f).setDuration(200L).start();
                getBinding().includeMaterialEditLayout.moveText.setOnClickListener(null);
                // With exactly one item selected, the button becomes Rename and its listener
                // captures this event, so it acts on that single item.
                if (creatorRefreshTab.data.size() == 1) {
                    TextView downloadText = getBinding().includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(downloadText, TextUtilKt.getResString(R.string.rename), 0, AppUiKt.getColor(R.color.white), false, 26);
                    getBinding().includeMaterialEditLayout.downloadText.setEnabled(true);
                    getBinding().includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    getBinding().includeMaterialEditLayout.downloadText.setOnClickListener(new EditFolderNameClickListener(this, creatorRefreshTab));
                } else {
                    TextView downloadText = getBinding().includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(downloadText, TextUtilKt.getResString(R.string.rename), 0, AppUiKt.getColor(R.color.white), false, 26);
                    // The listener from an earlier event is not cleared here, but a disabled view
                    // does not dispatch clicks from touch.
                    getBinding().includeMaterialEditLayout.downloadText.setEnabled(false);
                    getBinding().includeMaterialEditLayout.downloadText.animate().alpha(0.35f).setDuration(200L).start();
                }
            } else {
                getBinding().includeMaterialEditLayout.moveText.setEnabled(true);
                getBinding().includeMaterialEditLayout.moveText.animate().alpha(1.0f).setDuration(200L).start();
                // Each event gets a fresh listener holding the current event, so the move action
                // always uses the latest selection.
                getBinding().includeMaterialEditLayout.moveText.setOnClickListener(new DialogActionClickListener(this, creatorRefreshTab, 2));
                getBinding().includeMaterialEditLayout.downloadText.setEnabled(true);
                getBinding().includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                // If any selected mold lacks a local file, the button offers Download. If every
                // mold is present locally, it offers delete_download through MultiCaseClick
                // instead.
                if (!missingMoldIds.isEmpty()) {
                    TextView downloadText = getBinding().includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(downloadText, TextUtilKt.getResString(R.string.download), 0, AppUiKt.getColor(R.color.white), false, 26);
                    getBinding().includeMaterialEditLayout.downloadText.setEnabled(true);
                    getBinding().includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    getBinding().includeMaterialEditLayout.downloadText.setOnClickListener(new FeedbackClickListener(this, creatorRefreshTab, 1));
                } else {
                    TextView downloadText = getBinding().includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(downloadText, TextUtilKt.getResString(R.string.delete_download), 0, AppUiKt.getColor(R.color.white), false, 26);
                    getBinding().includeMaterialEditLayout.downloadText.setEnabled(true);
                    getBinding().includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    getBinding().includeMaterialEditLayout.downloadText.setOnClickListener(new MultiCaseClick(this, creatorRefreshTab, 2));
                }
            }
            TextView allText;
            // The label compares the selected count with the total item count carried in the
            // event. For example, 5 of 5 selected shows cancel_all_select, while 4 of 5 shows
            // all_select.
            if (creatorRefreshTab.data.size() == creatorRefreshTab.itemCount) {
                allText = getBinding().includeMaterialEditLayout.allText;
                label = TextUtilKt.getResString(R.string.cancel_all_select);
            } else {
                allText = getBinding().includeMaterialEditLayout.allText;
                label = TextUtilKt.getResString(R.string.all_select);
            }
            ViewAnimator.animateTextChange(allText, label, 0, AppUiKt.getColor(R.color.white), false, 26);
            return;
        }
        // With nothing selected, the bar resets. downloadText keeps its last listener, but it is
        // disabled and faded to 0.35 alpha, like moveText.
        TextView allText = getBinding().includeMaterialEditLayout.allText;
        ViewAnimator.animateTextChange(allText, TextUtilKt.getResString(R.string.all_select), 0, AppUiKt.getColor(R.color.white), false, 26);
        getBinding().includeMaterialEditLayout.downloadText.setEnabled(false);
        getBinding().includeMaterialEditLayout.moveText.setEnabled(false);
        getBinding().includeMaterialEditLayout.moveText.setOnClickListener(null);
        getBinding().includeMaterialEditLayout.downloadText.animate().alpha(0.35f).setDuration(200L).start();
        getBinding().includeMaterialEditLayout.moveText.animate().alpha(0.35f).setDuration(200L).start();
    }

    @Override
    public final void initActivity() {
        // Switches to full screen with a transparent status bar, so the layout draws behind the
        // status bar.
        StatusBarUtils.toggleFullScreen(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        getBinding().backButton.setOnClickListener(new MultiActivityClickRouter(this, 2));
        getBinding().titleText.setText((String) this.folderName.getValue());
        // This is the first call to getAdapter, so it creates the adapter for the intent's folder
        // id.
        getBinding().viewPager.setAdapter(getAdapter());
        getBinding().renameIcon.setOnClickListener(new ClickHandler(this, 2));
        getBinding().categoryIcon.setOnClickListener(new MultiActionClickListener3(this, 2));
        // When the pager changes page, the tab indicator follows. setScrollPosition updates the
        // indicator and selected text without selecting the tab, so the tab listener below does
        // not fire again and cause a loop.
        getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                MaterialFolderActivity.this.getBinding().categoryTabLayout.setScrollPosition(position, 0f, true, true);
            }
        });
        getBinding().categoryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // A tab selection moves the pager to the selected tab's index. The pager then fires
            // onPageSelected, which only repositions the indicator.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MaterialFolderActivity.this.getBinding().viewPager.setCurrentItem(MaterialFolderActivity.this.getBinding().categoryTabLayout.getSelectedTabPosition());
            }
        });
        getBinding().editMode.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().includeMaterialEditLayout.allText.setOnClickListener(new FolderClickListener(this, 0));
    }

    public final LoadingDialogUtil getLoadingDialog() {
        return (LoadingDialogUtil) this.loadingDialog.getValue();
    }

    public final FilterSlideView getController() {
        return (FilterSlideView) this.controller.getValue();
    }

    public final MaterialFolderAdapter getAdapter() {
        return (MaterialFolderAdapter) this.adapter.getValue();
    }

    /**
     * groupId names the storage group to rename on the server. The title changes only after the
     * server reports success.
     */
    public final void renameFolder(int groupId, final String name) {
        // The loading dialog is hidden in onComplete, not in the success or failure paths.
        getLoadingDialog().show();
        ApiService.holder.getInstance().renameStorageGroup(groupId, name, new PofiNetCallback<GlobalBean>(GlobalBean.class) {
            @Override
            public void onComplete() {
                MaterialFolderActivity.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown as a toast, and the title keeps its old
                // text.
                ToastManager.holder.getInstance().showText(msg);
            }

            @Override
            public void onSuccess(GlobalBean globalBean) {
                // The new name is captured from the final parameter. RefreshMaterialRepo is then
                // posted so EventBus subscribers can reload the material repository.
                MaterialFolderActivity.this.getBinding().titleText.setText(name);
                EventBus.getDefault().post(new RefreshMaterialRepo());
            }
        });
    }

    public final void downloadMaterials(ArrayList<MaterialRepoBean.MaterialRepoDataItem> list) {
        // When not on Wi-Fi and the Wi-Fi-only preference is set (it defaults to false when
        // unset), the method asks for confirmation and returns without a request. The confirm
        // listener receives the same list so the download can proceed after the user accepts.
        if (!NetworkUtils.Companion.isWifiConnected(this) && PreferenceUtils.getLocalValue(this, "common_setting_only_download_in_wifi", Boolean.FALSE).booleanValue()) {
            TipsDialog tipsDialog = new TipsDialog(this, 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.allow_mobile_network_download_resource_tips), TextUtilKt.getResString(R.string.accept));
            tipsDialog.binding.submit.setOnClickListener(new FolderWifiConfirmClick(this, tipsDialog, list));
            tipsDialog.binding.cancel.setOnClickListener(new MultiActionClickListener(tipsDialog, 1));
            tipsDialog.show();
            return;
        }
        // The loading dialog is shown only after the Wi-Fi check passes, so the confirmation path
        // never leaves it showing.
        getLoadingDialog().show();
        // Items without a mold ID are dropped. The request is still sent even if that leaves the
        // ID list empty.
        ArrayList moldIds = new ArrayList();
        for (MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem : list) {
            if (materialRepoDataItem.getMoldId() != null) {
                moldIds.add(materialRepoDataItem.getMoldId());
            }
        }
        ApiService.holder.getInstance().getMoldList(moldIds, new PofiNetCallback<MoldListBean>(MoldListBean.class) {
            @Override
            public void onComplete() {
                MaterialFolderActivity.this.getLoadingDialog().dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastManager.holder.getInstance().showMessage(msg);
            }

            @Override
            public void onSuccess(MoldListBean moldListBean) {
                // Each returned entry is queued only if it has both a mold file URL and a mold ID.
                // The file is named from the ID in the resource mold folder, so an ID of 12
                // becomes 12.pmf.
                for (ResourceDetailBean.ResourceDetailData data : moldListBean.getData()) {
                    ResourceDetailBean.ResourceFile moldFile = data.getMoldFile();
                    if ((moldFile == null ? null : moldFile.getFileUrl()) != null && data.getMoId() != null) {
                        DownloadFactory.Companion.getInstance().addDownloadQuest(new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), data.getMoId() + ".pmf"), data.getMoldFile().getFileUrl(), true, data, null);
                    }
                }
            }
        });
    }
}
