/*
 * Runs the creator screen: a ViewPager2 shared by the 3D creator tab and the material repo tab, a
 * category tab bar, and an edit bar for each tab. EventBus events are received between
 * onCreateView and onDestroyView and carry the user's selection. The refreshTab handlers rebuild
 * the shared selection state (archiveList, cloudArchiveList, folderPoseMap, allItems) and bind the
 * edit buttons to it. Those buttons lead to the sync, delete, move and rename flows, which show
 * the shared loading dialog, call ApiService and close the dialog in their callbacks. Uploads
 * chain each file's upload from the success of the one before it.
 */
package app.ui2;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.UploadFailureRunnable;
import app.adapter.TabPagerAdapter;
import app.anim.NetworkUtils;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.IncludeCreator3dEditLayoutBinding;
import com.renlefen.create.databinding.FragmentCreator3dBinding;
import app.binding.DownloadTabsBinding;
import app.binding.HomeBinding;
import com.renlefen.create.app.PofiDataStorage;
import app.ui2.ArchiveMatchPredicate;
import app.common.AppUiKt;
import app.common.ContentHelper;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.download.DownloadFactory;
import app.event.Creator3DRefreshTab;
import app.event.CreatorRefreshTab;
import app.event.FolderAccessEvent;
import app.event.MaterialRepoRefreshFilter;
import com.renlefen.create.event.RefreshCreator3DRepo;
import app.listeners.ActionClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.BaseBindingFragment;
import app.listeners.ClickRouter;
import app.listeners.DismissDialogClickListener;
import app.listeners.TipsClickListener;
import app.ui2.UploadProgressCallback;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.FilterSlideView;
import app.slide.MoveFolderSlideView;
import app.slide.MoveFolderSlideView2;
import app.slide.SortSlideView;
import app.ui2.UploadFailureRunnable;
import app.ui.ClickDispatcher;
import app.ui.Create3dRepoAdapter;
import app.ui.ClickDispatcher2;
import app.ui.MultiActionClickListener2;
import app.ui.DialogActionClickListener;
import app.ui.MaterialRepoAdapter2;
import app.ui.ActionClickListener4;
import app.ui.MissionActionClickListener;
import app.ui.ActionClickListener2;
import app.ui.ActionClickListener7;
import app.ui.ActionClickListener9;
import app.ui.dialog.TipsDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.MoldListBean;
import com.renlefen.create.net.data.OSSCredentialsBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.RepoTabView;

import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.text.StringsKt;
import io.objectbox.Box;
import kotlin.jvm.internal.Ref;

public final class CreatorFragment extends BaseBindingFragment {

    public int selectedCount;
    public boolean isSelectAll;
    public OSSCredentialsBean.Credential uploadCredential;
    public int currentUploadFileIndex;
    public boolean isSyncing;
    public int pendingCount;
    public int uploadedCount;
    public boolean isUploading;
    public final ArrayList<Local3DPoseDB> uploadLocalPoseQueue = new ArrayList<>();
    public final ArrayList<String> uploadQueue = new ArrayList<>();
    public final ArrayList<String> uploadedList = new ArrayList<>();
    /**
     * 1 selects the 3D creator tab and 2 the material repo tab. refreshCategoryTabs, the pager
     * offset of 3 and the edit bars all branch on this value.
     */
    public int currentTabType = 1;
    /**
     * Set while the top tab switch rebuilds the category tabs and moves the pager, so the category
     * tab listener ignores any selection change made during that time.
     */
    public boolean isSwitchingTab;
    /**
     * Maps a tab type to the category tab last selected under it, so switching back to that type
     * restores the same page.
     */
    public final HashMap<Integer, Integer> tabPositions = new HashMap<>();
    /**
     * The slide views and the dialog are built on first use because requireActivity and
     * requireContext throw before the fragment is attached.
     */
    public final Lazy lazyPoseAdapter =
            LazyKt.lazy(() -> new SortSlideView((BaseBindingActivity) requireActivity(), new SortListener(CreatorFragment.this)));
    public final Lazy lazyCreatorAdapter =
            LazyKt.lazy(() -> new FilterSlideView((BaseBindingActivity) requireActivity(), new CategoryFilterAction(CreatorFragment.this)));
    public final Lazy lazyCategoryAdapter = LazyKt.lazy(() -> new TabPagerAdapter(CreatorFragment.this));
    public final Lazy lazyEditAdapter = LazyKt.lazy(() -> new MoveFolderSlideView((BaseBindingActivity) requireActivity()));
    public final Lazy lazyCloudAdapter = LazyKt.lazy(() -> new MoveFolderSlideView2((BaseBindingActivity) requireActivity()));
    public final Lazy lazyLoadingDialog = LazyKt.lazy(() -> new LoadingDialogUtil(requireContext(), TextUtilKt.getResString(R.string.loading), null));
    /**
     * Filled by refreshTab from the 3D selection. Type 3 archives go here and type 1 archives go
     * to cloudArchiveList. Every selected local pose, and archives of other types, go to allItems.
     * Local poses with a folder name also go to folderPoseMap. The delete flow reads all four
     * collections after the request returns.
     */
    public ArrayList<ArchiveDataBean.ArchiveBean> archiveList = new ArrayList<>();
    public ArrayList<ArchiveDataBean.ArchiveBean> cloudArchiveList = new ArrayList<>();
    public HashMap<String, ArrayList<Local3DPoseDB>> folderPoseMap = new HashMap<>();
    public ArrayList<Object> allItems = new ArrayList<>();
    /**
     * Carries upload failures from OSS callbacks back to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isEditMode;
    /**
     * Folder listing replies still outstanding after a cloud delete. DeleteArchivesCallback sets
     * it to the number of folders, and each ArchiveDeleteCallback reply takes one off.
     */
    public int pendingFolderCount;
    /**
     * Counted down by saveArchiveList when it is handed an empty list.
     */
    public int pendingDeleteCount;

    public CreatorFragment() {
        new ArgbEvaluator();
    }

