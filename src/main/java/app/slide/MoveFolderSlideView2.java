/*
 * Shows a slide-up sheet listing 3D pose folders and moves a chosen set of items into one of them,
 * or out to the root. setMoldFolders must run first: it splits the items into unsynced local poses
 * and everything else, and records the folder the first item sits in. onShowStart groups unsynced
 * local poses by folder name from ObjectBox, then chains server requests for folder pages until a
 * short page arrives. After that it sorts the list and preselects the current folder. confirmMove
 * picks the target, and moveToFolder either writes only to the local database or calls the server
 * first and then updates the matching local rows.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.SearchResultAdapter.ActionListener;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import com.renlefen.create.databinding.Creator3dFolderSlideViewBinding;
import kotlin.collections.CollectionsKt;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import kotlin.Lazy;
import kotlin.Unit;
import com.renlefen.create.db.ObjectBox;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import com.renlefen.create.event.RefreshCreator3DRepo;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import app.listeners.BaseBindingActivity;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.listeners.PoseListCallbacks;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import pofi.data.query.PoseNameQueryCondition;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import io.objectbox.Box;
import kotlin.text.StringsKt;
import app.ui.ActionClickListener2;
import app.ui.ArchiveComparator;
import app.ui.FolderListAdapter;
import app.ui.anim.ElasticityKt;
import kotlin.collections.CollectionsKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.All3DFolderBean;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MoveFolderFor3DBean;
import com.renlefen.create.widget.MultipleStateLayout;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Slide dialog whose content binding holds a cancel button, a complete button, a rod view and an
 * included multi-state list. The state fields are reset by setMoldFolders and filled by the load
 * methods.
 */
public final class MoveFolderSlideView2 extends BaseSlideDialog<Creator3dFolderSlideViewBinding> {
    /**
     * Folder id passed to moveToFolder when items leave their folder for the root.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Copy of every item passed to setMoldFolders, filled after the items have been split.
     */
    public final ArrayList<Object> allItems;
    /**
     * Items that go through the server move: synced Local3DPoseDB rows and every
     * ArchiveDataBean.ArchiveBean.
     */
    public final ArrayList<Object> archivePoses;
    /**
     * Adapter for the folder list. Its folders list mixes grouped Local3DPoseDB entries and server
     * ArchiveBean folders, and selectedItem is the user's choice.
     */
    public final FolderListAdapter folderAdapter;
    public ActionListener listener = null;
    /**
     * Both dialogs are built on first use through LazyKt.lazy and then reused.
     */
    public final Lazy loadingLazy;
    public final Lazy newFolderDialogLazy;
    /**
     * Maps a folder name to one representative unsynced pose, whose num counts how many unsynced
     * poses share that name; insertion order is kept.
     */
    public final LinkedHashMap<String, Local3DPoseDB> namePoseMap;
    /**
     * Next folder page to request; loadFolderPage increments it for each full page it receives.
     */
    public int pageNumber = 1;
    /**
     * Unsynced Local3DPoseDB items being moved (isSync() == 0). These never go to the server
     * themselves.
     */
    public final ArrayList<Local3DPoseDB> localPoses;
    public boolean isReady = true;
    /**
     * Folder entry that matched the moved items' current folder after loading; null when none
     * matched.
     */
    public Object selectedFolder;
    /**
     * Current folder id of the first moved item, or -1 when that item has no folder (folder or
     * parent 0).
     */
    public Integer selectedId;
    /**
     * Current folder name of the first moved item, compared against folder names during
     * preselection.
     */
    public String selectedName = "";
    /**
     * Names of local groups and server folders seen while loading; only setMoldFolders clears it.
     */
    public final HashSet<String> seenArchiveNames;
    /**
     * Height reserved above the sheet; the hide animator adds it to the travel distance.
     */
    public float topMarginPx = AppUiKt.asPx(40);

