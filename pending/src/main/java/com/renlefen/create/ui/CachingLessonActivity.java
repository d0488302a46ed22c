/*
 * Lists the lessons of one course that are cached on the device, with a selection mode for
 * deleting them. initActivity reads the course id and title from the intent and wires the toolbar,
 * select, finish, select-all and delete controls to the lazily built CacheListAdapter. It then
 * shows the loading state and requests course info, and requestLessonPage fetches lesson pages for
 * the same id. The selection lives in the adapter; after a change, refreshSelectionUi rebuilds the
 * delete label, the select-all icon and the total file size from it. A true dataChanged makes back
 * navigation return result -1 to the caller.
 */
package com.renlefen.create.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActionClickListener8;
import app.ui.CacheListAdapter;
import app.ui.RecyclerUtils;
import adapter.TextFormatHelper;

import app.net.PofiApi;

import com.renlefen.create.databinding.ActivityCachingLessonBinding;

import com.renlefen.create.R;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import app.common.AppUiKt;
import app.common.LoadingDialog;
import app.common.ViewPagerUtils;

import decoration.SpaceItemDecoration;

import app.ui.dialog.TipsDialog;

import format.StringFormatter;

import jh.Function0;
import jh.Function1;

import k2.ViewBinding;

import kh.Lambda;

import app.media2.MediaUtils;

import app.listeners.BaseBindingActivity;
import app.listeners.CachingLessonDetailCallback;
import app.listeners.LessonListCallback;
import app.listeners.PaintStyleClickListener;
import app.listeners.ViewClickRouter;

import resource.ResourceUtils;

import statusbar.StatusBarUtils;