    /**
     * Sends one move request for the given items, each one as an id/parent map. A local pose
     * supplies isSync() as its id and getFolder() as its parent, and an archive supplies its own
     * id and parent. Any other object is skipped, so the request can carry fewer maps than the
     * list has items.
     */
    public static final void saveArchiveList(CreatorFragment creatorFragment, String folderName, Integer num, List list) {
        ArrayList arrayList = new ArrayList();
        // An empty list sends no request; it only takes one off pendingDeleteCount.
        if (list.isEmpty()) {
            creatorFragment.pendingDeleteCount--;
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            HashMap hashMap = new HashMap();
            if (next instanceof Local3DPoseDB) {
                Local3DPoseDB local3DPoseDB = (Local3DPoseDB) next;
                hashMap.put("id", local3DPoseDB.isSync());
                hashMap.put("parent", Long.valueOf(local3DPoseDB.getFolder()));
            } else if (next instanceof ArchiveDataBean.ArchiveBean) {
                hashMap.put("id", ((ArchiveDataBean.ArchiveBean) next).getId());
                hashMap.put("parent", Long.valueOf(((ArchiveDataBean.ArchiveBean) next).getParent()));
            } else {
                continue;
            }
            arrayList.add(hashMap);
        }
        // The folder name is sent only when num is null or 0. For example, num 0 with name "A"
        // sends "A" along with num, while num 5 sends a null name. MoveFolderCallback gets the
        // original list and the name to handle the reply.
        ApiService.holder.getInstance().moveCreate3d((num == null || num.intValue() == 0) ? folderName : null, num, arrayList, new MoveFolderCallback(list, folderName, creatorFragment));
    }

    // Uploads the preview image, action json and AI info of the first queued pose, one file after another.
    public static final void uploadNextPose(CreatorFragment creatorFragment) {
        // Without credentials nothing can be signed, so the toast is cleared and no file is sent.
        if (creatorFragment.uploadCredential == null) {
            ToastManager.clearToast(ToastManager.holder.getInstance());
            return;
        }
        // The caller must leave at least one pose in the queue, because get(0) throws on an empty
        // list. uploadLocalPoses returns early on an empty list before it fills the queue.
        Local3DPoseDB local3DPoseDB = creatorFragment.uploadLocalPoseQueue.get(0);
        creatorFragment.currentUploadFileIndex = 0;
        creatorFragment.uploadQueue.clear();
        creatorFragment.uploadedList.clear();
        // The order matters: after the third upload, uploadFile sends uploadedList[0] as the cover
        // and joins entries 1 and 2 as the file URL.
        creatorFragment.uploadQueue.add(local3DPoseDB.getPreviewImagePath());
        creatorFragment.uploadQueue.add(local3DPoseDB.getActionJsonPath());
        creatorFragment.uploadQueue.add(local3DPoseDB.getAiInfoPath());
        // The credential is passed down the chain, and every file of this pose is signed with it.
        OSSCredentialsBean.Credential credential = creatorFragment.uploadCredential;
        String str = creatorFragment.uploadQueue.get(creatorFragment.currentUploadFileIndex);
        creatorFragment.uploadFile(credential, str, local3DPoseDB);
    }