    /**
     * Runs only once the list state is COMPLETE, which loadFolderPage sets after the last page.
     * Until then, taps on confirm do nothing.
     */
    public static void confirmMove(MoveFolderSlideView2 this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.getContentBinding().includeMultiRec.multiply.getCurrentState() == MultipleStateLayout.STATE.COMPLETE) {
            Object item = this$0.folderAdapter.selectedItem;
            // No folder is chosen, so the user is asked to create one; the submit button gets a
            // fresh listener each time.
            if (item == null) {
                TipsDialog newFolderDialog = this$0.getNewFolderDialog();
                newFolderDialog.binding.submit.setOnClickListener(new ActionClickListener2(newFolderDialog, this$0, 4));
                this$0.getNewFolderDialog().show();
                return;
            }
            Object current = this$0.selectedFolder;
            // A choice that differs from the preselected folder (or with no preselection) is a
            // move into the chosen folder.
            if (current == null || !Intrinsics.areEqual(item, current)) {
                String folderName;
                int folderId;
                // A local group entry gives its folder name and folder number. A server folder
                // gives its name and its id, truncated from long to int.
                if (item instanceof Local3DPoseDB) {
                    Local3DPoseDB local3DPoseDB = (Local3DPoseDB) item;
                    folderName = local3DPoseDB.getFolderName();
                    folderId = local3DPoseDB.getFolder();
                } else if (item instanceof ArchiveDataBean.ArchiveBean) {
                    ArchiveDataBean.ArchiveBean archiveBean = (ArchiveDataBean.ArchiveBean) item;
                    folderName = archiveBean.getName();
                    folderId = (int) archiveBean.getId();
                } else {
                    // Entries of any other type are ignored, so nothing moves.
                    return;
                }
                this$0.moveToFolder(folderName, folderId);
                return;
            }
            // The chosen folder is the one the items already live in: move them out to the root
            this$0.moveToFolder(null, MoveFolderSlideView2.DEFAULT_INT);
        }
    }

    /**
     * Shared loading dialog, shown while a move runs.
     */
    private final LoadingDialogUtil getLoading() {
        return (LoadingDialogUtil) loadingLazy.getValue();
    }

    private final TipsDialog getNewFolderDialog() {
        return (TipsDialog) newFolderDialogLazy.getValue();
    }

    /**
     * Static accessor so the move callback's onComplete can dismiss the loading dialog.
     */
    public static final LoadingDialogUtil loadingOf(MoveFolderSlideView2 slideView) {
        return slideView.getLoading();
    }

    /**
     * The adapter needs the dialog's context, so it is created after the super call. The numeric
     * super arguments are passed through unchanged.
     */
    public MoveFolderSlideView2(BaseBindingActivity baseBindingActivity) {
        super(baseBindingActivity, -1, false, false, null, 248);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.folderAdapter = new FolderListAdapter(context);
        this.allItems = new ArrayList<>();
        this.localPoses = new ArrayList<>();
        this.archivePoses = new ArrayList<>();
        this.seenArchiveNames = new HashSet<>();
        // -1 is the "no current folder" marker used until setMoldFolders sets an id.
        this.selectedId = -1;
        this.namePoseMap = new LinkedHashMap<>();
        this.loadingLazy = LazyKt.lazy(new LoadViewFactory(this));
        this.newFolderDialogLazy = LazyKt.lazy(new EditFolderDialogFactory(this));
        new ArgbEvaluator();
    }

    @Override // app.slide.BaseSlideView
    public Creator3dFolderSlideViewBinding getViewBinding() {
        // Binds the four required children by id and throws if any of them is missing.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.creator3d_folder_slide_view, null, false);
        int id = R.id.cancel;
        TextView cancelView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (cancelView != null) {
            id = R.id.complete;
            TextView completeView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (completeView != null) {
                id = R.id.include_multi_rec;
                View includeView = ViewBindings.findChildViewById(inflate, id);
                if (includeView != null) {
                    FragmentMultipleRefreshRecyclerBinding includeBinding = FragmentMultipleRefreshRecyclerBinding.bind(includeView);
                    id = R.id.rod;
                    AppCompatImageView rodView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
                    if (rodView != null) {
                        return new Creator3dFolderSlideViewBinding((ConstraintLayout) inflate, cancelView, completeView, includeBinding, rodView);
                    }
                }
            }
        }
        // id still holds the last id looked up, so the exception names the first missing view. For
        // example, a missing complete view leaves id at R.id.complete.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.slide.BaseSlideView
    public final void initContent() {
        // Lets the sheet take over a touch only on a downward drag while the list is at its top.
        // Other drags stay with the list.
        final class TouchInterceptor extends Lambda implements Function1 {
            public TouchInterceptor() {
                super(1);
            }

            @Override // app.functions.Function1
            public final Object invoke(Object event) {
                MotionEvent it = (MotionEvent) event;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only let the slide view take a downward drag when the list is scrolled to the top
                if (MoveFolderSlideView2.this.getInterceptStartY() < it.getRawY() && MoveFolderSlideView2.this.getContentBinding().includeMultiRec.recyclerView.computeVerticalScrollOffset() == 0) {
                    MoveFolderSlideView2.this.setHookScroll(true);
                    return Boolean.TRUE;
                }
                // null means no takeover, so the list keeps the gesture.
                return null;
            }
        }
        setInnerViewTouchCheckSlideFunction(new TouchInterceptor());
        // 500 ms is also the duration of the show and hide animators, since both read
        // getSlideDuration().
        setSlideDuration(500L);
        getContentBinding().rod.setOnClickListener(new MultiActionClickListener(this, 3));
        // The spacing decoration gets asPx(5) as its only non-zero value. Pull-to-refresh is
        // turned off because every page is loaded by chaining requests, not by gestures.
        getContentBinding().includeMultiRec.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(5), new Rect(), new Rect()));
        getContentBinding().includeMultiRec.refreshLayout.setEnableRefresh(false);
        TextView cancelView = getContentBinding().cancel;
        Intrinsics.checkNotNullExpressionValue(cancelView, "contentBinding.cancel");
        // Both buttons get the default elastic touch effect before their click listeners are
        // attached.
        ElasticityKt.attachDefaultElasticity(cancelView);
        TextView completeView = getContentBinding().complete;
        Intrinsics.checkNotNullExpressionValue(completeView, "contentBinding.complete");
        ElasticityKt.attachDefaultElasticity(completeView);
        getContentBinding().cancel.setOnClickListener(new ClickDispatcher(this, 3));
    }

    /**
     * A null folderName means the root, and a folderId of null or 0 means the folder is named
     * rather than numbered. On the server path, moved rows get the id that the server returns.
     */
    public final void moveToFolder(String folderName, Integer folderId) {
        int parent;
        ArrayList items = new ArrayList();
        // The local-only path dismisses the loading dialog itself; on the server path, onComplete
        // dismisses it.
        getLoading().show();
        // When no item needs the server, each unsynced pose gets the new name ("" for null) and,
        // if given, the new folder number. The rows are written in one put.
        if (this.archivePoses.size() == 0) {
            // Only unsynced local poses: update them in the database without calling the server
            Iterator<Local3DPoseDB> iterator = this.localPoses.iterator();
            while (iterator.hasNext()) {
                Local3DPoseDB next = iterator.next();
                next.setFolderName(folderName == null ? "" : folderName);
                if (folderId != null) {
                    next.setFolder(folderId.intValue());
                }
            }
            // Throws the Kotlin uninitialized-property error naming store if ObjectBox was not set
            // up; the throw null after it is never reached.
            BoxStore boxStore = ObjectBox.INSTANCE.getStore();
            if (boxStore != null) {
                boxStore.boxFor(Local3DPoseDB.class).put(this.localPoses);
                getLoading().dismiss();
                EventBus.getDefault().post(new RefreshCreator3DRepo());
                hide();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        // Builds one {id, parent} map per server item, giving the item's own id and its current
        // parent. For example, a server folder with id 57 inside folder 12 becomes {id: 57,
        // parent: 12}.
        Iterator<Object> iterator2 = this.archivePoses.iterator();
        while (iterator2.hasNext()) {
            Object next2 = iterator2.next();
            HashMap hashMap = new HashMap();
            if (next2 instanceof Local3DPoseDB) {
                Local3DPoseDB local3DPoseDB = (Local3DPoseDB) next2;
                // For a synced local pose, the value returned by isSync() is what is sent as its
                // id.
                hashMap.put("id", Long.valueOf(local3DPoseDB.isSync()));
                parent = local3DPoseDB.getFolder();
            } else if (next2 instanceof ArchiveDataBean.ArchiveBean) {
                ArchiveDataBean.ArchiveBean archiveBean = (ArchiveDataBean.ArchiveBean) next2;
                hashMap.put("id", Long.valueOf(archiveBean.getId()));
                parent = archiveBean.getParent();
            } else {
                continue;
            }
            hashMap.put("parent", Long.valueOf(parent));
            items.add(hashMap);
        }
        // Only items of the two known types get a map. archivePoses holds only those types, so
        // every item there is sent.
        ApiService api = ApiService.holder.getInstance();
        PofiNetCallback callback = new PofiNetCallback(MoveFolderFor3DBean.class) {
            @Override // PofiNetCallback
            public final void onSuccess(GlobalBean bean) {
                MoveFolderFor3DBean result = (MoveFolderFor3DBean) bean;
                ArrayList updated = new ArrayList();
                // Unsynced poses are moved only after the server succeeds. They take the returned
                // folder id and the name, with "" in place of null.
                for (Local3DPoseDB local3DPoseDB2 : MoveFolderSlideView2.this.localPoses) {
                    String name = folderName;
                    local3DPoseDB2.setFolderName(name != null ? name : "");
                    local3DPoseDB2.setFolder((int) result.getId());
                }
                updated.addAll(MoveFolderSlideView2.this.localPoses);
                BoxStore boxStore2 = ObjectBox.INSTANCE.getStore();
                if (boxStore2 != null) {
                    Box box = boxStore2.boxFor(Local3DPoseDB.class);
                    // Synced local poses are updated directly. For each server item, the local
                    // rows that ArchiveItemPredicate accepts for it are looked up and updated.
                    for (Object model : MoveFolderSlideView2.this.archivePoses) {
                        if (model instanceof Local3DPoseDB) {
                            Local3DPoseDB local3DPoseDB3 = (Local3DPoseDB) model;
                            String name = folderName;
                            local3DPoseDB3.setFolderName(name == null ? "" : name);
                            local3DPoseDB3.setFolder((int) result.getId());
                            updated.add(model);
                        } else if (model instanceof ArchiveDataBean.ArchiveBean) {
                            // A server item can have local rows that belong to it, so
                            // ArchiveItemPredicate finds them. Here folderName is stored as
                            // given, even when null, unlike the "" used for the other rows.
                            QueryBuilder builder = box.query();
                            builder.filter(new ArchiveItemPredicate(MoveFolderSlideView2.this, model));
                            List found = builder.build().find();
                            Intrinsics.checkNotNullExpressionValue(found, "query2.find()");
                            Iterator it = found.iterator();
                            while (it.hasNext()) {
                                Local3DPoseDB local3DPoseDB4 = (Local3DPoseDB) it.next();
                                local3DPoseDB4.setFolderName(folderName);
                                local3DPoseDB4.setFolder((int) result.getId());
                            }
                            updated.addAll(found);
                        }
                    }
                    // Only a non-empty, non-blank target name triggers the extra name query;
                    // moving to the root skips it.
                    String target = folderName;
                    boolean blank = true;
                    if (!(target == null || StringsKt.isBlank(target))) {
                        blank = false;
                    }
                    if (!blank) {
                        QueryBuilder builder2 = box.query();
                        MoveFolderSlideView2 moveFolderSlideView2 = MoveFolderSlideView2.this;
                        String queryName = folderName;
                        // Local rows accepted by PoseNameQueryCondition for the target name also
                        // take the returned folder id.
                        builder2.filter(new PoseNameQueryCondition(moveFolderSlideView2, queryName));
                        List found2 = builder2.build().find();
                        Intrinsics.checkNotNullExpressionValue(found2, "query1.find()");
                        Iterator it2 = found2.iterator();
                        while (it2.hasNext()) {
                            Local3DPoseDB local3DPoseDB5 = (Local3DPoseDB) it2.next();
                            local3DPoseDB5.setFolderName(queryName);
                            local3DPoseDB5.setFolder((int) result.getId());
                        }
                        updated.addAll(found2);
                    }
                    // All changed rows go to the database in one put. Listeners are then told to
                    // refresh, and the sheet closes.
                    box.put(updated);
                    EventBus.getDefault().post(new RefreshCreator3DRepo());
                    MoveFolderSlideView2.this.hide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }

            @Override // PofiNetCallback
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastManager.holder.getInstance().showMessage(msg);
            }

            @Override // PofiNetCallback
            public final void onComplete() {
                // Runs after success or error, so the loading dialog shown at the start of
                // moveToFolder is always closed.
                MoveFolderSlideView2.loadingOf(MoveFolderSlideView2.this).dismiss();
            }
        };
        // The name is sent only when no folder number is given. A move to an existing folder 12
        // sends (null, 12), and a move to the root sends (null, 0).
        api.moveCreate3d(folderId == null || folderId.intValue() == 0 ? folderName : null, folderId, items, callback);
    }

    /**
     * Rebuilds the locally known folders and clears the current selection. Only unsynced poses
     * count. namePoseMap is rebuilt here, while seenArchiveNames is added to but not cleared.
     */
    public final void loadLocalPoses() {
        // The adapter's folders and selection are cleared, so a reload rebuilds the list from
        // scratch, starting with the local groups.
        this.namePoseMap.clear();
        FolderListAdapter folderListAdapter = this.folderAdapter;
        folderListAdapter.selectedItem = null;
        folderListAdapter.folders.clear();
        BoxStore boxStore = ObjectBox.INSTANCE.getStore();
        if (boxStore != null) {
            QueryBuilder builder = boxStore.boxFor(Local3DPoseDB.class).query();
            // Reads the Local3DPoseDB rows that PoseListCallbacks accepts.
            builder.filter(new PoseListCallbacks(this));
            Iterable found = builder.build().find();
            Intrinsics.checkNotNullExpressionValue(found, "query.find()");
            int index = 0;
            for (Object obj : found) {
                int nextIndex = index + 1;
                // index only counts loop passes; it goes negative only if the count overflows int,
                // which raises Kotlin's index overflow error.
                if (index >= 0) {
                    Local3DPoseDB local3DPoseDB = (Local3DPoseDB) obj;
                    // Unsynced poses are grouped by folder name into one entry that counts them
                    if (local3DPoseDB.isSync() == 0) {
                        // For example, three unsynced poses in folder "A" give one entry for "A"
                        // with num 3. Synced poses are skipped.
                        if (this.namePoseMap.containsKey(local3DPoseDB.getFolderName())) {
                            Local3DPoseDB local3DPoseDB2 = this.namePoseMap.get(local3DPoseDB.getFolderName());
                            Intrinsics.checkNotNull(local3DPoseDB2);
                            local3DPoseDB2.setNum(local3DPoseDB2.getNum() + 1);
                        } else {
                            LinkedHashMap<String, Local3DPoseDB> linkedHashMap = this.namePoseMap;
                            String folderName = local3DPoseDB.getFolderName();
                            Intrinsics.checkNotNull(folderName);
                            // The first pose of a group becomes the group entry itself. Its id is
                            // set to 0 and num to 1 on the loaded object, and neither is saved
                            // here.
                            local3DPoseDB.setId(0L);
                            local3DPoseDB.setNum(1);
                            linkedHashMap.put(folderName, local3DPoseDB);
                        }
                        HashSet<String> hashSet = this.seenArchiveNames;
                        String folderName2 = local3DPoseDB.getFolderName();
                        Intrinsics.checkNotNull(folderName2);
                        hashSet.add(folderName2);
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            for (Map.Entry<String, Local3DPoseDB> entry : this.namePoseMap.entrySet()) {
                // Only groups whose representative has folder 0 appear as list rows. Other groups
                // only add their counts to same-named server folders in loadFolderPage.
                if (entry.getValue().getFolder() == 0) {
                    this.folderAdapter.folders.add(entry.getValue());
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        throw null;
    }

    @Override // app.slide.BaseSlideView
    public final void onShowStart() {
        // The adapter is attached only after the first successful page. So the loading state and
        // the retry action are set up only until a load succeeds.
        if (getContentBinding().includeMultiRec.recyclerView.getAdapter() == null) {
            // The retry action resets paging to page 1 and reloads both sources, like
            // refreshFolders.
            getContentBinding().includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
            MultipleStateLayout multipleStateLayout = getContentBinding().includeMultiRec.multiply;
            Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "contentBinding.includeMultiRec.multiply");
            final class RetryClickListener extends Lambda implements Function1 {
                public RetryClickListener() {
                    super(1);
                }

                @Override // app.functions.Function1
                public final Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    MoveFolderSlideView2 moveFolderSlideView2 = MoveFolderSlideView2.this;
                    moveFolderSlideView2.pageNumber = 1;
                    moveFolderSlideView2.loadLocalPoses();
                    MoveFolderSlideView2.this.loadFolderPage();
                    return Unit.INSTANCE;
                }
            }
            multipleStateLayout.setDefaultError(new RetryClickListener());
        }
        // Local groups must load first, because loadFolderPage merges their counts into server
        // folders by name.
        loadLocalPoses();
        loadFolderPage();
        // The complete button's listener is attached again each time the sheet starts to show.
        getContentBinding().complete.setOnClickListener(new app.ui2.ClickDispatcher(this, 2));
    }

    @Override // app.slide.BaseSlideView
    public float getTopMargin() {
        // Value returned to the base slide view; setTopMargin replaces it.
        return this.topMarginPx;
    }

    @Override // app.slide.BaseSlideView
    public final AnimatorSet createHideAnimator() {
        // Slides the view down from its resting place by the content height plus the top margin,
        // already in pixels.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", 0.0f, getContentViewHeight() + getTopMargin());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    @Override // app.slide.BaseSlideView
    public final AnimatorSet createShowAnimator() {
        // Slides up from the content height to 0, while hiding also travels the top margin. With
        // height 1000 and margin 120, showing runs 1000→0 and hiding runs 0→1120.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", getContentViewHeight(), 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(getSlideDuration());
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.play(animator);
        return animatorSet;
    }

    /**
     * Reloads the local groups and the folder pages from page 1, as the retry action does.
     */
    public final void refreshFolders() {
        this.pageNumber = 1;
        loadLocalPoses();
        loadFolderPage();
    }

    /**
     * Requests one page of root folders (parent 0) and calls itself for the next page until a page
     * has fewer than 20 entries. Only then does it sort, preselect and mark the list complete.
     */
    public final void loadFolderPage() {
        int page = this.pageNumber;
        ApiService api = ApiService.holder.getInstance();
        PofiNetCallback callback = new PofiNetCallback(All3DFolderBean.class) {
            @Override // PofiNetCallback
            public final void onSuccess(GlobalBean bean) {
                All3DFolderBean result = (All3DFolderBean) bean;
                // The first successful response attaches the adapter and its FolderActionListener;
                // later pages reuse them.
                if (((Creator3dFolderSlideViewBinding) MoveFolderSlideView2.this.getContentBinding()).includeMultiRec.recyclerView.getAdapter() == null) {
                    ((Creator3dFolderSlideViewBinding) MoveFolderSlideView2.this.getContentBinding()).includeMultiRec.recyclerView.setAdapter(MoveFolderSlideView2.this.folderAdapter);
                    MoveFolderSlideView2 moveFolderSlideView2 = MoveFolderSlideView2.this;
                    moveFolderSlideView2.folderAdapter.listener = new FolderActionListener(moveFolderSlideView2);
                }
                Iterator it = result.getData().iterator();
                while (it.hasNext()) {
                    ArchiveDataBean.ArchiveBean folderBean = (ArchiveDataBean.ArchiveBean) it.next();
                    // Add the count of unsynced local poses that share this folder's name
                    if (MoveFolderSlideView2.this.namePoseMap.containsKey(folderBean.getName())) {
                        // A server folder's num must be non-null when a local group shares its
                        // name. For example, 4 on the server plus 3 local gives 7.
                        Integer num = folderBean.getNum();
                        Intrinsics.checkNotNull(num);
                        int intValue = num.intValue();
                        Local3DPoseDB local3DPoseDB = MoveFolderSlideView2.this.namePoseMap.get(folderBean.getName());
                        Intrinsics.checkNotNull(local3DPoseDB);
                        folderBean.setNum(local3DPoseDB.getNum() + intValue);
                    }
                    String name = folderBean.getName();
                    // Names that are null or empty are not recorded in seenArchiveNames.
                    if (!(name == null || name.length() == 0)) {
                        MoveFolderSlideView2.this.seenArchiveNames.add(folderBean.getName());
                    }
                }
                // Each page is appended, so the list grows over the chained requests.
                MoveFolderSlideView2.this.folderAdapter.folders.addAll(result.getData());
                // A page with fewer than 20 folders is the last one
                if (result.getData().size() < 20) {
                    FolderListAdapter folderListAdapter = MoveFolderSlideView2.this.folderAdapter;
                    ArrayList<Object> folders = folderListAdapter.folders;
                    // ArchiveComparator orders the combined local and server entries once the last
                    // page is in.
                    if (folders.size() > 1) {
                        CollectionsKt.sortWith(folders, new ArchiveComparator<>());
                    }
                    folderListAdapter.notifyDataSetChanged();
                    MoveFolderSlideView2 moveFolderSlideView2 = MoveFolderSlideView2.this;
                    FolderListAdapter folderListAdapter2 = moveFolderSlideView2.folderAdapter;
                    // Entries are checked in list order, and the first one whose name equals
                    // selectedName or whose id equals selectedId is selected and redrawn.
                    String wantedName = moveFolderSlideView2.selectedName;
                    Integer wantedId = moveFolderSlideView2.selectedId;
                    int index = 0;
                    Iterator<Object> it2 = folderListAdapter2.folders.iterator();
                    Object match;
                    // Preselect the folder the moved items currently belong to
                    while (true) {
                        match = null;
                        if (!it2.hasNext()) {
                            break;
                        }
                        match = it2.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (match instanceof Local3DPoseDB) {
                            Local3DPoseDB local3DPoseDB = (Local3DPoseDB) match;
                            // Local group entries all have folder 0, which is why the "no folder"
                            // id is -1: it never makes the id test pick one of them.
                            if (Intrinsics.areEqual(local3DPoseDB.getFolderName(), wantedName)) {
                                folderListAdapter2.selectedItem = match;
                                folderListAdapter2.notifyItemChanged(index);
                                break;
                            }
                            int folder = local3DPoseDB.getFolder();
                            if (wantedId != null && folder == wantedId.intValue()) {
                                folderListAdapter2.selectedItem = match;
                                folderListAdapter2.notifyItemChanged(index);
                                break;
                            }
                        } else if (match instanceof ArchiveDataBean.ArchiveBean) {
                            ArchiveDataBean.ArchiveBean archiveBean = (ArchiveDataBean.ArchiveBean) match;
                            if (Intrinsics.areEqual(archiveBean.getName(), wantedName)) {
                                folderListAdapter2.selectedItem = match;
                                folderListAdapter2.notifyItemChanged(index);
                                break;
                            }
                            int id = (int) archiveBean.getId();
                            if (wantedId != null && id == wantedId.intValue()) {
                                folderListAdapter2.selectedItem = match;
                                folderListAdapter2.notifyItemChanged(index);
                                break;
                            }
                        }
                        index = nextIndex;
                    }
                    // match is null when nothing matched, so selectedFolder stays null and
                    // confirmMove treats any choice as a move into that folder.
                    MoveFolderSlideView2.this.selectedFolder = match;
                    // With a folder preselected, the complete button's text changes to the
                    // move_out string, since confirming that same folder moves the items to the
                    // root.
                    if (MoveFolderSlideView2.this.selectedFolder != null) {
                        TextView textView = MoveFolderSlideView2.this.getContentBinding().complete;
                        Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.complete");
                        ViewAnimator.animateTextChange(textView, TextUtilKt.getResString(R.string.move_out));
                    }
                    // Only a first load moves from LOADING to COMPLETE; confirmMove waits for this
                    // state.
                    if (MoveFolderSlideView2.this.getContentBinding().includeMultiRec.multiply.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                        MoveFolderSlideView2.this.getContentBinding().includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                    }
                } else {
                    MoveFolderSlideView2 moveFolderSlideView22 = MoveFolderSlideView2.this;
                    // A full page of 20 means more may follow, so the next page is requested. The
                    // last step runs only when a shorter page arrives, even an empty one.
                    moveFolderSlideView22.pageNumber++;
                    moveFolderSlideView22.loadFolderPage();
                }
                // Load-more stays disabled, because paging is driven by this callback chain.
                MoveFolderSlideView2.this.getContentBinding().includeMultiRec.refreshLayout.setEnableLoadMore(false);
            }

            @Override // PofiNetCallback
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A failure switches to the error view only during the first load. After that, the
                // current list stays on screen.
                if (MoveFolderSlideView2.this.getContentBinding().includeMultiRec.multiply.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                    MoveFolderSlideView2.this.getContentBinding().includeMultiRec.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
            }

            @Override // PofiNetCallback
            public final void onComplete() {
                // Ends any load or refresh animation in the list, whatever the result.
                MoveFolderSlideView2.this.getContentBinding().includeMultiRec.refreshLayout.finishLoadMore();
                MoveFolderSlideView2.this.getContentBinding().includeMultiRec.refreshLayout.finishRefresh();
            }
        };
        Objects.requireNonNull(api);
        // The body carries parent 0 and the page number, so only top-level folders are listed.
        api.sendRequest("/api/user/create3d/group/list", PofiReqCreator.Companion.createRequestBody("parent", 0, "page", Integer.valueOf(page)), callback);
    }

    public final ActionListener getListener() {
        return this.listener;
    }

    public final void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override // app.slide.BaseSlideView
    public void setTopMargin(float margin) {
        // Overrides the initial asPx(40) margin that the hide animator uses.
        this.topMarginPx = margin;
    }

    /**
     * Resets all selection and grouping state for a new batch of items and sorts each item into
     * localPoses or archivePoses. This must run before the sheet is shown, because moveToFolder
     * and the preselection read these fields.
     */
    public final void setMoldFolders(ArrayList<Object> items) {
        Integer num;
        Intrinsics.checkNotNullParameter(items, "items");
        this.allItems.clear();
        this.archivePoses.clear();
        this.localPoses.clear();
        this.selectedName = "";
        // noFolderId and selectedId both start as -1, so a first item without a folder keeps the
        // -1 marker.
        Integer noFolderId = this.selectedId = -1;
        this.seenArchiveNames.clear();
        this.namePoseMap.clear();
        this.selectedFolder = null;
        int index = 0;
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                // Local poses with isSync() == 0 are moved locally; synced ones and server folders
                // go through the server. Items of other types are kept only in allItems.
                if (next instanceof Local3DPoseDB) {
                    Local3DPoseDB local3DPoseDB = (Local3DPoseDB) next;
                    if (local3DPoseDB.isSync() == 0) {
                        this.localPoses.add(local3DPoseDB);
                    } else {
                        this.archivePoses.add(next);
                    }
                } else if (next instanceof ArchiveDataBean.ArchiveBean) {
                    this.archivePoses.add(next);
                }
                // The first item decides which folder is preselected
                if (index == 0) {
                    if (next instanceof Local3DPoseDB) {
                        Local3DPoseDB local3DPoseDB2 = (Local3DPoseDB) next;
                        this.selectedName = local3DPoseDB2.getFolderName();
                        // For example, a first item in folder 12 gives selectedId 12, while one at
                        // the root (0) leaves -1.
                        if (local3DPoseDB2.getFolder() == 0) {
                            num = noFolderId;
                        } else {
                            num = Integer.valueOf(local3DPoseDB2.getFolder());
                        }
                        this.selectedId = num;
                    } else if (next instanceof ArchiveDataBean.ArchiveBean) {
                        ArchiveDataBean.ArchiveBean archiveBean = (ArchiveDataBean.ArchiveBean) next;
                        this.selectedName = archiveBean.getName();
                        // For a server item, its parent is the folder it currently sits in, and
                        // its own name becomes selectedName.
                        if (archiveBean.getParent() == 0) {
                            num = noFolderId;
                        } else {
                            num = Integer.valueOf(archiveBean.getParent());
                        }
                        this.selectedId = num;
                    }
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The full list is copied only after the split, which keeps the original order.
        this.allItems.addAll(items);
    }
}