import yg.Lazy;
import yg.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CachingLessonActivity extends BaseBindingActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Flipped only by the select-all toggle; it is not read back from the adapter's selection.
     */
    public boolean allSelected;
    public final Lazy statusLoader$delegate;
    public final Lazy adapter$delegate;
    /**
     * Cached lesson records keyed by a string id.
     */
    public final HashMap<String, LessonDB> cachedLessons;
    public final HashMap<String, LessonDetailData> lessonDetails;
    /**
     * Read by onBackPressed to decide whether the caller gets result -1.
     */
    public boolean dataChanged;
    public boolean editMode;
    public int currentPage;
    /**
     * Empty until initActivity copies the "idStr" extra into it.
     */
    public String lessonId = "";
    public ArrayList<LessonDetailData> lessonList;

    public CachingLessonActivity() {
        super();
        final Function0 loaderFactory = new LoaderFactory(this);
        this.statusLoader$delegate = (Lazy) kh.w_2.h(loaderFactory);
        final Function0 adapterFactory = new AdapterFactory(this);
        this.adapter$delegate = (Lazy) kh.w_2.h(adapterFactory);
        this.cachedLessons = new HashMap<>();
        this.lessonDetails = new HashMap<>();
        this.currentPage = 1;
        this.lessonList = new ArrayList<>();
    }

    public final CacheListAdapter getLessonAdapter() {
        return (CacheListAdapter) adapter$delegate.a();
    }

    /**
     * Reads lessonId and currentPage at call time, so both must be set before calling;
     * LessonListCallback receives the response with this activity.
     */
    public static final void requestLessonPage(CachingLessonActivity activity) {
        PofiApi api = PofiApi.Companion.getInstance();
        String lessonId = activity.lessonId;
        int page = activity.currentPage;
        api.getLessonList(lessonId, page, new LessonListCallback(activity));
    }

    @Override
    public final ViewBinding getViewBinding() {
        // Inflated without a parent, then each required view is looked up one by one.
        View view = this.getLayoutInflater().inflate(R.layout.activity_caching_lesson, null, false);
        // missingId always holds the id of the lookup in progress, so if any lookup returns null
        // the exception below names that view, e.g. tvDelete.
        int missingId = R.id.clBot;
        ConstraintLayout clBot = (ConstraintLayout) e.c_2.g(view, R.id.clBot);
        if (clBot != null) {
            missingId = R.id.ivAllSelect;
            ImageView ivAllSelect = (ImageView) e.c_2.g(view, R.id.ivAllSelect);
            if (ivAllSelect != null) {
                missingId = R.id.ivSelect;
                ImageView ivSelect = (ImageView) e.c_2.g(view, R.id.ivSelect);
                if (ivSelect != null) {
                    missingId = R.id.multiply;
                    MultipleStateLayout multiply = (MultipleStateLayout) e.c_2.g(view, R.id.multiply);
                    if (multiply != null) {
                        missingId = R.id.rcyLesson;
                        RecyclerView rcyLesson = (RecyclerView) e.c_2.g(view, R.id.rcyLesson);
                        if (rcyLesson != null) {
                            missingId = R.id.toolbar;
                            ToolbarView toolbar = (ToolbarView) e.c_2.g(view, R.id.toolbar);
                            if (toolbar != null) {
                                missingId = R.id.tvAllSelect;
                                TextView tvAllSelect = (TextView) e.c_2.g(view, R.id.tvAllSelect);
                                if (tvAllSelect != null) {
                                    missingId = R.id.tvDelete;
                                    TextView tvDelete = (TextView) e.c_2.g(view, R.id.tvDelete);
                                    if (tvDelete != null) {
                                        missingId = R.id.tvFinish;
                                        TextView tvFinish = (TextView) e.c_2.g(view, R.id.tvFinish);
                                        if (tvFinish != null) {
                                            missingId = R.id.tvSelectInfo;
                                            TextView tvSelectInfo = (TextView) e.c_2.g(view, R.id.tvSelectInfo);
                                            if (tvSelectInfo != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // inflated root becomes the binding's root
                                                // ConstraintLayout.
                                                return new ActivityCachingLessonBinding((ConstraintLayout) view, clBot, ivAllSelect, ivSelect,
                                                        multiply, rcyLesson, toolbar, tvAllSelect, tvDelete, tvFinish, tvSelectInfo);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        ActivityCachingLessonBinding binding = (ActivityCachingLessonBinding) this.getBinding();
        Intent intent = this.getIntent();
        // Defaults to an empty id when there is no intent or no "idStr" extra.
        String idStr = "";
        if (intent != null) {
            String extra = intent.getStringExtra("idStr");
            if (extra != null) {
                idStr = extra;
            }
        }

        this.lessonId = idStr;
        // The "title" extra is passed through as is; it is null when the intent or the extra is
        // missing.
        binding.toolbar.getTvTitle().setText((CharSequence) (this.getIntent() == null ? null : this.getIntent().getStringExtra("title")));
        binding.toolbar.getIvBack().setOnClickListener(new PaintStyleClickListener(this, 1));
        ImageView ivSelect = binding.ivSelect;
        // One local variable is reused for all four click actions; each is bound to its view
        // before it is reassigned.
        Function1 listener = new SelectModeOnClickListener(binding, this);
        ViewPagerUtils.setClickAction(ivSelect, listener);
        TextView tvFinish = binding.tvFinish;
        listener = new SelectModeOffClickListener(binding, this);
        ViewPagerUtils.setClickAction(tvFinish, listener);
        TextView tvAllSelect = binding.tvAllSelect;
        listener = new SelectAllToggleListener();
        ViewPagerUtils.setClickAction(tvAllSelect, listener);
        TextView tvDelete = binding.tvDelete;
        listener = new DeleteClickListener();
        ViewPagerUtils.setClickAction(tvDelete, listener);
        RecyclerUtils.configureLinearLayout(1, 1, binding.rcyLesson);
        binding.rcyLesson.setAdapter(this.getLessonAdapter());
        RecyclerView rcyLesson = binding.rcyLesson;
        Rect bottomSpace = new Rect();
        // The bottom of this Rect is 76 dp converted to pixels and goes into the item decoration
        // as extra space.
        bottomSpace.bottom = (int) AppUiKt.intDpToPx(76);
        rcyLesson.g(new SpaceItemDecoration(0, 0, 0, 0, null, bottomSpace, 31));
        ((ActivityCachingLessonBinding) this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        PofiApi api = PofiApi.Companion.getInstance();
        api.getCourseInfo(this.lessonId, new CachingLessonDetailCallback(this));
    }

    @Override
    public final void onBackPressed() {
        // -1 is Activity.RESULT_OK; when nothing changed, no result is set before finishing.
        if (dataChanged) {
            this.setResult(-1);
        }

        super.onBackPressed();
    }

    // Updates the delete button, the select-all icon and the selected size from the adapter's selection.
    public static final void refreshSelectionUi(CachingLessonActivity activity) {
        // Works from the adapter's selection: it counts the entries and sums the sizes of their
        // files.
        ImageView ivAllSelect;
        int imageRes;
        ActivityCachingLessonBinding binding = (ActivityCachingLessonBinding) activity.getBinding();
        long selectedSize = 0L;

        for (Map.Entry<String, Object> entry : activity.getLessonAdapter().selectedItems.entrySet()) {
            // File.length() returns 0 for a missing file, so such entries add nothing; e.g. files
            // of 1,000,000 and 500,000 bytes give 1,500,000.
            selectedSize += new File(((LessonDB) entry.getValue()).getFilePath()).length();
        }

        TextView tvDelete = binding.tvDelete;
        String deleteFormat = ResourceUtils.getString(R.string.caching_delete);
        // The selected count fills the caching_delete format, e.g. 3 for three selected lessons.
        TextFormatHelper.setFormattedText(new Object[]{activity.getLessonAdapter().selectedItems.size()}, 1, deleteFormat,
                "format(format, *args)", tvDelete);
        // Delete is disabled while nothing is selected.
        binding.tvDelete.setEnabled(activity.getLessonAdapter().selectedItems.size() > 0);
        // The non-empty check stops an empty list with an empty selection (0 == 0) from showing
        // the filled select-all icon.
        if (activity.getLessonAdapter().items.size() == activity.getLessonAdapter().selectedItems.size()
                && !activity.getLessonAdapter().selectedItems.isEmpty()) {
            ivAllSelect = binding.ivAllSelect;
            imageRes = R.drawable.bg_major_r4;
        } else {
            ivAllSelect = binding.ivAllSelect;
            imageRes = R.drawable.transparent;
        }

        ivAllSelect.setImageResource(imageRes);
        TextView tvSelectInfo = binding.tvSelectInfo;
        String selectInfo;
        // The size line is blank when the total is 0, which includes a selection whose files are
        // all empty or missing.
        if (selectedSize == 0L) {
            selectInfo = "";
        } else {
            String sizeFormat = ResourceUtils.getString(R.string.had_select_size);
            // A non-zero total is turned into a size string with a unit and put into the
            // had_select_size format.
            selectInfo = StringFormatter.format(new Object[]{MediaUtils.formatSizeWithUnit(selectedSize)}, 1, sizeFormat,
                    "format(format, *args)");
        }

        tvSelectInfo.setText(selectInfo);
    }

    // Toggles between selecting every lesson and clearing the selection.
    final class SelectAllToggleListener extends Lambda implements Function1 {
        SelectAllToggleListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            CachingLessonActivity activity = CachingLessonActivity.this;
            if (!activity.allSelected) {
                // The branch is chosen by the flag before it flips: the first tap selects all, the
                // next clears.
                activity.getLessonAdapter().updateSelection(true);
            } else {
                activity.getLessonAdapter().updateSelection(false);
            }
            activity.allSelected ^= true;
            // Runs after the adapter changes so the labels reflect the new selection.
            CachingLessonActivity.refreshSelectionUi(activity);
            return Unit.a;
        }
    }

    /**
     * Builds the lesson adapter with this activity's download listener and video callback; the
     * Lazy delegate calls it at most once.
     */
    static final class AdapterFactory extends Lambda implements Function0 {
        private final CachingLessonActivity activity;

        AdapterFactory(CachingLessonActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return new CacheListAdapter(this.activity, new CachingLessonDownloadListener(this.activity), null,
                    new CachingLessonVideoLambda(this.activity), 4);
        }
    }

    // Asks for confirmation before deleting the selected lessons.
    final class DeleteClickListener extends Lambda implements Function1 {

        DeleteClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            // Only the confirmation dialog is built here, with an empty fourth text and the delete
            // string as the confirm label.
            TipsDialog tipsDialog = new TipsDialog(
                    CachingLessonActivity.this,
                    2,
                    ResourceUtils.getString(R.string.delete_confirm),
                    "",
                    ResourceUtils.getString(R.string.delete)
            );
            CachingLessonActivity activity = CachingLessonActivity.this;
            tipsDialog.setCanceledOnTouchOutside(true);
            tipsDialog.binding.tvConfirm.setTextColor(AppUiKt.getColor(R.color.red_fe3b30));
            // Confirm is handed to ActionClickListener8 together with the dialog and the activity;
            // this listener deletes nothing itself.
            tipsDialog.binding.tvConfirm.setOnClickListener(new ActionClickListener8(tipsDialog, activity, 1));
            // Cancel goes to ViewClickRouter with the dialog; tapping outside the dialog also
            // cancels it.
            tipsDialog.binding.tvCancel.setOnClickListener(new ViewClickRouter(tipsDialog, 0));
            tipsDialog.show();
            return Unit.a;
        }
    }

    /**
     * Builds the activity's LoadingDialog on first use of statusLoader$delegate.
     */
    static final class LoaderFactory extends Lambda implements Function0 {
        private final CachingLessonActivity activity;

        LoaderFactory(CachingLessonActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return new LoadingDialog(this.activity, null, 6);
        }
    }
}
