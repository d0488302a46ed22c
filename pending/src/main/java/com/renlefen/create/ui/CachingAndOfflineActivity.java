/*
 * Builds the cache management screen: free device storage, the app's cached bytes, cached
 * resources, cached lessons grouped by course, and a third tab for clearing the cache directory.
 * initActivity computes the three size fields before the total is drawn, wires the select,
 * select-all, delete and clean buttons, and loads only the resource list. The lesson list is
 * loaded later, by TabSelectedAction or DownloadStateListener. Both load methods read ObjectBox
 * records, keep only entries whose file exists, and set the loaded flags the tab handler checks.
 */
package com.renlefen.create.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pofi.ui.actions.UiActionRunnable;
import app.anim.ViewAnimator;
import app.listeners.AccountOrCachingDismissClick;
import app.listeners.BaseBindingActivity;
import app.listeners.CachingDeleteClickListener;
import app.listeners.ClickActionListener;
import app.listeners.DismissClickListener;
import callbacks.ActivityResultHandler;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.db.LessonDBEntityInfo;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.db.ResourceDBEntityInfo;
import com.renlefen.create.net.data.CourseDetailDB;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.HorizontalSeekBar;
import com.renlefen.create.widget.MultipleStateLayout;
import app.ui.CacheListAdapter;
import app.ui.RecyclerUtils;
import common.TextFormatUtils;
import database.DatabaseHolder;
import databinding.ActivityCachingAndOfflineBinding;
import decoration.SpaceItemDecoration;
import app.ui.dialog.TipsDialog;
import download.DownloadInfo;
import download.DownloadManager;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lessonorder.LessonDBOrder;
import logging.Logger2;
import app.media2.MediaUtils;
import paths.CachePaths;
import resource.ResourceUtils;
import resourceorder.ResourceDBOrder;
import app.slide.CachingSlide;
import statusbar.StatusBarUtils;
import text.StringFormatter;
import utils.ClickUtils;
import utils.DisplayUtils;
import app.common.LoadingDialog;
import app.common.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CachingAndOfflineActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Holds the resource list's adapter as a kotlin Lazy built from ResourceAdapterFactory; every
     * caller in these files reaches it through getResourceAdapter.
     */
    public final Lazy resourceAdapterLazy;
    /**
     * Holds the LoadingDialog built by DownloadHelperFactory; getDownloadHelper is the only method
     * here that reads it.
     */
    public final Lazy downloadHelperLazy;
    /**
     * Flipped by SelectAllClick on each tap while the resource list is visible; it decides whether
     * the next tap selects or clears all, apart from the adapter's own selection map.
     */
    public boolean allResourcesSelected;
    /**
     * The same toggle for the lesson list, flipped by SelectAllClick whenever the resource list is
     * not visible.
     */
    public boolean allLessonsSelected;
    /**
     * Set to true by loadResourceCache even when nothing survives its filter, so TabSelectedAction
     * triggers at most one resource load by itself; download completions still call
     * loadResourceCache directly.
     */
    public boolean resourcesLoaded;
    /**
     * Set by loadLessonCache; since initActivity never loads lessons, the first switch to the
     * lesson tab does.
     */
    public boolean lessonsLoaded;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; a later call throws IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Lesson adapter, built like the resource one but given a download listener and a lesson
     * launcher as its extra constructor arguments.
     */
    public final Lazy lessonAdapterLazy;
    /**
     * File names left out of calcDirSize totals; a match must be exact, and only plain files are
     * checked, so a directory with one of these names is still summed.
     */
    public final HashSet<String> protectedFileNames;

    // 缓存大小相关属性
    public long resourceCacheSize;
    /**
     * Byte totals from calcDirSize for the lesson directory and the app cache directory; with
     * resourceCacheSize they are the three parts updateTotalSizeText adds, so each must be
     * refreshed before that call.
     */
    public long lessonCacheSize;
    public long cacheDirSize;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Only sets up fields: the two adapters and the loading dialog sit behind Lazy factories that
     * need the activity instance but not its views, and the result launcher is registered while
     * the activity is still being constructed.
     */
    public CachingAndOfflineActivity() {
        final class ResourceAdapterFactory extends Lambda implements Function0 {
            public ResourceAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CachingAndOfflineActivity activity = CachingAndOfflineActivity.this;
                return new CacheListAdapter(activity, new CachingAndOfflineTaskListener(activity), null, null, 12);
            }
        }
        resourceAdapterLazy = (Lazy) kh.w_2.h(new ResourceAdapterFactory());
        final class DownloadHelperFactory extends Lambda implements Function0 {
            public DownloadHelperFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(CachingAndOfflineActivity.this, null, 6);
            }
        }
        downloadHelperLazy = (Lazy) kh.w_2.h(new DownloadHelperFactory());
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 2));
        final class LessonAdapterFactory extends Lambda implements Function0 {
            public LessonAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CachingAndOfflineActivity activity = CachingAndOfflineActivity.this;
                return new CacheListAdapter(activity, new CachingAndOfflineDownloadListener(activity),
                        new CachingAndOfflineLessonLauncher(activity), null, 8);
            }
        }
        lessonAdapterLazy = (Lazy) kh.w_2.h(new LessonAdapterFactory());
        HashSet<String> names = new HashSet<>();
        names.add("bg_theme_12_android.pmf");
        names.add("pro_theme_00_android.pmf");
        names.add("pro_theme_10_android.pmf");
        names.add("sky_default_android.pmf");
        protectedFileNames = names;
    }

    /**
     * Inflates the layout without a parent and looks up the required child views in a fixed order;
     * before each lookup missingId is set to that view's id, so the first null lookup leaves the
     * nested ifs with missingId naming the absent view.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_caching_and_offline, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int missingId = R.id.clBot;
        // Example: if clBot is found but clCaching is absent, missingId was just set to
        // R.id.clCaching, every remaining block is skipped, and the exception names clCaching.
        ConstraintLayout clBot = ViewBindings.findChildViewById(view, R.id.clBot);
        if (clBot != null) {
            missingId = R.id.clCaching;
            ConstraintLayout clCaching = ViewBindings.findChildViewById(view, R.id.clCaching);
            if (clCaching != null) {
                missingId = R.id.groupClean;
                Group groupClean = ViewBindings.findChildViewById(view, R.id.groupClean);
                if (groupClean != null) {
                    missingId = R.id.groupTempCache;
                    Group groupTempCache = ViewBindings.findChildViewById(view, R.id.groupTempCache);
                    if (groupTempCache != null) {
                        missingId = R.id.header;
                        // Some views, such as header and the imageView ids, are only checked for
                        // presence and are not passed to the binding constructor.
                        if (ViewBindings.findChildViewById(view, R.id.header) != null) {
                            missingId = R.id.imageView12;
                            if (ViewBindings.findChildViewById(view, R.id.imageView12) != null) {
                                missingId = R.id.imageView13;
                                if (ViewBindings.findChildViewById(view, R.id.imageView13) != null) {
                                    missingId = R.id.imageView14;
                                    if (ViewBindings.findChildViewById(view, R.id.imageView14) != null) {
                                        missingId = R.id.ivAllSelect;
                                        ImageView ivAllSelect = ViewBindings.findChildViewById(view, R.id.ivAllSelect);
                                        if (ivAllSelect != null) {
                                        missingId = R.id.ivSelect;
                                        ImageView ivSelect = ViewBindings.findChildViewById(view, R.id.ivSelect);
                                        if (ivSelect != null) {
                                        missingId = R.id.multiply;
                                        MultipleStateLayout multiply = ViewBindings.findChildViewById(view, R.id.multiply);
                                        if (multiply != null) {
                                        missingId = R.id.rcyLesson;
                                        RecyclerView rcyLesson = ViewBindings.findChildViewById(view, R.id.rcyLesson);
                                        if (rcyLesson != null) {
                                        missingId = R.id.rcyResources;
                                        RecyclerView rcyResources = ViewBindings.findChildViewById(view, R.id.rcyResources);
                                        if (rcyResources != null) {
                                        missingId = R.id.scrollCl;
                                        if (ViewBindings.findChildViewById(view, R.id.scrollCl) != null) {
                                        missingId = R.id.seekBar;
                                        HorizontalSeekBar seekBar = ViewBindings.findChildViewById(view, R.id.seekBar);
                                        if (seekBar != null) {
                                        missingId = R.id.tabBar;
                                        CategoryTabView tabBar = ViewBindings.findChildViewById(view, R.id.tabBar);
                                        if (tabBar != null) {
                                        missingId = R.id.textView6;
                                        if (ViewBindings.findChildViewById(view, R.id.textView6) != null) {
                                        missingId = R.id.toolbar;
                                        if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                        missingId = R.id.tv1;
                                        if (ViewBindings.findChildViewById(view, R.id.tv1) != null) {
                                        missingId = R.id.tvAllSelect;
                                        TextView tvAllSelect = ViewBindings.findChildViewById(view, R.id.tvAllSelect);
                                        if (tvAllSelect != null) {
                                        missingId = R.id.tvCachingNum;
                                        TextView tvCachingNum = ViewBindings.findChildViewById(view, R.id.tvCachingNum);
                                        if (tvCachingNum != null) {
                                        missingId = R.id.tvCachingProgress;
                                        TextView tvCachingProgress = ViewBindings.findChildViewById(view, R.id.tvCachingProgress);
                                        if (tvCachingProgress != null) {
                                        missingId = R.id.tvCachingTitle;
                                        TextView tvCachingTitle = ViewBindings.findChildViewById(view, R.id.tvCachingTitle);
                                        if (tvCachingTitle != null) {
                                        missingId = R.id.tvClean;
                                        TextView tvClean = ViewBindings.findChildViewById(view, R.id.tvClean);
                                        if (tvClean != null) {
                                        missingId = R.id.tvDelete;
                                        TextView tvDelete = ViewBindings.findChildViewById(view, R.id.tvDelete);
                                        if (tvDelete != null) {
                                        missingId = R.id.tvDeviceCapacity;
                                        TextView tvDeviceCapacity = ViewBindings.findChildViewById(view, R.id.tvDeviceCapacity);
                                        if (tvDeviceCapacity != null) {
                                        missingId = R.id.tvDeviceCapacity1;
                                        if (ViewBindings.findChildViewById(view, R.id.tvDeviceCapacity1) != null) {
                                        missingId = R.id.tvDeviceCapacityUnit;
                                        TextView tvDeviceCapacityUnit = ViewBindings.findChildViewById(view, R.id.tvDeviceCapacityUnit);
                                        if (tvDeviceCapacityUnit != null) {
                                        missingId = R.id.tvFinish;
                                        TextView tvFinish = ViewBindings.findChildViewById(view, R.id.tvFinish);
                                        if (tvFinish != null) {
                                        missingId = R.id.tvPofiCapacity;
                                        TextView tvPofiCapacity = ViewBindings.findChildViewById(view, R.id.tvPofiCapacity);
                                        if (tvPofiCapacity != null) {
                                        missingId = R.id.tvPofiCapacity1;
                                        if (ViewBindings.findChildViewById(view, R.id.tvPofiCapacity1) != null) {
                                        missingId = R.id.tvPofiCapacityUnit;
                                        TextView tvPofiCapacityUnit = ViewBindings.findChildViewById(view, R.id.tvPofiCapacityUnit);
                                        if (tvPofiCapacityUnit != null) {
                                        missingId = R.id.tvSelectInfo;
                                        TextView tvSelectInfo = ViewBindings.findChildViewById(view, R.id.tvSelectInfo);
                                        if (tvSelectInfo != null) {
                                        missingId = R.id.tvTempCacheSize;
                                        TextView tvTempCacheSize = ViewBindings.findChildViewById(view, R.id.tvTempCacheSize);
                                        if (tvTempCacheSize != null) {
                                        missingId = R.id.tvTempCacheSize2;
                                        if (ViewBindings.findChildViewById(view, R.id.tvTempCacheSize2) != null) {
                                        missingId = R.id.view;
                                        if (ViewBindings.findChildViewById(view, R.id.view) != null) {
                                        missingId = R.id.view13;
                                        if (ViewBindings.findChildViewById(view, R.id.view13) != null) {
                                        missingId = R.id.view14;
                                        if (ViewBindings.findChildViewById(view, R.id.view14) != null) {
                                        missingId = R.id.view15;
                                        if (ViewBindings.findChildViewById(view, R.id.view15) != null) {
                                        missingId = R.id.view3;
                                        if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
                                        missingId = R.id.view4;
                                        if (ViewBindings.findChildViewById(view, R.id.view4) != null) {
                                        missingId = R.id.viewBg;
                                        if (ViewBindings.findChildViewById(view, R.id.viewBg) != null) {
                                            // Reached only when every lookup succeeded; the
                                            // constructor takes the root plus the views kept as
                                            // binding fields, in this argument order.
                                            return new ActivityCachingAndOfflineBinding(root, clBot, clCaching,
                                                    groupClean, groupTempCache, ivAllSelect, ivSelect, multiply,
                                                    rcyLesson, rcyResources, seekBar, tabBar, tvAllSelect,
                                                    tvCachingNum, tvCachingProgress, tvCachingTitle, tvClean,
                                                    tvDelete, tvDeviceCapacity, tvDeviceCapacityUnit, tvFinish,
                                                    tvPofiCapacity, tvPofiCapacityUnit, tvSelectInfo,
                                                    tvTempCacheSize);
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
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        // The binding is cast once into a final local so the local click classes below can capture
        // it.
        final ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();

        /** 设备剩余内存 */
        File dataDirectory = Environment.getDataDirectory();
        // Free space on the data partition is available blocks times block size; for example
        // 1,000,000 free blocks of 4096 bytes give 4,096,000,000 bytes, and toSizeParts returns a
        // pair whose first part goes to tvDeviceCapacity and second to tvDeviceCapacityUnit.
        StatFs stat = new StatFs(dataDirectory.getPath());
        long blockSize = stat.getBlockSizeLong();
        Pair capacityParts = MediaUtils.toSizeParts(stat.getAvailableBlocksLong() * blockSize);
        binding.tvDeviceCapacity.setText((CharSequence) capacityParts.getFirst());
        binding.tvDeviceCapacityUnit.setText((CharSequence) capacityParts.getSecond());

        // 更新资源缓存大小
        updateResourceCacheSize();

        // 更新课程缓存大小
        updateLessonCacheSize();

        // 计算缓存目录大小
        long totalSize;
        // Order matters: the two updates above and cacheDirSize here must all be set before
        // updateTotalSizeText, which sums the three fields. A missing cache directory counts as 0
        // bytes.
        if (getCacheDir().exists() && getCacheDir().isDirectory()) {
            File cacheDir = getCacheDir();
            totalSize = calcDirSize(cacheDir) + 0L;
        } else {
            totalSize = 0L;
        }
        Logger2.log("getPofiUsedMemorySize cacheDir " + cacheDirSize);
        cacheDirSize = totalSize;

        /** 一键清理 */
        String cleanText = String.format(ResourceUtils.getString(R.string.one_click_cleaning),
                Arrays.copyOf(new Object[]{MediaUtils.formatSizeWithUnit(cacheDirSize)}, 1));
        // tvClean shows cacheDirSize with its unit inside the one_click_cleaning string;
        // Arrays.copyOf only builds the one-element argument array for String.format.
        binding.tvClean.setText(cleanText);

        /** 合计多少容量 */
        updateTotalSizeText();

        // ivSelect enters selection mode, tvFinish leaves it and tvAllSelect toggles select-all;
        // each handler acts on whichever list is visible when tapped.
        ClickUtils.setClickAction(binding.ivSelect, new EnterSelectModeClick(binding, this));

        ClickUtils.setClickAction(binding.tvFinish, new ExitSelectModeClick(binding, this));

        ClickUtils.setClickAction(binding.tvAllSelect, new SelectAllClick(binding, this));

        // Opens a confirm dialog and leaves the deletion to CachingDeleteClickListener on the red
        // confirm button, which receives the dialog, the activity and the binding; cancel gets a
        // DismissClickListener, and a tap outside also closes the dialog.
        final class ResourceDeleteClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                TipsDialog dialog = new TipsDialog(CachingAndOfflineActivity.this, 2,
                        ResourceUtils.getString(R.string.delete_confirm), "",
                        ResourceUtils.getString(R.string.delete));
                CachingAndOfflineActivity activity = CachingAndOfflineActivity.this;
                dialog.setCanceledOnTouchOutside(true);
                dialog.binding.confirmButton.setTextColor(DisplayUtils.getColor(R.color.red_fe3b30));
                dialog.binding.confirmButton.setOnClickListener(new CachingDeleteClickListener(dialog, activity, binding));
                dialog.binding.cancelButton.setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                return Unit.INSTANCE;
            }

            public ResourceDeleteClick() {
                super(1);
            }
        }
        ClickUtils.setClickAction(binding.tvDelete, new ResourceDeleteClick());

        /** 设置TabView */
        ViewAnimator.fadeOutToGone(binding.tabBar.getCategoryIcon(), 0L, 7);
        binding.tabBar.getTabLayout().setTabMode(1);
        CategoryTabView.addCategoryTab(binding.tabBar, ResourceUtils.getString(R.string.resource_cache));
        CategoryTabView.addCategoryTab(binding.tabBar, ResourceUtils.getString(R.string.course_cache));
        CategoryTabView.addCategoryTab(binding.tabBar, ResourceUtils.getString(R.string.temp_cache));

        // Posted to the MultipleStateLayout's queue, so UiActionRunnable runs on the main thread
        // after initActivity returns rather than inside it.
        binding.multiply.post(new UiActionRunnable(binding, 2));

        binding.tabBar.setOnTabSelectedListener(new TabSelectedAction(binding, this));

        // Same confirm dialog as delete, but confirm is handled by ClickActionListener with the
        // dialog, the activity and argument 0, and cancel by AccountOrCachingDismissClick.
        final class CleanClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                CachingAndOfflineActivity activity = CachingAndOfflineActivity.this;
                TipsDialog dialog = new TipsDialog(activity, 2, ResourceUtils.getString(R.string.delete_confirm), "",
                        ResourceUtils.getString(R.string.delete));
                dialog.setCanceledOnTouchOutside(true);
                dialog.binding.confirmButton.setTextColor(DisplayUtils.getColor(R.color.red_fe3b30));
                dialog.binding.confirmButton.setOnClickListener(new ClickActionListener(dialog, activity, 0));
                dialog.binding.cancelButton.setOnClickListener(new AccountOrCachingDismissClick(dialog, 1));
                dialog.show();
                return Unit.INSTANCE;
            }

            public CleanClick() {
                super(1);
            }
        }
        ClickUtils.setClickAction(binding.tvClean, new CleanClick());

        // Both lists get the same linear layout setup and a SpaceItemDecoration whose Rect has a
        // 76dp bottom; separate adapters let each list keep its own items and selection.
        RecyclerUtils.configureLinearLayout(1, 1, binding.rcyResources);
        binding.rcyResources.setAdapter(getResourceAdapter());
        Rect resourcePadding = new Rect();
        resourcePadding.bottom = (int) DisplayUtils.dpToPx(76);
        binding.rcyResources.g(new SpaceItemDecoration(0, 0, 0, 0, null, resourcePadding, 31));

        RecyclerUtils.configureLinearLayout(1, 1, binding.rcyLesson);
        binding.rcyLesson.setAdapter(getLessonAdapter());
        Rect lessonPadding = new Rect();
        lessonPadding.bottom = (int) DisplayUtils.dpToPx(76);
        binding.rcyLesson.g(new SpaceItemDecoration(0, 0, 0, 0, null, lessonPadding, 31));

        // The empty-state text starts with the resource wording because the resource tab is shown
        // first; showNoLessonState swaps in the lesson wording.
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.no_cache),
                ResourceUtils.getString(R.string.no_resource_cache_tips));

        // Initial visibility matches tab 0: resource list shown, lesson list and temp-cache group
        // gone. updateSelectionUi reads rcyResources visibility to decide which adapter it works
        // on.
        ViewAnimator.fadeIn(binding.rcyResources, 0L, 0.0F, 15);
        ViewAnimator.fadeOutToGone(binding.rcyLesson, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.groupTempCache, 0L, 7);
        ((ActivityCachingAndOfflineBinding) getBinding()).tvTempCacheSize.setText(
                MediaUtils.formatSizeWithUnit(cacheDirSize));

        // Tapping the in-progress bar opens a CachingSlide through show2.
        final class CachingClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                new CachingSlide(CachingAndOfflineActivity.this).show2();
                return Unit.INSTANCE;
            }

            public CachingClick() {
                super(1);
            }
        }
        ClickUtils.setClickAction(binding.clCaching, new CachingClick());

        DownloadManager.Companion downloadManager = DownloadManager.Companion;
        // Registered under the key cacheActivity; DownloadStateListener routes progress into
        // updateDownloadProgress and completions into the size and list refreshes.
        downloadManager.getInstance().addListener("cacheActivity", new DownloadStateListener(binding, this));

        // Restores the progress bar for a download already running when the screen opens, starting
        // at 0 until the first onProgress callback. The current task is drawn only if it carries a
        // resource or, failing that, a lesson; with neither, only clCaching is faded in.
        if (downloadManager.getInstance().getAllInfos().size() > 0 && downloadManager.getInstance().currentInfo != null) {
            ViewAnimator.fadeIn(binding.clCaching, 0L, 0.0F, 15);
            DownloadInfo currentInfo = downloadManager.getInstance().currentInfo;
            if ((currentInfo == null ? null : currentInfo.resource) == null) {
                DownloadInfo lessonInfo = downloadManager.getInstance().currentInfo;
                if ((lessonInfo != null ? lessonInfo.lesson : null) != null) {
                    updateDownloadProgress(downloadManager.getInstance().currentInfo, 0);
                }
            } else {
                updateDownloadProgress(downloadManager.getInstance().currentInfo, 0);
            }
        }

        // 加载资源缓存数据
        loadResourceCache();
        // 课程默认不加载，等切换到课程 tab 时再加载
    }

    /**
     * 更新资源缓存大小
     * 计算资源目录的总大小，排除置顶资源
     */
    public final void updateResourceCacheSize() {
        // A missing path or a plain file gives 0; otherwise the total skips protectedFileNames and
        // .tmp files. Callers must call updateTotalSizeText afterwards for the new value to show.
        File resourceDir = new File(CachePaths.resourceDir);
        long totalSize = resourceDir.exists() && resourceDir.isDirectory() ? 0L + calcDirSize(resourceDir) : 0L;

        Logger2.log("getPofiUsedMemorySize resourceDir " + resourceCacheSize);
        resourceCacheSize = totalSize;
    }

    /**
     * 更新课程缓存大小
     * 计算课程目录的总大小
     */
    public final void updateLessonCacheSize() {
        // Same pattern for the lesson directory; DownloadStateListener calls it, then
        // updateTotalSizeText, after a lesson download completes.
        File lessonDir = new File(CachePaths.lessonDir);
        long totalSize = lessonDir.exists() && lessonDir.isDirectory() ? 0L + calcDirSize(lessonDir) : 0L;

        Logger2.log("getPofiUsedMemorySize dirLesson " + lessonCacheSize);
        lessonCacheSize = totalSize;
    }

    /**
     * 更新合计总容量
     */
    public final void updateTotalSizeText() {
        // Adds the bytes in all three fields; for example 300 MB of lessons, 120 MB of resources
        // and 5 MB of cache give one 425 MB total, split by toSizeParts between the number view
        // and the unit view.
        Pair totalParts = MediaUtils.toSizeParts(lessonCacheSize + resourceCacheSize + cacheDirSize);
        ((ActivityCachingAndOfflineBinding) getBinding()).tvPofiCapacity.setText((CharSequence) totalParts.getFirst());
        ((ActivityCachingAndOfflineBinding) getBinding()).tvPofiCapacityUnit.setText((CharSequence) totalParts.getSecond());
    }

    /**
     * Reads every LessonDB, keeps those whose video file exists, groups them by course and gives
     * the courses to the lesson adapter. It changes the shared MultipleStateLayout only while the
     * lesson list is visible, so loading from another tab leaves that tab's state alone.
     */
    public final void loadLessonCache() {
        Logger2.log("id : " + PreferenceUtils.getLocalValue(PofiApplication.holder.getContext(), "uid", 0L));
        ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();
        BoxStore store = DatabaseHolder.store;
        Box lessonBox = store.boxFor(LessonDB.class);
        QueryBuilder builder = lessonBox.query();
        builder.f(LessonDBOrder.orderProperty);
        Property<LessonDB> createTimeProperty = LessonDBEntityInfo.createTimeProperty;
        // Flag 1 is ObjectBox's DESCENDING, so createTime sorts newest first; the grouping below
        // keeps this order for the first lesson of each course.
        builder.order(createTimeProperty, 1);
        Iterable query = builder.build().find();

        ArrayList<LessonDB> allLessons = new ArrayList<>();
        for (LessonDB lesson : (Iterable<LessonDB>) query) {
            // A lesson counts as cached only if lessonDir holds a file named by its leId plus
            // .mp4; records failing this are passed to j on the box and left out of the list.
            if (new File(CachePaths.lessonDir, lesson.getLeId() + ".mp4").exists()) {
                allLessons.add(lesson);
                continue;
            }
            lessonBox.j(lesson);
        }

        // Set even when nothing survives the filter, so TabSelectedAction does not query again on
        // the next switch to the lesson tab.
        lessonsLoaded = true;

        // The empty state is shown only when the lesson list is visible; when it is hidden, an
        // empty result falls through and an empty course list is set on the adapter.
        if (allLessons.isEmpty() && binding.rcyLesson.getVisibility() == View.VISIBLE) {
            showNoLessonState();
            return;
        }

        if (binding.rcyLesson.getVisibility() == View.VISIBLE) {
            ViewAnimator.fadeIn(binding.ivSelect, 0L, 0.0F, 15);
            binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
        }

        // 按课程分组
        LinkedHashMap<String, CourseDetailDB> courseMap = new LinkedHashMap<>();
        ArrayList<CourseDetailDB> courseList = new ArrayList<>();
        // The LinkedHashMap keeps courses in the order their first lesson appears; a course's size
        // starts with that lesson's file length and each later lesson adds its own. Example: a
        // (course X, 10 MB), b (Y, 5 MB), c (X, 3 MB) give X with 13 MB and lessons a, c, then Y
        // with 5 MB. Sizes come from getFilePath, not the .mp4 path tested above, and File.length
        // is 0 for a missing path.
        for (LessonDB lesson : allLessons) {
            if (courseMap.containsKey(lesson.getCoId())) {
                CourseDetailDB course = courseMap.get(lesson.getCoId());
                long allFileSize = course.getAllFileSize();
                String filePath = lesson.getFilePath();
                course.setAllFileSize(new File(filePath).length() + allFileSize);
                courseMap.get(lesson.getCoId()).getLessonList().add(lesson);
                continue;
            }
            String key = lesson.getCoId();
            String coId = lesson.getCoId();
            String courseName = lesson.getCourseName();
            String filePath = lesson.getFilePath();
            long fileSize = new File(filePath).length();
            String courseCover = lesson.getCourseCover();
            ArrayList<LessonDB> lessonList = new ArrayList<>();
            lessonList.add(lesson);
            courseMap.put(key, new CourseDetailDB(coId, courseName, fileSize, courseCover, lessonList));
        }
        for (Map.Entry<String, CourseDetailDB> entry : courseMap.entrySet()) {
            courseList.add(entry.getValue());
        }

        getLessonAdapter().setItems(new ArrayList<>(courseList));
    }

    /**
     * 加载已用资源缓存列表
     * 从数据库中读取资源数据，并处理文件不存在的情况
     */
    public final void loadResourceCache() {
        Logger2.log("id : " + PreferenceUtils.getLocalValue(PofiApplication.holder.getContext(), "uid", 0L));
        ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();
        BoxStore store = DatabaseHolder.store;
        Box resourceBox = store.boxFor(ResourceDB.class);
        QueryBuilder builder = resourceBox.query();
        // Same ordering as loadLessonCache, with flag 1 making createTime descending.
        builder.f(ResourceDBOrder.orderProperty);
        Property<ResourceDB> createTimeProperty = ResourceDBEntityInfo.createTimeProperty;
        builder.order(createTimeProperty, 1);
        Iterable objects = builder.build().find();

        ArrayList<ResourceDB> list = new ArrayList<>();
        for (ResourceDB resource : (Iterable<ResourceDB>) objects) {
            // A resource counts as cached only if resourceDir holds its fileName plus .pmf.
            if (new File(CachePaths.resourceDir, resource.getFileName() + ".pmf").exists()) {
                list.add(resource);
                continue;
            }
            // Clean up orphaned database entry
            resourceBox.j(resource);
        }

        // Set regardless of the result, like lessonsLoaded.
        resourcesLoaded = true;

        // Empty state only while the resource list is visible; when it is hidden an empty list is
        // set on the adapter instead.
        if (list.isEmpty() && binding.rcyResources.getVisibility() == View.VISIBLE) {
            showNoResourceState();
            return;
        }

        if (binding.rcyResources.getVisibility() == View.VISIBLE) {
            ViewAnimator.fadeIn(binding.ivSelect, 0L, 0.0F, 15);
        }

        // Update adapter data
        getResourceAdapter().setItems(new ArrayList<>(list));
        // Unlike the lesson path, COMPLETE is set whether or not the resource list is visible.
        binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
    }

    /**
     * 计算目录总大小的公共方法
     * @param dir 要计算的目录
     * @return 目录的总大小（字节）
     */
    public final long calcDirSize(File dir) {
        // Recursively adds file lengths; subdirectories are always descended into, while plain
        // files in protectedFileNames or ending in .tmp add nothing. Example: a.pmf of 100 bytes,
        // x.tmp of 50, sub/c of 20 and sky_default_android.pmf of 500 total 120. A null listFiles,
        // as for a non-directory or I/O error, gives 0; an exception stops the loop and returns
        // the sum so far, since each recursive call catches its own.
        long size = 0L;
        try {
            File[] fileList = dir.listFiles();
            if (fileList != null) {
                int length = fileList.length;
                size = 0L;
                for (int i = 0; i < length; i++) {
                    long fileSize;
                    if (fileList[i].isDirectory()) {
                        fileSize = calcDirSize(fileList[i]);
                    } else if (!protectedFileNames.contains(fileList[i].getName())) {
                        // 跳过置顶文件和临时文件
                        if (!fileList[i].getName().endsWith(".tmp")) {
                            fileSize = fileList[i].length();
                        } else {
                            fileSize = 0L;
                        }
                    } else {
                        fileSize = 0L;
                    }
                    size += fileSize;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Deletes every plain file under dir, recursing into subdirectories but leaving the
     * directories themselves, and unlike calcDirSize it skips neither protected names nor .tmp
     * files. The results of delete are ignored, and an exception stops only the current level's
     * loop.
     */
    public final void deleteDirContents(File dir) {
        try {
            // 遍历文件夹中的所有文件和子目录
            File[] fileList = dir.listFiles();
            if (fileList != null) {
                int length = fileList.length;
                for (int i = 0; i < length; i++) {
                    if (fileList[i].isDirectory()) {
                        deleteDirContents(fileList[i]);
                    } else {
                        fileList[i].delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each getter reads its Lazy field, so repeated calls return the same instance.
     */
    public final CacheListAdapter getLessonAdapter() {
        return (CacheListAdapter) lessonAdapterLazy.getValue();
    }

    public final CacheListAdapter getResourceAdapter() {
        return (CacheListAdapter) resourceAdapterLazy.getValue();
    }

    public final LoadingDialog getDownloadHelper() {
        return (LoadingDialog) downloadHelperLazy.getValue();
    }

    /**
     * Static so the click classes and the tab handler can refresh the bottom bar after changing
     * selection. Only rcyResources visibility is tested: when it is visible the resource adapter
     * is used, otherwise the lesson adapter.
     */
    public static final void updateSelectionUi(CachingAndOfflineActivity activity) {
        ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) activity.getBinding();
        long selectedSize;
        if (binding.rcyResources.getVisibility() == View.VISIBLE) {
            selectedSize = 0L;
            for (Map.Entry<String, Object> entry : activity.getResourceAdapter().selectedItems.entrySet()) {
                // Selected resource bytes are read from disk on each call through File.length of
                // getFilePath, so a missing file adds 0.
                selectedSize += new File(((ResourceDB) entry.getValue()).getFilePath()).length();
            }
            TextFormatUtils.setFormattedText(new Object[]{activity.getResourceAdapter().selectedItems.size()}, 1,
                    ResourceUtils.getString(R.string.caching_delete), "format(format, *args)", binding.tvDelete);
            // Delete is enabled only with at least one selected resource.
            binding.tvDelete.setEnabled(activity.getResourceAdapter().selectedItems.size() > 0);

            // The all-select icon is filled only when every item is selected and there is at least
            // one; 3 selected of 4 items, or 0 of 0, both show the transparent image.
            if (activity.getResourceAdapter().items.size() != activity.getResourceAdapter().selectedItems.size()
                    || activity.getResourceAdapter().selectedItems.isEmpty()) {
                binding.ivAllSelect.setImageResource(R.drawable.transparent);
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.bg_major_r4);
            }
        } else {
            int lessonSize = 0;
            selectedSize = 0L;
            for (Map.Entry<String, Object> entry : activity.getLessonAdapter().selectedItems.entrySet()) {
                // For lessons the size is each selected course's allFileSize and the delete label
                // counts lessons, not courses: selecting courses with 3 and 2 lessons shows 5 and
                // enables delete.
                selectedSize += ((CourseDetailDB) entry.getValue()).getAllFileSize();
                lessonSize += ((CourseDetailDB) entry.getValue()).getLessonList().size();
            }
            TextFormatUtils.setFormattedText(new Object[]{lessonSize}, 1,
                    ResourceUtils.getString(R.string.caching_delete), "format(format, *args)", binding.tvDelete);
            binding.tvDelete.setEnabled(lessonSize > 0);

            if (activity.getLessonAdapter().items.size() != activity.getLessonAdapter().selectedItems.size()
                    || activity.getLessonAdapter().selectedItems.isEmpty()) {
                binding.ivAllSelect.setImageResource(R.drawable.transparent);
            } else {
                binding.ivAllSelect.setImageResource(R.drawable.bg_major_r4);
            }
        }
        String selectInfo;
        // A zero total clears tvSelectInfo instead of showing zero bytes, which also happens when
        // every selected file has length 0.
        if (selectedSize == 0L) {
            selectInfo = "";
        } else {
            selectInfo = StringFormatter.format(new Object[]{MediaUtils.formatSizeWithUnit(selectedSize)}, 1,
                    ResourceUtils.getString(R.string.had_select_size), "format(format, *args)");
        }
        binding.tvSelectInfo.setText(selectInfo);
    }

    /**
     * Puts the lesson wording on the empty layout, leaves selection mode and hides the bottom bar,
     * finish button and select button, so selection cannot be entered on an empty list.
     */
    public final void showNoLessonState() {
        ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.no_cache),
                ResourceUtils.getString(R.string.no_lesson_cache_tips));
        binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
        getLessonAdapter().setSelectMode(false);
        ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
    }

    /**
     * Resource counterpart of showNoLessonState; the two differ only in the tip text and in which
     * adapter leaves selection mode.
     */
    public final void showNoResourceState() {
        ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.no_cache),
                ResourceUtils.getString(R.string.no_resource_cache_tips));
        binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
        getResourceAdapter().setSelectMode(false);
        ViewAnimator.fadeOutToGone(binding.clBot, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.tvFinish, 0L, 7);
        ViewAnimator.fadeOutToGone(binding.ivSelect, 0L, 7);
    }

    /**
     * 更新下载进度信息
     * @param downloadInfo 下载任务信息
     * @param progress 下载进度百分比
     */
    public final void updateDownloadProgress(DownloadInfo downloadInfo, int progress) {
        // A null info does nothing; otherwise clCaching is faded in even when the info has neither
        // lesson nor resource, in which case the texts and bar are left untouched.
        if (downloadInfo != null) {
            ActivityCachingAndOfflineBinding binding = (ActivityCachingAndOfflineBinding) getBinding();
            ViewAnimator.fadeIn(binding.clCaching, 0L, 0.0F, 15);
            if (downloadInfo.lesson != null || downloadInfo.resource != null) {
                // 根据下载状态更新UI
                int ordinal = downloadInfo.state.ordinal();
                String progressText;
                if (ordinal == 0) {
                    progressText = String.format(ResourceUtils.getString(R.string.waiting),
                            Arrays.copyOf(new Object[]{progress + "%"}, 1));
                    binding.tvCachingProgress.setText(progressText);
                } else if (ordinal == 1) {
                    progressText = String.format(ResourceUtils.getString(R.string.caching),
                            Arrays.copyOf(new Object[]{progress + "%"}, 1));
                    binding.tvCachingProgress.setText(progressText);
                } else if (ordinal == 2 || ordinal == 3) {
                    progressText = String.format(ResourceUtils.getString(R.string.pausing),
                            Arrays.copyOf(new Object[]{progress + "%"}, 1));
                    binding.tvCachingProgress.setText(progressText);
                }

                // 更新进度条
                binding.seekBar.setProgress(progress);

                // 根据任务类型更新标题
                LessonDetailData lesson = downloadInfo.lesson;
                // A lesson takes precedence for the title; otherwise the resource's mold name is
                // shown.
                if (lesson != null) {
                    // 课程下载
                    binding.tvCachingTitle.setText(lesson.getTitle());
                } else {
                    // 资源下载
                    ResourceDetailBean.ResourceDetailData resource = downloadInfo.resource;
                    binding.tvCachingTitle.setText(resource == null ? null : resource.getMoldName());
                }

                // 更新正在处理的任务数量
                binding.tvCachingNum.setText(String.valueOf(DownloadManager.Companion.getInstance().getAllInfos().size()));
            }
        }
    }
}