    /**
     * Turns edit mode on or off for the pager, the visible page and the top bar. Swiping is off
     * while editing, so the page whose items are being selected stays in view.
     */
    public final void setEditMode(boolean z) {
        this.isEditMode = z;
        ((HomeBinding) getBinding()).vp.setUserInputEnabled(!this.isEditMode);
        TabPagerAdapter categoryAdapter = getCategoryAdapter();
        boolean z2 = this.isEditMode;
        // Only the page currently shown gets the new mode; the other pages in tabFragments keep
        // theirs.
        CreatorPageFragment fragment = categoryAdapter.tabFragments[((HomeBinding) getBinding()).vp.getCurrentItem()];
        if (fragment instanceof MaterialRepoFragment2) {
            ((MaterialRepoAdapter2) ((MaterialRepoFragment2) fragment).adapterLazy.getValue()).setSelectMode(z2);
        }
        if (fragment instanceof Creator3DFragment) {
            RecyclerView.Adapter adapter = ((FragmentCreator3dBinding) ((Creator3DFragment) fragment).getBinding()).recyclerView.getAdapter();
            // When the list has no Create3dRepoAdapter yet, the flag is stored on the page instead
            // of on the adapter.
            if (adapter == null || !(adapter instanceof Create3dRepoAdapter)) {
                ((Creator3DFragment) fragment).multiSelect = z2;
            } else {
                ((Create3dRepoAdapter) adapter).setEditMode(z2);
            }
        }
        // Entering edit mode hides the category tabs and turns the edit label into cancel before
        // showing the edit bar.
        if (this.isEditMode) {
            CategoryTabView categoryTabView = ((HomeBinding) getBinding()).categoryTabLayout;
            ViewAnimator.fadeOutToGone(categoryTabView, 200L);
            TextView textView2 = ((HomeBinding) getBinding()).editMode;
            ViewAnimator.animateTextChange(textView2, TextUtilKt.getResString(R.string.cancel), textView2.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
            // Only types 1 and 2 have an edit bar; any other type leaves both bars hidden.
            int i = this.currentTabType;
            if (i == 1) {
                HorizontalScrollView horizontalScrollView = ((HomeBinding) getBinding()).creator3dEditScrollview;
                ViewAnimator.fadeIn(horizontalScrollView, 200L);
                return;
            } else {
                if (i != 2) {
                    return;
                }
                HorizontalScrollView horizontalScrollView2 = ((HomeBinding) getBinding()).materialEditScrollview;
                ViewAnimator.fadeIn(horizontalScrollView2, 200L);
                return;
            }
        }
        // Leaving edit mode hides both bars and resets the material bar: download and move go back
        // to disabled at half alpha, and the labels go back to their defaults, ready for the next
        // selection.
        TextView textView3 = ((HomeBinding) getBinding()).editMode;
        ViewAnimator.animateTextChange(textView3, TextUtilKt.getResString(R.string.select), textView3.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
        CategoryTabView categoryTabView2 = ((HomeBinding) getBinding()).categoryTabLayout;
        ViewAnimator.fadeIn(categoryTabView2, 200L);
        HorizontalScrollView horizontalScrollView3 = ((HomeBinding) getBinding()).creator3dEditScrollview;
        ViewAnimator.fadeOutToGone(horizontalScrollView3, 200L);
        HorizontalScrollView horizontalScrollView4 = ((HomeBinding) getBinding()).materialEditScrollview;
        ViewAnimator.fadeOutToGone(horizontalScrollView4, 200L);
        ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(false);
        ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setEnabled(false);
        ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setAlpha(0.5f);
        ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setAlpha(0.5f);
        TextView textView4 = ((HomeBinding) getBinding()).includeMaterialEditLayout.allText;
        ViewAnimator.animateTextChange(textView4, TextUtilKt.getResString(R.string.all_select), textView4.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
        TextView textView5 = ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText;
        ViewAnimator.animateTextChange(textView5, TextUtilKt.getResString(R.string.download), textView5.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
    }

    /**
     * Inflates the layout and looks up each required view in turn. i, or i2 inside the included 3D
     * edit bar, holds the id being looked up, so the NullPointerException names the first missing
     * view. category_bar, search, viewLine1 and viewGap are only checked for presence and are not
     * kept in the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_creator, null, false);
        int i = R.id.category_bar;
        missingView:
        {
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.category_bar)) != null) {
                i = R.id.category_tab_layout;
                CategoryTabView categoryTabView = (CategoryTabView) ViewBindings.findChildViewById(inflate, R.id.category_tab_layout);
                if (categoryTabView != null) {
                    i = R.id.creator_3d_edit_scrollview;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.creator_3d_edit_scrollview);
                    if (horizontalScrollView != null) {
                        i = R.id.edit_mode;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.edit_mode);
                        if (textView != null) {
                            i = R.id.folderLinear;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.folderLinear);
                            if (linearLayoutCompat != null) {
                                i = R.id.include_creator_3d_edit_layout;
                                View findChildView = ViewBindings.findChildViewById(inflate, R.id.include_creator_3d_edit_layout);
                                if (findChildView != null) {
                                    int i2 = R.id.delete;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildView, R.id.delete);
                                    if (textView2 != null) {
                                        i2 = R.id.move;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildView, R.id.move);
                                        if (textView3 != null) {
                                            i2 = R.id.rename;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildView, R.id.rename);
                                            if (textView4 != null) {
                                                i2 = R.id.sync;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildView, R.id.sync);
                                                if (textView5 != null) {
                                                    i2 = R.id.viewLine1;
                                                    if (ViewBindings.findChildViewById(findChildView, R.id.viewLine1) != null) {
                                                        IncludeCreator3dEditLayoutBinding creator3dEditBinding = new IncludeCreator3dEditLayoutBinding((LinearLayoutCompat) findChildView, textView2, textView3, textView4, textView5);
                                                        i = R.id.include_material_edit_layout;
                                                        View findChildView2 = ViewBindings.findChildViewById(inflate, R.id.include_material_edit_layout);
                                                        if (findChildView2 != null) {
                                                            DownloadTabsBinding bind = DownloadTabsBinding.bind(findChildView2);
                                                            i = R.id.index_top_root;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.index_top_root);
                                                            if (relativeLayout != null) {
                                                                i = R.id.ivBack;
                                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
                                                                if (appCompatImageView != null) {
                                                                    i = R.id.material_edit_scrollview;
                                                                    HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.material_edit_scrollview);
                                                                    if (horizontalScrollView2 != null) {
                                                                        i = R.id.search;
                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.search)) != null) {
                                                                            i = R.id.tabView;
                                                                            RepoTabView repoTabView = (RepoTabView) ViewBindings.findChildViewById(inflate, R.id.tabView);
                                                                            if (repoTabView != null) {
                                                                                i = R.id.tvFolderName;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFolderName);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.viewGap;
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.viewGap) != null) {
                                                                                        i = R.id.vp;
                                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp);
                                                                                        if (viewPager2 != null) {
                                                                                            return new HomeBinding((ConstraintLayout) inflate, categoryTabView, horizontalScrollView, textView, linearLayoutCompat, creator3dEditBinding, bind, relativeLayout, appCompatImageView, horizontalScrollView2, repoTabView, textView6, viewPager2);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // A missing top-level view found after the edit bar
                                                        // was bound jumps out of the labelled block to the
                                                        // last throw, which reports i.
                                                        break missingView;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a child of the 3D edit bar is missing; the
                                    // name is looked up through that bar's resources.
                                    throw new NullPointerException("Missing required view with ID: ".concat(findChildView.getResources().getResourceName(i2)));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Wires the tab bars, the pager and the top buttons. The category adapter gets filter "0" and
     * sort 1 before it is attached to the pager. refreshCategoryTabs then builds the tabs for the
     * starting type 1.
     */
    @Override
    public final void initViews() {
        ((HomeBinding) getBinding()).includeMaterialEditLayout.allText.setOnClickListener(new ClickRouter(this, 1));
        ((HomeBinding) getBinding()).tabView.setTitles(TextUtilKt.getResString(R.string.index_3d_creator), TextUtilKt.getResString(R.string.material_repo));
        // Material repo pages follow the three 3D creator pages in the pager.
        ((HomeBinding) getBinding()).tabView.setOnTabSelectedListener(str -> {
            // Ignores selections raised while a switch is already in progress.
            if (!CreatorFragment.this.isSwitchingTab) {
                if (Objects.equals(str, TextUtilKt.getResString(R.string.index_3d_creator))) {
                    // In edit mode the switch is held back until the user confirms leaving edit
                    // mode in a tips dialog.
                    if (CreatorFragment.this.isEditMode) {
                        TipsDialog tipsDialog = new TipsDialog(CreatorFragment.this.requireContext(), 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.confirm_quit_edit_mode),
                                null, 16);
                        tipsDialog.binding.submit.setOnClickListener(new ClickDispatcher2(CreatorFragment.this, tipsDialog, 2));
                        tipsDialog.show();
                        return Unit.INSTANCE;
                    }
                    CreatorFragment.this.isSwitchingTab = true;
                    // Example: leaving the material tab on pager item 4 stores 1 under type 2.
                    // switchTab then stores the category tab's selected position under type 2
                    // again.
                    if (CreatorFragment.this.currentTabType == 2) {
                        CreatorFragment.this.tabPositions.put(2, Integer.valueOf(((HomeBinding) CreatorFragment.this.getBinding()).vp.getCurrentItem() - 3));
                    }
                    CreatorFragment.this.switchTab(1);
                    ViewPager2 viewPager2 = ((HomeBinding) CreatorFragment.this.getBinding()).vp;
                    // Returning to the 3D tab restores its saved page, or page 0 on the first
                    // visit.
                    Integer num = CreatorFragment.this.tabPositions.get(1);
                    if (num == null) {
                        num = 0;
                    }
                    viewPager2.setCurrentItem(num.intValue());
                } else {
                    if (CreatorFragment.this.isEditMode) {
                        TipsDialog tipsDialog2 = new TipsDialog(CreatorFragment.this.requireContext(), 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.confirm_quit_edit_mode),
                                null, 16);
                        tipsDialog2.binding.submit.setOnClickListener(new ActionClickListener4(CreatorFragment.this, tipsDialog2, 2));
                        tipsDialog2.show();
                        return Unit.INSTANCE;
                    }
                    CreatorFragment.this.isSwitchingTab = true;
                    if (CreatorFragment.this.currentTabType == 1) {
                        CreatorFragment.this.tabPositions.put(1, Integer.valueOf(((HomeBinding) CreatorFragment.this.getBinding()).vp.getCurrentItem()));
                    }
                    CreatorFragment.this.switchTab(2);
                    ViewPager2 viewPager22 = ((HomeBinding) CreatorFragment.this.getBinding()).vp;
                    Integer num2 = CreatorFragment.this.tabPositions.get(2);
                    // Example: a saved material position of 2 opens pager item 5; with nothing
                    // saved it opens item 3.
                    viewPager22.setCurrentItem((num2 == null ? 0 : num2.intValue()) + 3);
                }
                CreatorFragment creatorFragment = CreatorFragment.this;
                // The category tab is synced to the page the pager landed on before the guard is
                // cleared.
                creatorFragment.selectTabPosition(((HomeBinding) creatorFragment.getBinding()).vp.getCurrentItem());
                CreatorFragment.this.isSwitchingTab = false;
            }
            return Unit.INSTANCE;
        });
        ((HomeBinding) getBinding()).categoryTabLayout.setOnCategoryIconClickListener(() -> {
            // The icon opens the FilterSlideView on the material tab and the SortSlideView on the
            // 3D tab; any other type opens nothing.
            int i = CreatorFragment.this.currentTabType;
            if (i == 2) {
                CreatorFragment.this.getPoseAdapter().show2();
            } else if (i == 1) {
                ((SortSlideView) CreatorFragment.this.lazyPoseAdapter.getValue()).show2();
            }
            return Unit.INSTANCE;
        });
        ((HomeBinding) getBinding()).categoryTabLayout.setOnTabSelectedListener(() -> {
            // Maps the chosen category tab to its pager page, adding 3 on the material tab. For
            // example, tab 1 there opens item 4, while on the 3D tab it opens item 1.
            if (!CreatorFragment.this.isSwitchingTab) {
                int i = CreatorFragment.this.currentTabType;
                if (i == 2) {
                    ((HomeBinding) CreatorFragment.this.getBinding()).vp.setCurrentItem(((HomeBinding) CreatorFragment.this.getBinding()).categoryTabLayout.getSelectedTabPosition() + 3);
                } else if (i == 1) {
                    ((HomeBinding) CreatorFragment.this.getBinding()).vp.setCurrentItem(((HomeBinding) CreatorFragment.this.getBinding()).categoryTabLayout.getSelectedTabPosition());
                }
            }
            return Unit.INSTANCE;
        });
        // Seeds the filter id and sort index that refreshMaterialRepoFilter later overwrites for
        // non-folder events.
        TabPagerAdapter categoryAdapter = getCategoryAdapter();
        categoryAdapter.selectedId = "0";
        categoryAdapter.selectedIndex = 1;
        ((HomeBinding) getBinding()).vp.setAdapter(getCategoryAdapter());
        ((HomeBinding) getBinding()).vp.c(new RecommendPageCallback(this));
        refreshCategoryTabs();
        ((HomeBinding) getBinding()).editMode.setOnClickListener(new ActionClickListener(this, 3));
        ((HomeBinding) getBinding()).ivBack.setOnClickListener(new TipsClickListener(this, 2));
    }

    /**
     * Removes the local records tied to the current selection, taken from three sources. Poses
     * matching each archiveList entry are found through ArchiveMatchPredicate. Poses matching each
     * cloudArchiveList entry are found through ArchiveDbPredicate. From allItems it takes both
     * direct poses and the poses of root-level archives (parent 0). The three files of each record
     * are deleted first.
     */
    public final void deleteSelectedPoses() {
        Box boxFor = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
        ArrayList arrayList = new ArrayList();
        Iterator<ArchiveDataBean.ArchiveBean> it = this.archiveList.iterator();
        while (it.hasNext()) {
            ArchiveMatchPredicate archiveDeleteFilter = new ArchiveMatchPredicate(this, it.next());
            QueryBuilder query = boxFor.query();
            query.filter(archiveDeleteFilter);
            List find = query.build().find();
            for (Local3DPoseDB local3DPoseDB : (List<Local3DPoseDB>) find) {
                // A failure on one file is swallowed so the record is still collected. new
                // File(null) throws NullPointerException, so a pose with a missing path skips its
                // remaining files but is still removed.
                try {
                    new File(local3DPoseDB.getPreviewImagePath()).delete();
                    new File(local3DPoseDB.getAiInfoPath()).delete();
                    new File(local3DPoseDB.getActionJsonPath()).delete();
                } catch (Exception unused) {
                }
                arrayList.add(local3DPoseDB);
            }
        }
        Iterator<ArchiveDataBean.ArchiveBean> it2 = this.cloudArchiveList.iterator();
        while (it2.hasNext()) {
            ArchiveDataBean.ArchiveBean archiveBean = it2.next();
            ArchiveDbPredicate cloudArchiveDeleteFilter = new ArchiveDbPredicate(this, archiveBean);
            QueryBuilder query2 = boxFor.query();
            query2.filter(cloudArchiveDeleteFilter);
            List find2 = query2.build().find();
            for (Local3DPoseDB local3DPoseDB2 : (List<Local3DPoseDB>) find2) {
                try {
                    new File(local3DPoseDB2.getPreviewImagePath()).delete();
                    new File(local3DPoseDB2.getAiInfoPath()).delete();
                    new File(local3DPoseDB2.getActionJsonPath()).delete();
                } catch (Exception unused2) {
                }
                arrayList.add(local3DPoseDB2);
            }
        }
        Iterator<Object> it3 = this.allItems.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (next instanceof Local3DPoseDB) {
                try {
                    new File(((Local3DPoseDB) next).getPreviewImagePath()).delete();
                    new File(((Local3DPoseDB) next).getAiInfoPath()).delete();
                    new File(((Local3DPoseDB) next).getActionJsonPath()).delete();
                } catch (Exception unused3) {
                }
                arrayList.add(next);
            } else if ((next instanceof ArchiveDataBean.ArchiveBean) && ((ArchiveDataBean.ArchiveBean) next).getParent() == 0) {
                ArchiveDbPredicate rootArchiveDeleteFilter = new ArchiveDbPredicate(this, next);
                QueryBuilder query3 = boxFor.query();
                query3.filter(rootArchiveDeleteFilter);
                List find = query3.build().find();
                Iterator it4 = find.iterator();
                while (it4.hasNext()) {
                    Local3DPoseDB local3DPoseDB3 = (Local3DPoseDB) it4.next();
                    try {
                        new File(local3DPoseDB3.getPreviewImagePath()).delete();
                        new File(local3DPoseDB3.getAiInfoPath()).delete();
                        new File(local3DPoseDB3.getActionJsonPath()).delete();
                    } catch (Exception unused4) {
                    }
                }
                arrayList.addAll(find);
            }
        }
        // A single remove call for all collected records, made only after every source has been
        // walked.
        boxFor.remove(arrayList);
    }

    /**
     * Shows the folder bar with the folder name when a folder is opened, and shows the top tab
     * view again when folderId is -1. It acts only when the current visibility disagrees with the
     * event (0 is View.VISIBLE, 8 is View.GONE), so a repeated event does not replay the
     * animation. A null folder name is shown as empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshFolder(FolderAccessEvent e) {
        if ((e.folderId == -1 && ((HomeBinding) getBinding()).folderLinear.getVisibility() == 0) || (e.folderId != -1 && ((HomeBinding) getBinding()).folderLinear.getVisibility() == 8)) {
            LinearLayoutCompat linearLayoutCompat = ((HomeBinding) getBinding()).folderLinear;
            ViewAnimator.setVisibleOrGone(linearLayoutCompat, e.folderId != -1, 200L);
            RepoTabView repoTabView = ((HomeBinding) getBinding()).tabView;
            ViewAnimator.setVisibleOrInvisible(repoTabView, e.folderId == -1, 200L);
            String folderName = e.folderName;
            ((HomeBinding) getBinding()).tvFolderName.setText(folderName == null ? "" : folderName);
        }
    }

    /**
     * Folder events leave the adapter alone. Any other event stores its filter id and sort index
     * on the category adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMaterialRepoFilter(MaterialRepoRefreshFilter e) {
        if (!e.isFolder) {
            TabPagerAdapter categoryAdapter = getCategoryAdapter();
            String str = e.filter;
            categoryAdapter.selectedId = str;
            getCategoryAdapter().selectedIndex = e.sort;
        }
    }

    /**
     * Rebuilds the shared delete state from the 3D selection and rebinds the edit bar. Unsynced
     * records (isSync() == 0) go to one list and all others to a second list; both lists are
     * handed to the sync and delete listeners. Sync is enabled for any non-empty selection and
     * delete once a pose or archive is seen. Rename is enabled only for exactly one item, and move
     * only when no type 1 or type 3 archive is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTab(Creator3DRefreshTab creator3DRefreshTabEvent) {
        // Cleared first because DeleteArchivesCallback and deleteSelectedPoses read these
        // collections later and must see only this selection.
        this.archiveList.clear();
        this.cloudArchiveList.clear();
        this.folderPoseMap.clear();
        this.allItems.clear();
        boolean z3 = creator3DRefreshTabEvent.selectedItems.size() > 0;
        // True when the sync button should read sync rather than cancel sync. An empty selection
        // or any unsynced record sets it.
        Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        boolean z4 = creator3DRefreshTabEvent.selectedItems.size() == 1;
        boolean z5 = creator3DRefreshTabEvent.selectedItems.size() > 0;
        // An empty selection turns every button off.
        if (creator3DRefreshTabEvent.selectedItems.isEmpty()) {
            booleanRef.element = true;
            z5 = false;
            z3 = false;
            z4 = false;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Box boxFor = ObjectBox.INSTANCE.getStore().boxFor(Local3DPoseDB.class);
        Iterator<Object> it2 = creator3DRefreshTabEvent.selectedItems.iterator();
        boolean hasDeletable = false;
        while (it2.hasNext()) {
            Object next = it2.next();
            if (next instanceof Local3DPoseDB) {
                Local3DPoseDB local3DPoseDB = (Local3DPoseDB) next;
                // Example: one unsynced pose in folder A lands in the unsynced list, in
                // folderPoseMap under A and in allItems. That leaves sync, delete, rename and move
                // enabled.
                if (local3DPoseDB.isSync() == 0L) {
                    booleanRef.element = true;
                    arrayList.add(next);
                } else {
                    arrayList2.add(next);
                }
                String folderName = local3DPoseDB.getFolderName();
                // Poses with a null or blank folder name are not grouped; DeleteArchivesCallback
                // resets them as root-level poses.
                if (folderName != null && !StringsKt.isBlank(folderName)) {
                    if (!this.folderPoseMap.containsKey(local3DPoseDB.getFolderName())) {
                        HashMap<String, ArrayList<Local3DPoseDB>> hashMap = this.folderPoseMap;
                        String folderName2 = local3DPoseDB.getFolderName();
                        ArrayList<Local3DPoseDB> arrayList3 = new ArrayList<>();
                        arrayList3.add(local3DPoseDB);
                        hashMap.put(folderName2, arrayList3);
                    } else {
                        HashMap<String, ArrayList<Local3DPoseDB>> hashMap2 = this.folderPoseMap;
                        String folderName3 = local3DPoseDB.getFolderName();
                        ArrayList<Local3DPoseDB> arrayList4 = hashMap2.get(folderName3);
                        arrayList4.add(local3DPoseDB);
                    }
                }
                this.allItems.add(next);
            } else if (next instanceof ArchiveDataBean.ArchiveBean) {
                ArchiveDataBean.ArchiveBean archiveBean = (ArchiveDataBean.ArchiveBean) next;
                Integer type = archiveBean.getType();
                // A null type counts as neither 1 nor 3, so the archive is kept as a plain item in
                // allItems.
                if ((type == null || type.intValue() != 1) && (type == null || type.intValue() != 3)) {
                    arrayList2.add(next);
                    this.allItems.add(next);
                } else {
                    // Archives of type 1 and 3 are resolved to the poses stored for them locally.
                    QueryBuilder queryBuilder = boxFor.query();
                    queryBuilder.filter(new ArchiveDbPredicate(this, next));
                    List find = queryBuilder.build().find();
                    for (Local3DPoseDB local3DPoseDB2 : (List<Local3DPoseDB>) find) {
                        if (local3DPoseDB2.isSync() == 0L) {
                            booleanRef.element = true;
                            arrayList.add(local3DPoseDB2);
                        } else {
                            arrayList2.add(local3DPoseDB2);
                        }
                    }
                    Integer type2 = archiveBean.getType();
                    if (type2 == null || type2.intValue() != 1) {
                        this.archiveList.add(archiveBean);
                    } else {
                        this.cloudArchiveList.add(archiveBean);
                    }
                    // Selecting any type 1 or type 3 archive turns move off for the whole
                    // selection.
                    z5 = false;
                }
            } else {
                continue;
            }
            // Reached only for poses and archives, because other objects hit continue above.
            hasDeletable = true;
        }
        TextView textView2 = ((HomeBinding) getBinding()).includeCreator3dEditLayout.sync;
        ViewAnimator.animateTextChange(textView2, TextUtilKt.getResString(booleanRef.element ? R.string.sync : R.string.cancel_sync), textView2.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.sync.setOnClickListener(new ActionClickListener9(booleanRef, this, arrayList, arrayList2, 1));
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.rename.setOnClickListener(new ActionClickListener7(this, creator3DRefreshTabEvent, 2));
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.delete.setOnClickListener(new DeleteArchiveClickListener(this, arrayList, arrayList2));
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.move.setOnClickListener(new ActionClickListener2(this, creator3DRefreshTabEvent, 3));
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.sync.setEnabled(z3);
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.delete.setEnabled(hasDeletable);
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.rename.setEnabled(z4);
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.move.setEnabled(z5);
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.sync.animate().alpha(z3 ? 1.0f : 0.5f).setDuration(200L).start();
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.delete.animate().alpha(hasDeletable ? 1.0f : 0.5f).setDuration(200L).start();
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.rename.animate().alpha(z4 ? 1.0f : 0.5f).setDuration(200L).start();
        ((HomeBinding) getBinding()).includeCreator3dEditLayout.move.animate().alpha(z5 ? 1.0f : 0.5f).setDuration(200L).start();
    }

    /**
     * Downloads the mold files behind the selected material items. It proceeds at once on Wi-Fi or
     * when the Wi-Fi-only setting is off, which is its default. Otherwise it asks in a tips dialog
     * whose accept button gets the same list.
     */
    public final void downloadMaterials(ArrayList<MaterialRepoBean.MaterialRepoDataItem> arrayList) {
        if (NetworkUtils.companion.isWifiConnected(requireContext()) || !((Boolean) PreferenceUtils.getLocalValue(PofiApplication.holder.getInstance(), "common_setting_only_download_in_wifi", Boolean.FALSE)).booleanValue()) {
            getLoadingDialog().show();
            ArrayList<String> arrayList2 = new ArrayList<>();
            Iterator<MaterialRepoBean.MaterialRepoDataItem> it = arrayList.iterator();
            while (it.hasNext()) {
                MaterialRepoBean.MaterialRepoDataItem next = it.next();
                // Items without a mold id are left out of the request.
                if (next.getMoldId() != null) {
                    arrayList2.add(next.getMoldId());
                }
            }
            ApiService.holder.getInstance().getMoldList(arrayList2, new PofiNetCallback(MoldListBean.class) {
                @Override
                public void onError(String str) {
                    ToastManager.holder.getInstance().showMessage(str);
                }

                // The dialog is closed here, not in onSuccess or onError.
                @Override
                public void onComplete() {
                    getLoadingDialog().dismiss();
                }

                @Override
                public void onSuccess(GlobalBean globalBean) {
                    MoldListBean moldListBean = (MoldListBean) globalBean;
                    for (ResourceDetailBean.ResourceDetailData resourceDetailData : moldListBean.getData()) {
                        ResourceDetailBean.ResourceFile moldFile = resourceDetailData.getMoldFile();
                        // Only results with a mold file URL are queued, each saved as <moId>.pmf
                        // in the resource mold folder; for moId 42 the file is 42.pmf.
                        if ((moldFile == null ? null : moldFile.getFileUrl()) != null) {
                            DownloadFactory.Companion.getInstance().addDownloadQuest(new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), resourceDetailData.getMoId() + ".pmf"), resourceDetailData.getMoldFile().getFileUrl(), true, resourceDetailData, null);
                        }
                    }
                }
            });
            return;
        }
        TipsDialog tipsDialog = new TipsDialog(requireContext(), 2, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.allow_mobile_network_download_resource_tips), TextUtilKt.getResString(R.string.accept));
        tipsDialog.binding.submit.setOnClickListener(new MissionActionClickListener(tipsDialog, this, arrayList, 1));
        // Cancel only closes the dialog, and nothing is downloaded.
        tipsDialog.binding.cancel.setOnClickListener(new DismissDialogClickListener(tipsDialog, 1));
        tipsDialog.show();
    }

    /**
     * Rebinds the material edit bar to the current material selection. Any type 1 item disables
     * move and turns the second button into rename, which is enabled only for a single item.
     * Otherwise move is enabled, and the second button depends on which molds lack a local file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTab(CreatorRefreshTab creatorRefreshTabEvent) {
        if (!creatorRefreshTabEvent.selectedItems.isEmpty()) {
            boolean z = false;
            ArrayList arrayList = new ArrayList();
            Iterator<MaterialRepoBean.MaterialRepoDataItem> it = creatorRefreshTabEvent.selectedItems.iterator();
            while (it.hasNext()) {
                MaterialRepoBean.MaterialRepoDataItem next = it.next();
                Integer type = next.getType();
                // Items of other types whose mold is not on disk are collected as download
                // candidates; items without a mold id never are.
                if (type == null || type.intValue() != 1) {
                    if (next.getMoldId() != null && !ContentHelper.hasLocalFile(next.getMoldId())) {
                        arrayList.add(next.getMoldId());
                    }
                    continue;
                }
                z = true;
            }
            if (!z) {
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setEnabled(true);
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.animate().alpha(1.0f).setDuration(200L).start();
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setOnClickListener(new ClickDispatcher(this, creatorRefreshTabEvent, 3));
                // Example: with 3 items selected and all 3 missing locally, the button offers
                // download. With 2 of 3 missing it is disabled, and with none missing it offers to
                // delete the download.
                if (!arrayList.isEmpty() && creatorRefreshTabEvent.selectedItems.size() == arrayList.size()) {
                    TextView textView = ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(textView, TextUtilKt.getResString(R.string.download), textView.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(true);
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setOnClickListener(new RefreshTabClickListener(this, creatorRefreshTabEvent));
                } else if (!arrayList.isEmpty()) {
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(false);
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(0.5f).setDuration(200L).start();
                } else {
                    TextView textView2 = ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(textView2, TextUtilKt.getResString(R.string.delete_download), textView2.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(true);
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setOnClickListener(new MultiActionClickListener2(this, creatorRefreshTabEvent, 2));
                }
            } else {
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setEnabled(false);
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.animate().alpha(0.5f).setDuration(200L).start();
                ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setOnClickListener(null);
                if (creatorRefreshTabEvent.selectedItems.size() != 1) {
                    TextView textView4 = ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(textView4, TextUtilKt.getResString(R.string.rename), textView4.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(false);
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(0.5f).setDuration(200L).start();
                } else {
                    TextView textView3 = ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText;
                    ViewAnimator.animateTextChange(textView3, TextUtilKt.getResString(R.string.rename), textView3.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(true);
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(1.0f).setDuration(200L).start();
                    ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setOnClickListener(new DialogActionClickListener(this, creatorRefreshTabEvent, 3));
                }
            }
            TextView textView5;
            String string;
            // The all-select label flips to cancel once the selection size equals totalCount.
            if (creatorRefreshTabEvent.selectedItems.size() == creatorRefreshTabEvent.totalCount) {
                textView5 = ((HomeBinding) getBinding()).includeMaterialEditLayout.allText;
                string = TextUtilKt.getResString(R.string.cancel_all_select);
            } else {
                textView5 = ((HomeBinding) getBinding()).includeMaterialEditLayout.allText;
                string = TextUtilKt.getResString(R.string.all_select);
            }
            ViewAnimator.animateTextChange(textView5, string, textView5.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
        } else {
            // An empty selection disables both buttons and clears the move listener.
            TextView textView6 = ((HomeBinding) getBinding()).includeMaterialEditLayout.allText;
            ViewAnimator.animateTextChange(textView6, TextUtilKt.getResString(R.string.all_select), textView6.getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.white));
            ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.setEnabled(false);
            ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setEnabled(false);
            ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.setOnClickListener(null);
            ((HomeBinding) getBinding()).includeMaterialEditLayout.downloadText.animate().alpha(0.5f).setDuration(200L).start();
            ((HomeBinding) getBinding()).includeMaterialEditLayout.moveText.animate().alpha(0.5f).setDuration(200L).start();
        }
    }

    /**
     * Saves the old type's category tab position and rebuilds the tabs. Calling it with the
     * current type does nothing.
     */
    public final void switchTab(int type) {
        int i = this.currentTabType;
        if (i != type) {
            this.tabPositions.put(i, ((HomeBinding) getBinding()).categoryTabLayout.getSelectedTabPosition());
            this.currentTabType = type;
            refreshCategoryTabs();
        }
    }

    /**
     * Uploads one local file to OSS under uid/filename. On success it either starts the next file
     * of the same pose or, after the last file, finishes the pose. Each call builds a new
     * OSSClient from the given credential, so the credential must stay valid for all three files.
     */
    public final void uploadFile(final OSSCredentialsBean.Credential credential, String str, final Local3DPoseDB local3DPoseDB) {
        UserSelfBean.UserInfoSelf user;
        UserSelfBean.UserSelfData cachedUserInfo = AppUiKt.getCachedUserInfo(requireContext());
        if (cachedUserInfo == null) {
            user = null;
        } else {
            user = cachedUserInfo.getUser();
        }

        // The uid is checked along with the credential fields; when the check fails, the dialog is
        // closed and the chain stops.
        if (ViewAnimator.anyBlank(credential.getBkName(), credential.getFn(), credential.getHost(), credential.getAckId(),
                credential.getAckSecret(), credential.getSTk(), credential.getCallback(),
                user == null ? "" : String.valueOf(user.getUid()))) {
            getLoadingDialog().dismiss();
            ToastManager.clearToast(ToastManager.holder.getInstance());
            return;
        }

        // Keeps only the text after the last slash, so /data/poses/a.png gives a.png. A path
        // without a slash is kept whole, because lastIndexOf returns -1 and drop(0) removes
        // nothing.
        final String substring = StringsKt.drop(str, str.lastIndexOf("/") + 1);

        PutObjectRequest putObjectRequest = new PutObjectRequest(credential.getBkName(),
                new StringBuilder().append(user == null ? null : Long.valueOf(user.getUid())).append('/').append(substring).toString(), str);

        putObjectRequest.setProgressCallback(new UploadProgressCallback(this));

        // Server callback settings; the body carries the ${mimeType} and ${size} placeholders that
        // OSS fills in when it calls the callback URL.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("callbackUrl", credential.getCallback());
        hashMap.put("callbackBodyType", "application/x-www-form-urlencoded");
        hashMap.put("callbackBody", "{\"mimeType\":${mimeType},\"size\":${size}}");
        putObjectRequest.setCallbackParam(hashMap);

        final UserSelfBean.UserInfoSelf uploadUser = user;
        new OSSClient(PofiApplication.holder.getInstance(), credential.getHost(), new OSSStsTokenCredentialProvider(credential.getAckId(), credential.getAckSecret(), credential.getSTk())).asyncPutObject(putObjectRequest, new OSSCompletedCallback() {
            @Override
            public void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
                // OSS reports either a client or a service exception; only the client one is
                // printed.
                if (clientException != null) {
                    clientException.printStackTrace();
                }
                // Failure handling is posted to the main looper because asyncPutObject calls back
                // off the main thread.
                CreatorFragment.this.mainHandler.post(new UploadFailureRunnable(CreatorFragment.this, 2));
            }

            @Override
            public void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
                PutObjectResult putObjectResult2 = (PutObjectResult) oSSResult;
                if (putObjectResult2.getStatusCode() == 200) {
                    // The stored URL is host/uid/filename, matching the object key used for the
                    // request.
                    CreatorFragment.this.uploadedList.add(credential.getHost() + '/' + (uploadUser == null ? null : Long.valueOf(uploadUser.getUid())) + '/' + substring);
                    // Until the last queued file, each success starts the next upload, so the
                    // files go strictly one after another.
                    if (CreatorFragment.this.currentUploadFileIndex != CreatorFragment.this.uploadQueue.size() - 1) {
                        CreatorFragment creatorFragment2 = CreatorFragment.this;
                        int i = ++creatorFragment2.currentUploadFileIndex;
                        OSSCredentialsBean.Credential credential2 = credential;
                        String str = creatorFragment2.uploadQueue.get(i);
                        creatorFragment2.uploadFile(credential2, str, local3DPoseDB);
                        return;
                    }
                    CreatorFragment.this.uploadedCount++;
                    // An unsynced pose is saved to the server with the uploaded URLs, and
                    // ArchiveSyncCallback handles that reply. An already synced pose only shows
                    // the success toast and closes the dialog.
                    if (local3DPoseDB.isSync() == 0L) {
                        CreatorFragment creatorFragment3 = CreatorFragment.this;
                        ApiService api = ApiService.holder.getInstance();
                        String moldId = local3DPoseDB.getMoldId();
                        String name = local3DPoseDB.getName();
                        String str2 = creatorFragment3.uploadedList.get(0);
                        // fileUrl joins the action json URL and the AI info URL with a comma.
                        String str3 = creatorFragment3.uploadedList.get(1) + "," + creatorFragment3.uploadedList.get(2);
                        ArchiveSyncCallback archiveSyncCallback = new ArchiveSyncCallback(local3DPoseDB, creatorFragment3);
                        api.sendRequest("/api/user/create3d/save",
                                PofiReqCreator.Companion.createRequestBody("moId", moldId, "fileName", name, "fileCover", str2, "fileUrl", str3), archiveSyncCallback);
                        return;
                    }
                    ToastManager.holder.getInstance().showIconMessage(R.mipmap.ic_right_999d9c, TextUtilKt.getResString(R.string.sync_successful));
                    CreatorFragment.this.getLoadingDialog().dismiss();
                    return;
                }
                // Any status other than 200 is handled like a failure.
                CreatorFragment.this.mainHandler.post(new UploadFailureRunnable(CreatorFragment.this, 3));
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EventBus.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sends a delete request for the given server ids. With z set, local records are removed first
     * through deleteSelectedPoses, and DeleteArchivesCallback then only refreshes. Without it, the
     * callback keeps the local records and marks them unsynced.
     */
    public final void deleteArchives(List<Long> list, boolean z) {
        getLoadingDialog().show();
        Iterator<Long> it = list.iterator();
        String str = "";
        // Builds a string with a leading comma: ids 4 and 9 give ",4,9", which drop(1) turns into
        // "4,9".
        while (it.hasNext()) {
            str = str + "," + it.next().longValue();
        }
        // An empty list sends no request and closes the dialog. With z set, it also removes the
        // local records.
        if (list.isEmpty()) {
            if (z) {
                deleteSelectedPoses();
                getLoadingDialog().dismiss();
                EventBus.getDefault().post(new RefreshCreator3DRepo());
            } else {
                getLoadingDialog().dismiss();
            }
            return;
        }
        if (z) {
            deleteSelectedPoses();
        }
        ApiService api = ApiService.holder.getInstance();
        String id = StringsKt.drop(str, 1);
        String url = "/api/user/create3d/del";
        DeleteArchivesCallback deleteArchivesCallback = new DeleteArchivesCallback(z, this);
        api.sendRequest(url, PofiReqCreator.Companion.createRequestBody("idStr", id), deleteArchivesCallback);
    }

    public final TabPagerAdapter getCategoryAdapter() {
        return (TabPagerAdapter) this.lazyCategoryAdapter.getValue();
    }

    public final LoadingDialogUtil getLoadingDialog() {
        return (LoadingDialogUtil) this.lazyLoadingDialog.getValue();
    }

    public final FilterSlideView getPoseAdapter() {
        return (FilterSlideView) this.lazyCreatorAdapter.getValue();
    }

    /**
     * Queues the given poses, fetches upload credentials and starts uploading the first pose. An
     * empty list returns before the dialog is shown or the queue is touched.
     */
    public final void uploadLocalPoses(List<Local3DPoseDB> arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        getLoadingDialog().show();
        this.uploadedCount = 0;
        this.uploadLocalPoseQueue.clear();
        this.uploadLocalPoseQueue.addAll(arrayList);
        ApiService.holder.getInstance().getFileToken("", 3, new PofiNetCallback(OSSCredentialsBean.class) {
            @Override
            public void onError(String str) {
                CreatorFragment.this.getLoadingDialog().dismiss();
                ToastManager.holder.getInstance().showMessage(str);
            }

            @Override
            public void onSuccess(GlobalBean globalBean) {
                OSSCredentialsBean oSSCredentialsBean = (OSSCredentialsBean) globalBean;
                // Three files per pose and 100 progress steps per file, so 2 poses give a maximum
                // of 600.
                CreatorFragment.this.getLoadingDialog().setMaxProgress(CreatorFragment.this.uploadLocalPoseQueue.size() * 100 * 3);
                LoadingDialogUtil loadingDialog = CreatorFragment.this.getLoadingDialog();
                loadingDialog.binding.messageText.setText(TextUtilKt.getResString(R.string.file_uploading));
                // The credential is kept on the fragment because every later uploadFile call in
                // the chain reuses it. Without one, the dialog is closed and nothing is uploaded.
                CreatorFragment.this.uploadCredential = oSSCredentialsBean.getData();
                if (CreatorFragment.this.uploadCredential != null) {
                    CreatorFragment.uploadNextPose(CreatorFragment.this);
                } else {
                    CreatorFragment.this.getLoadingDialog().dismiss();
                }
            }
        });
    }

    /**
     * Renames the archive with id j to str. The dialog is closed in onComplete, and a success
     * posts RefreshCreator3DRepo.
     */
    public final void renameArchive(long j, String str) {
        getLoadingDialog().show();
        ApiService api = ApiService.holder.getInstance();

        String url = "/api/user/create3d/rename";

        PofiNetCallback renameArchiveCallback = new PofiNetCallback<GlobalBean>(GlobalBean.class) {
            @Override
            public void onError(String msg) {
                ToastManager.holder.getInstance().showMessage(msg);
            }

            @Override
            public void onComplete() {
                getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess(GlobalBean bean) {
                EventBus.getDefault().post(new RefreshCreator3DRepo());
            }

        };
        api.sendRequest(url, PofiReqCreator.Companion.createRequestBody("name", str, "id", j), renameArchiveCallback);
    }

    /**
     * Clears the category tabs and adds the three for the current type. Their order must match the
     * pager pages, since on the material tab the tab index and the page differ only by the offset
     * of 3.
     */
    public final void refreshCategoryTabs() {
        ((HomeBinding) getBinding()).categoryTabLayout.refreshTabLayout();
        int i = this.currentTabType;
        if (i == 1) {
            CategoryTabView categoryTabView = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView, TextUtilKt.getResString(R.string.all));
            CategoryTabView categoryTabView2 = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView2, TextUtilKt.getResString(R.string.local));
            CategoryTabView categoryTabView3 = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView3, TextUtilKt.getResString(R.string.cloud));
        } else if (i == 2) {
            CategoryTabView categoryTabView4 = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView4, TextUtilKt.getResString(R.string.all));
            CategoryTabView categoryTabView5 = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView5, TextUtilKt.getResString(R.string.doll_warehouse));
            CategoryTabView categoryTabView6 = ((HomeBinding) getBinding()).categoryTabLayout;
            CategoryTabView.addCategoryTab(categoryTabView6, TextUtilKt.getResString(R.string.pose_warehouse));
        }
    }

    /**
     * Converts a pager position to a category tab index and selects it; for example, page 5 on the
     * material tab is tab 2.
     */
    public final void selectTabPosition(int adapterPosition) {
        int tabPosition = adapterPosition;
        if (this.currentTabType == 2) {
            tabPosition -= 3;
        }
        // Indexes past the last tab are ignored, and a tab that is already selected is left alone.
        if (tabPosition < ((HomeBinding) getBinding()).categoryTabLayout.getTabCount() && ((HomeBinding) getBinding()).categoryTabLayout.getSelectedTabPosition() != tabPosition) {
            ((HomeBinding) getBinding()).categoryTabLayout.selectTab(tabPosition);
        }
    }

}
