/*
 * Bottom sheet that lists the user's top-level folders and moves the folders held in moldFolders
 * into the one the user picks. initContent wires the views and loads the first page; each page of
 * results goes into folderAdapter, whose selection callback switches the complete button between
 * creating a folder and confirming. onFolderClick either opens the lazily built new-folder dialog
 * or calls moveFolders with the selected id. The page counter, the atRoot flag and moldFolders are
 * state shared by the loader, the selection listener and the move request.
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
import androidx.viewbinding.ViewBindings;

import app.adapter.FileActionClickListener;
import com.renlefen.create.databinding.CreatorRepoFolderSlideViewBinding;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.ui.SearchResultAdapter.ActionListener;
import app.camera.FileRuleLoader;
import app.common.AppUiKt;
import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.listeners.ButtonActionClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MultiActionClickListener2;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.ui.MaterialRepoAdapter;
import app.ui.anim.ElasticityKt;
import app.ui.dialog.TipsDialog;

import com.renlefen.create.R;
import com.renlefen.create.net.data.AllFolderBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MoveFolderSlideView extends BaseSlideDialog<CreatorRepoFolderSlideViewBinding> {
    /**
     * Created in the constructor but attached to the recycler view only after the first successful
     * load; its selectedItem drives both the button label and the move target.
     */
    public final MaterialRepoAdapter folderAdapter;
    /**
     * Folders to move, replaced wholesale by setMoldFolders and read by moveFolders to build the
     * request.
     */
    public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> moldFolders;
    /**
     * Page number sent with the next list request; it starts at 1, and a value of 1 makes a
     * successful response replace the list instead of appending to it.
     */
    public int page;
    /**
     * True while the complete button shows the make-folder label; it starts true to match an empty
     * selection.
     */
    public boolean atRoot;
    /**
     * Both dialogs are built on first access through their lazies, not in the constructor.
     */
    public final Lazy loadingLazy;
    public final Lazy newFolderDialogLazy;

    private final LoadingDialogUtil getLoading() {

        return (LoadingDialogUtil) this.loadingLazy.getValue();
    }

    private final TipsDialog getNewFolderDialog() {

        return (TipsDialog) this.newFolderDialogLazy.getValue();
    }

    @Override
    public CreatorRepoFolderSlideViewBinding getViewBinding() {

        // Binds the layout by hand: each required child is looked up in turn, and viewId always
        // holds the id being searched, so the exception names the first absent view; for example,
        // if cancel is found but complete is not, the message names complete.
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.creator_repo_folder_slide_view, null, false);
        int viewId = R.id.cancel;
        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            viewId = R.id.complete;
            TextView complete = (TextView) ViewBindings.findChildViewById(view, R.id.complete);
            if (complete != null) {

                viewId = R.id.include_multi_rec;
                View includedMultiRec = ViewBindings.findChildViewById(view, R.id.include_multi_rec);
                if (includedMultiRec != null) {
                    FragmentMultipleRefreshRecyclerBinding includeMultiRec = FragmentMultipleRefreshRecyclerBinding
                            .bind(includedMultiRec);
                    viewId = R.id.rod;
                    AppCompatImageView rod = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.rod);
                    if (rod != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one.
                        return new CreatorRepoFolderSlideViewBinding((ConstraintLayout) view, cancel, complete, includeMultiRec, rod);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void initView() {

        // Lets the panel take over the drag when the list is scrolled to its top
        final class ScrollTopCheck extends Lambda implements Function1 {
            ScrollTopCheck() {

                super(1);
            }

            @Override
            public final Object invoke(Object arg) {

                MotionEvent it = (MotionEvent) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                float interceptStartY = MoveFolderSlideView.this.getInterceptStartY();
                float rawY = it.getRawY();
                Boolean result = null;
                // Returns TRUE, and sets hookScroll, only for a finger that has moved down from
                // the intercept start while the list sits at scroll offset 0; any other move
                // returns null rather than FALSE.
                if (interceptStartY < rawY
                        && ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.recyclerView
                                .computeVerticalScrollOffset() == 0) {
                    MoveFolderSlideView.this.setHookScroll(true);
                    result = Boolean.TRUE;
                }

                return result;
            }
        }
        this.setInnerViewTouchCheckSlideFunction(new ScrollTopCheck());
        // Both animators read this duration when they are created.
        this.setSlideDuration(500L);

        CreatorRepoFolderSlideViewBinding binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        binding.rod.setOnClickListener(new ButtonActionClickListener(this, 3));

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        binding.includeMultiRec.recyclerView
                .addItemDecoration(new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(5), new Rect(), new Rect()));

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        // Pull-to-refresh is off, so the list only grows through load-more; page 1 is reloaded
        // only through the retry action or refresh.
        binding.includeMultiRec.refreshLayout.setEnableRefresh(false);

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        binding.includeMultiRec.refreshLayout.setOnLoadMoreListener(new FileRuleLoader(this));

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        binding.cancel.setOnClickListener(new MultiActionClickListener2(this, 5));

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        TextView cancel = binding.cancel;
        Intrinsics.checkNotNullExpressionValue(cancel, "contentBinding.cancel");
        ElasticityKt.attachDefaultElasticity(cancel);

        binding = (CreatorRepoFolderSlideViewBinding) this.getContentBinding();
        TextView complete = binding.complete;
        Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
        ElasticityKt.attachDefaultElasticity(complete);
    }

    /**
     * With nothing selected, opens the new-folder dialog; with a selected folder whose id is set,
     * moves moldFolders into it. A selected folder with a null id does nothing.
     */
    public static void onFolderClick(MoveFolderSlideView slideView) {

        Intrinsics.checkNotNullParameter(slideView, "this$0");
        MaterialRepoBean.MaterialRepoDataItem selected = slideView.folderAdapter.selectedItem;
        if (selected == null) {

            TipsDialog dialog = slideView.getNewFolderDialog();

            // The submit listener is set again on every call, before show, on the one lazily
            // shared dialog.
            dialog.binding.submit.setOnClickListener(
                    new FileActionClickListener(dialog, slideView, 3));

            slideView.getNewFolderDialog().show();
            return;
        }

        Integer folderId = selected.getId();
        if (folderId != null) {

            Integer id = selected.getId();
            // Flag 1 discards the name argument, so the request carries a null name and the
            // selected id as targetGId.
            moveFolders(slideView, null, id, 1);
        }
    }

    /**
     * Builds the move request from moldFolders and sends it. Bit 1 of flags replaces name with
     * null and bit 2 replaces targetGId with null, so flags 3 sends neither.
     */
    public static void moveFolders(MoveFolderSlideView slideView, String name, Integer targetGId, int flags) {

        if ((flags & 1) != 0)
            name = null;

        if ((flags & 2) != 0)
            targetGId = null;

        ArrayList<Map<String, Object>> fileList = new ArrayList<>();
        Iterator<MaterialRepoBean.MaterialRepoDataItem> iterator = slideView.moldFolders.iterator();

        while (true) {
            MaterialRepoBean.MaterialRepoDataItem item;
            HashMap<String, Object> fileEntity;
            Long parent;
            // The nested do-while loops skip any folder whose id or parent is null; for example,
            // folders (id 7, parent 3), (id null, parent 2) and (id 9, parent null) yield one
            // entry with id 7 and parent 3. An empty or fully skipped list still sends the
            // request, with an empty filesJson array.
            do {
                do {
                    if (!iterator.hasNext()) {

                        // The loading dialog is shown before the request goes out. The request's
                        // outcome is handled by PaymentNoteCallback.
                        slideView.getLoading().show();
                        ApiService.holder.getInstance()
                                .sendRequest(
                                        "/api/user/storage/move",
                                        PofiReqCreator.Companion.createRequestBody(
                                                "name",
                                                name,
                                                "targetGId",
                                                targetGId,
                                                "filesJson",
                                                GsonHolder.accessor.getGson().toJson(fileList)),
                                        new PaymentNoteCallback(slideView));
                        return;
                    }

                    item = iterator.next();
                    fileEntity = new HashMap<>();
                } while (item.getId() == null);

                parent = item.getParent();
            } while (parent == null);

            // The id goes through intValue and is stored boxed as a Long, so both keys of the
            // entry hold long values.
            int id = item.getId().intValue();
            parent = item.getParent();
            fileEntity.put("id", (long) id);
            fileEntity.put("parent", parent);
            fileList.add(fileEntity);
        }
    }

    /**
     * Gives code outside the class the private, lazily built loading dialog; the first call
     * creates it.
     */
    public static final LoadingDialogUtil getLoadingView(MoveFolderSlideView slideView) {

        return slideView.getLoading();
    }

    /**
     * The sheet starts on page 1 with nothing selected, so atRoot starts true; the top margin is
     * 40 passed through asPx.
     */
    public MoveFolderSlideView(BaseBindingActivity baseActivity) {

        super(baseActivity, -1, false, false, null, 248);
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.folderAdapter = new MaterialRepoAdapter(context);
        this.moldFolders = new ArrayList<>();
        this.page = 1;
        this.topMarginPx = AppUiKt.asPx(40);
        new ArgbEvaluator();
        this.atRoot = true;

        // Each factory holds this sheet, so the dialogs are built from its context when first
        // needed.
        this.loadingLazy = LazyKt.lazy(new LoadingViewFactory(this));
        this.newFolderDialogLazy = LazyKt.lazy(new CreateFolderDialogProvider(this));
    }

    public final ActionListener getListener() {

        return this.listener;
    }

    public final void setListener(ActionListener listener) {

        this.listener = listener;
    }

    public float topMarginPx;

    @Override
    public float getTopMargin() {

        return this.topMarginPx;
    }

    @Override
    public void setTopMargin(float topMargin) {

        this.topMarginPx = topMargin;
    }

    public ActionListener listener = null;

    /**
     * Copies the given elements into the sheet's own list and drops the previous ones; later
     * changes to the caller's list are not seen.
     */
    public final void setMoldFolders(ArrayList<MaterialRepoBean.MaterialRepoDataItem> items) {

        Intrinsics.checkNotNullParameter(items, "items");
        this.moldFolders.clear();
        this.moldFolders.addAll(items);
    }

    /**
     * Reloads the folder list from the first page, as the retry action does.
     */
    public final void refresh() {
        setPage(1);
        loadFolderList();
    }

    /**
     * Requests one page of folders under parent 0 using the current page value. While no adapter
     * is attached, which holds until the first success, it also shows the loading state and
     * installs a retry that restarts from page 1.
     */
    public final void loadFolderList() {

        if (((CreatorRepoFolderSlideViewBinding) this.getContentBinding()).includeMultiRec.recyclerView.getAdapter() == null) {
            ((CreatorRepoFolderSlideViewBinding) this.getContentBinding()).includeMultiRec.stateLayout
                    .setCurrentState(MultipleStateLayout.STATE.LOADING);

            MultipleStateLayout stateLayout = ((CreatorRepoFolderSlideViewBinding) this.getContentBinding()).includeMultiRec.stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "contentBinding.includeMultiRec.multiply");

            // Retry reloads the first page
            final class RetryLoad extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object arg) {

                    Intrinsics.checkNotNullParameter((View) arg, "it");
                    MoveFolderSlideView.this.setPage(1);
                    MoveFolderSlideView.this.loadFolderList();
                    return Unit.INSTANCE;
                }

                RetryLoad() {

                    super(1);
                }
            }
            stateLayout.setDefaultError(new RetryLoad());
        }

        ApiService api = ApiService.holder.getInstance();
        int page = this.page;
        PofiNetCallback callback = new PofiNetCallback(AllFolderBean.class) {
            // On success the adapter is attached on first use, the list is replaced on page 1 or
            // extended otherwise, a LOADING state becomes COMPLETE, and load-more stays enabled
            // only if this page returned items, so an empty page stops further paging.
            @Override
            public final void onSuccess(GlobalBean result) {

                AllFolderBean folderBean = (AllFolderBean) result;

                if (((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.recyclerView
                        .getAdapter() == null) {

                    ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.recyclerView
                            .setAdapter(MoveFolderSlideView.this.folderAdapter);

                    MoveFolderSlideView owner = MoveFolderSlideView.this;
                    // The selection listener is installed together with the adapter, so it is set
                    // only once.
                    owner.folderAdapter.selectedFilter = new MoveFolderListener(owner);
                }

                if (MoveFolderSlideView.this.getPage() == 1) {
                    MoveFolderSlideView.this.folderAdapter.items.clear();
                }

                // firstIndex is the count before appending; with 20 rows shown and a page of 10,
                // rows 20 to 29 are announced as inserted.
                int firstIndex = MoveFolderSlideView.this.folderAdapter.getItemCount();
                MoveFolderSlideView.this.folderAdapter.items.addAll(folderBean.getData());
                if (MoveFolderSlideView.this.getPage() != 1) {
                    MaterialRepoAdapter adapter = MoveFolderSlideView.this.folderAdapter;
                    adapter.notifyItemRangeInserted(firstIndex, adapter.getItemCount() - firstIndex);
                } else {
                    MoveFolderSlideView.this.folderAdapter.notifyDataSetChanged();
                }

                if (((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding())
                        .includeMultiRec.stateLayout.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                    ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.stateLayout
                            .setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                }

                ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding())
                        .includeMultiRec.refreshLayout
                        .setEnableLoadMore(!folderBean.getData().isEmpty());
            }

            @Override
            public final void onError(String msg) {

                Intrinsics.checkNotNullParameter(msg, "msg");

                // Only a sheet still in LOADING switches to ERROR, so a failed later page leaves
                // the rows already shown in place.
                if (((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.stateLayout
                        .getCurrentState() == MultipleStateLayout.STATE.LOADING) {
                    ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.stateLayout
                            .setCurrentState(MultipleStateLayout.STATE.ERROR);
                }
            }

            // Ends both the refresh and the load-more indicators, whichever one the request came
            // from.
            @Override
            public final void onComplete() {

                ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.refreshLayout
                        .finishRefresh();
                ((CreatorRepoFolderSlideViewBinding) MoveFolderSlideView.this.getContentBinding()).includeMultiRec.refreshLayout
                        .finishLoadMore();
            }
        };
        // The page value was read before the callback was built, so this request carries the page
        // number current at call time.
        api.sendRequest("/api/user/storage/group/list",
                PofiReqCreator.Companion.createRequestBody("parent", 0, "page", page),
                callback);
    }

    public final int getPage() {

        return this.page;
    }

    public final void setPage(int page) {

        this.page = page;
    }

    @Override
    public final void initContent() {

        // SlidePanel has no separate view hook, so the panel setup runs first here.
        this.initView();
        // The first load uses the page value set in the constructor, 1, unless it was changed
        // before.
        this.loadFolderList();
        ((CreatorRepoFolderSlideViewBinding) this.getContentBinding()).complete
                .setOnClickListener(new DispatchClickListener(this, 6));

    }

    @Override
    public final AnimatorSet createShowAnimator() {

        // Slides the sheet up from a translationY equal to its content height to 0, decelerating
        // with factor 1.5.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(
                this,
                "translationY",
                new float[] { this.getContentViewHeight(), 0.0F });
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        set.setInterpolator(new DecelerateInterpolator(1.5F));
        set.play(slideAnim);
        return set;
    }

    @Override
    public final AnimatorSet createHideAnimator() {

        // The end point adds the top margin to the content height so the sheet moves fully out;
        // with a height of 1200 and a margin of 120 it ends at 1320.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(
                this,
                "translationY",
                new float[] { 0.0F, this.getContentViewHeight() + this.getTopMargin() });
        AnimatorSet set = new AnimatorSet();
        set.setDuration(this.getSlideDuration());
        set.setInterpolator(new DecelerateInterpolator(1.5F));
        set.play(slideAnim);
        return set;
    }

    public static final int DEFAULT_VALUE = 0;
}
