/*
 * Backs a RecyclerView grid that mixes locally saved 3D poses (Local3DPoseDB) with cloud archive
 * entries (ArchiveBean). Folder-type archives draw as folders, and other archives and poses draw
 * as covers. addItems merges each batch into items, pairs a pose with a cloud archive through
 * matches, records the pair in dbArchiveMap and ObjectBox, and then sortItems reorders the list
 * and redraws it. Opening a pose runs openArchiveFile, which collects mold ids and asks the API
 * for them. downloadResources then fetches missing mold files, and openInUnity launches the Unity
 * player once every resource is counted. selected, editMode and sortMode are shared state that
 * binding reads.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.unity.UnitySendUtil;
import com.renlefen.create.databinding.Create3dRepoItemBinding;
import com.renlefen.create.app.PofiDataStorage;
import com.fenredex.common.utils.FileUtilKt;
import app.common.AppUiKt;
import app.common.ContentHelper;
import com.renlefen.create.utils.GsonUtil;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.event.Creator3DRefreshTab;
import app.net.GlobalBeanCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;

import com.google.gson.reflect.TypeToken;
import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.db.Local3DPoseDB_;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.unity.UnityNativePlayer;
import com.renlefen.create.widget.ItemFolderView;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import kotlin.text.StringsKt;
import io.objectbox.Box;
import kotlin.jvm.internal.Ref;
import okhttp3.RequestBody;
import kotlin.collections.CollectionsKt;
import com.renlefen.create.utils.ActivityUtilKt;

public final class Create3dRepoAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Mixed list of Local3DPoseDB and ArchiveDataBean.ArchiveBean objects; any other type binds as
     * a hidden row.
     */
    public final ArrayList<Object> items;
    /**
     * Items picked in edit mode; binding and animateSelection color a row by membership here, and
     * leaving edit mode empties it.
     */
    public final ArrayList<Object> selected;
    /**
     * DownloadInfo entries queued by the latest downloadResources call; cleared at the start of
     * each non-empty call.
     */
    public final ArrayList<DownloadInfo> downloadTasks;
    public boolean editMode;
    /**
     * Current sort key for sortItems: 1 or 2 sort with NameComparator, 4 with TimeComparator, and
     * any other value keeps insertion order. addItems re-applies it after every merge.
     */
    public int sortMode;
    /**
     * Poses waiting for a folder: matchToArchive moves each one whose folder equals a folder
     * archive's id into that archive's count and cover list, then drops it from here.
     */
    public final ArrayList<Local3DPoseDB> unmatchedDbs;
    /**
     * Maps a pose to its matching cloud archive and is filled by addItems; a key here makes the
     * pose show the cloud icon when bound.
     */
    public final HashMap<Local3DPoseDB, ArchiveDataBean.ArchiveBean> dbArchiveMap;
    public final ArgbEvaluator colorEvaluator;
    /**
     * Lazy holder for the loading dialog; read it through getLoadingDialog.
     */
    public final Lazy loadingDialog$delegate;

    public Create3dRepoAdapter(Context context) {
        super();

        this.context = context;
        this.selected = new ArrayList<>();
        this.items = new ArrayList<>();
        this.unmatchedDbs = new ArrayList<>();
        this.sortMode = 1;
        this.dbArchiveMap = new HashMap();
        this.colorEvaluator = new ArgbEvaluator();
        this.downloadTasks = new ArrayList<>();
        this.loadingDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());
    }

    /**
     * Runs a 200 ms animation from 0 to 1 on the row background and picks the listener by whether
     * item is in selected at call time. Rows whose background is not a GradientDrawable get no
     * animation.
     */
    public static final void animateSelection(Create3dRepoAdapter adapter, Object item, Create3dRepoItemBinding binding) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(200L);
        animator.setRepeatCount(0);
        animator.removeAllUpdateListeners();

        Drawable background = binding.getRoot().getBackground();

        if (background instanceof GradientDrawable) {
            // mutate gives this row's drawable its own state, so a color change does not spread to
            // other views sharing the same drawable state.
            background.mutate();

            animator.addUpdateListener(adapter.selected.contains(item)
                    ? new SelectedColorUpdateListener(adapter, background, binding, 0)
                    : new UnselectedColorUpdateListener(adapter, background, binding));

            animator.start();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflates without attaching, because RecyclerView adds the holder's view to the parent
        // itself.
        View inflated = LayoutInflater.from(this.context).inflate(R.layout.create3d_repo_item, parent, false);

        int id;
        // Looks up each required child in a fixed order; the first one missing sets id, and its
        // resource name goes into the NullPointerException thrown at the end.
        AppCompatImageView cloudSync = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.cloud_sync);

        if (cloudSync != null) {
            AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(inflated, R.id.cover);

            if (cover != null) {
                RelativeLayout coverLayout = (RelativeLayout) ViewBindings.findChildViewById(inflated, R.id.cover_layout);

                if (coverLayout != null) {
                    ItemFolderView folder = (ItemFolderView) ViewBindings.findChildViewById(inflated, R.id.folder);

                    if (folder != null) {
                        TextView name = (TextView) ViewBindings.findChildViewById(inflated, R.id.name);

                        if (name != null) {
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(inflated, R.id.subtitle);

                            if (subtitle != null) {
                                // The inflated root is itself the ConstraintLayout that becomes
                                // the binding root.
                                ConstraintLayout root = (ConstraintLayout) inflated;

                                Create3dRepoItemBinding binding = new Create3dRepoItemBinding(root, cloudSync, cover, coverLayout, folder, name, subtitle);

                                return new ItemViewHolder(binding);
                            }

                            id = R.id.subtitle;
                        } else {
                            id = R.id.name;
                        }
                    } else {
                        id = R.id.folder;
                    }
                } else {
                    id = R.id.cover_layout;
                }
            } else {
                id = R.id.cover;
            }
        } else {
            id = R.id.cloud_sync;
        }

        String resourceName = inflated.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Function1<View, Unit> listener;
        Drawable bg;

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");

        RelativeLayout coverLayout = viewHolder.binding.coverLayout;
        Intrinsics.checkNotNullExpressionValue(coverLayout, "holder.binding.coverLayout");

        // Holders are recycled, so the cover is faded back in and the folder faded out before a
        // layout is chosen; the folder branch below reverses this.
        ViewAnimator.fadeIn(coverLayout);

        ItemFolderView folder = viewHolder.binding.folder;
        Intrinsics.checkNotNullExpressionValue(folder, "holder.binding.folder");

        ViewAnimator.fadeOutToGone(folder);

        View root;
        AppCompatImageView cloudSync;

        if (item instanceof Local3DPoseDB) {
            cloudSync = viewHolder.binding.cloudSync;
            Intrinsics.checkNotNullExpressionValue(cloudSync, "holder.binding.cloudSync");

            // Shows the cloud icon when addItems paired this pose with an archive or the pose
            // already holds a non-zero sync value.
            ViewAnimator.setVisibleOrGone(cloudSync, this.dbArchiveMap.containsKey(item) || ((Local3DPoseDB)item).isSync() != 0, 0);

            // Cover loading is skipped without a context; the corner radius is 12 converted to
            // pixels.
            if (this.context != null) {
                AppCompatImageView cover = viewHolder.binding.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "holder.binding.cover");

                ImageLoader.loadRoundedImageWithBorder(cover, ((Local3DPoseDB)item).getPreviewImagePath(), AppUiKt.asPx(12), 1, false);
            }

            viewHolder.binding.name.setText(((Local3DPoseDB)item).getName());

            TextView subtitle = viewHolder.binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "holder.binding.subtitle");

            ViewAnimator.fadeOutToInvisible(subtitle);

            root = viewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");

            // Clicks on a pose row go to PoseItemClickHandler with this item and holder.
            listener = new PoseItemClickHandler(this, item, viewHolder);

            ViewPagerUtils.setClickAction(root, listener);
        } else if (item instanceof ArchiveDataBean.ArchiveBean) {

            // types 1 and 3 are shown as folders
            Integer type = ((ArchiveDataBean.ArchiveBean)item).getType();

            boolean isFolder = type != null && type.intValue() == 1;

            if (!isFolder) {
                type = ((ArchiveDataBean.ArchiveBean)item).getType();

                isFolder = type != null && type.intValue() == 3;
            }

            // A non-folder archive shows its own cover and file name, with the cloud icon faded in
            // and a click handler of its own.
            if (!isFolder) {
                cloudSync = viewHolder.binding.cloudSync;
                Intrinsics.checkNotNullExpressionValue(cloudSync, "holder.binding.cloudSync");

                ViewAnimator.fadeIn(cloudSync);

                if (this.context != null) {
                    AppCompatImageView cover = viewHolder.binding.cover;
                    Intrinsics.checkNotNullExpressionValue(cover, "holder.binding.cover");

                    ImageLoader.loadRoundedImageWithBorder(cover, ((ArchiveDataBean.ArchiveBean)item).getFileCover(), AppUiKt.asPx(12), 1, false);
                }

                viewHolder.binding.name.setText(((ArchiveDataBean.ArchiveBean)item).getFileName());

                TextView subtitle = viewHolder.binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(subtitle, "holder.binding.subtitle");

                ViewAnimator.fadeOutToInvisible(subtitle);

                root = viewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");

                listener = new ArchiveItemClickHandler(this, item, viewHolder);

                ViewPagerUtils.setClickAction(root, listener);
            } else {
                ItemFolderView folder2 = viewHolder.binding.folder;
                Intrinsics.checkNotNullExpressionValue(folder2, "holder.binding.folder");

                ViewAnimator.fadeIn(folder2);

                coverLayout = viewHolder.binding.coverLayout;
                Intrinsics.checkNotNullExpressionValue(coverLayout, "holder.binding.coverLayout");

                ViewAnimator.fadeOutToGone(coverLayout);

                // Folder rows show the cover list collected by matchToArchive and a count
                // subtitle: num 5 formats archive_count_append with 5, and a null num formats 0.
                viewHolder.binding.folder.setupFolderContent(((ArchiveDataBean.ArchiveBean)item).getCoverList());
                viewHolder.binding.name.setText(((ArchiveDataBean.ArchiveBean)item).getName());

                TextView subtitle = viewHolder.binding.subtitle;
                Intrinsics.checkNotNullExpressionValue(subtitle, "holder.binding.subtitle");

                ViewAnimator.fadeIn(subtitle);

                TextView countText = viewHolder.binding.subtitle;
                String countLabel = TextUtilKt.getResString(R.string.archive_count_append);

                Object[] args = new Object[1];

                Integer num = ((ArchiveDataBean.ArchiveBean)item).getNum();
                Object value;

                if (num != null) {
                    value = num.intValue();
                } else {
                    value = 0;
                }

                args[0] = value;

                String result = String.format(countLabel, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");

                countText.setText(result);

                root = viewHolder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");

                listener = new ArchiveItemClickListener(this, item, viewHolder);

                ViewPagerUtils.setClickAction(root, listener);

                AppCompatImageView cloudSync2 = viewHolder.binding.cloudSync;
                Intrinsics.checkNotNullExpressionValue(cloudSync2, "holder.binding.cloudSync");

                ViewAnimator.fadeOutToGone(cloudSync2);
            }

        } else {
            // Unknown item types hide the whole row and return before the background step.
            root = viewHolder.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");

            ViewAnimator.fadeOutToGone(root);

            return;
        }

        // The background is recolored only when it is a GradientDrawable; otherwise bind stops
        // without setting it. In edit mode a selected row gets the major gradient and an
        // unselected one flat color_232326, and outside edit mode both stops are transparent.
        Drawable drawableCopy = viewHolder.binding.getRoot().getBackground();

        if (this.editMode) {
            if (drawableCopy instanceof GradientDrawable) {

                drawableCopy.mutate();

                if (this.selected.contains(item)) {
                    ((GradientDrawable)drawableCopy).setColors(new int[] { AppUiKt.getColor(R.color.major_color_start), AppUiKt.getColor(R.color.major_color_end) });
                    bg = drawableCopy;
                } else {
                    ((GradientDrawable)drawableCopy).setColors(new int[] { AppUiKt.getColor(R.color.color_232326), AppUiKt.getColor(R.color.color_232326) });
                    bg = drawableCopy;
                }
            } else {
                return;
            }
        } else {
            if (drawableCopy instanceof GradientDrawable) {

                drawableCopy.mutate();
                ((GradientDrawable)drawableCopy).setColors(new int[] { AppUiKt.getColor(R.color.transparent), AppUiKt.getColor(R.color.transparent) });

                bg = drawableCopy;
            } else {
                return;
            }
        }

        viewHolder.binding.getRoot().setBackground(bg);
    }

    /**
     * Merges a batch of poses and archives into items, pairing new entries with existing ones,
     * then re-sorts.
     */
    public final void addItems(List<? extends Object> d) {

        Intrinsics.checkNotNullParameter(d, "d");

        // An empty batch returns before sortItems, so nothing is redrawn.
        if (d.isEmpty()) return;

        ArrayList<Object> arrayList = new ArrayList<Object>();

        boolean handled;

        // First batch: entries are not matched against each other, every entry is added, and
        // folder archives claim their poses through matchToArchive.
        if (this.items.isEmpty()) {
            for (Object db : d) {
                this.matchToArchive(db);
            }
            arrayList.addAll(d);
        } else {
            // Later batches need ObjectBox to persist pairings; a null store throws.
            BoxStore store = ObjectBox.INSTANCE.getStore();

            if (store == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");

                throw null;
            }

            Box box = store.boxFor(Local3DPoseDB.class);

            for (Object db2 : d) {
                // handled stays true unless the entry pairs with an existing item, and only
                // unpaired entries are appended, so the item already in the list stands for a
                // pair.
                handled = true;

                // An incoming archive is first offered to matchToArchive, then paired with every
                // existing pose it matches; each such pose takes the archive's id as its sync
                // value and its uid, and is saved.
                if ((db2 instanceof ArchiveDataBean.ArchiveBean)) {

                    this.matchToArchive(db2);

                    for (Object obj : this.items) {

                        if ((obj instanceof Local3DPoseDB) && this.matches((Local3DPoseDB)obj, (ArchiveDataBean.ArchiveBean)db2)) {
                            ((Map) this.dbArchiveMap).put(obj, db2);
                            ((Local3DPoseDB)obj).setSync(((ArchiveDataBean.ArchiveBean)db2).getId());
                            ((Local3DPoseDB)obj).setUserUid(((ArchiveDataBean.ArchiveBean)db2).getUid());

                            box.put(obj);

                            handled = false;
                        }
                    }
                } else if ((db2 instanceof Local3DPoseDB)) {
                    // An incoming pose is paired the same way with any existing archive it
                    // matches.
                    for (Object obj : this.items) {
                        if ((obj instanceof ArchiveDataBean.ArchiveBean) && this.matches((Local3DPoseDB)db2, (ArchiveDataBean.ArchiveBean)obj)) {

                            ((Map) this.dbArchiveMap).put(db2, obj);

                            ((Local3DPoseDB)db2).setSync(((ArchiveDataBean.ArchiveBean)obj).getId());
                            ((Local3DPoseDB)db2).setUserUid(((ArchiveDataBean.ArchiveBean)obj).getUid());

                            box.put(db2);

                            handled = false;
                        }
                    }
                }

                if (handled) {
                    arrayList.add(db2);
                }
            }
        }

        // Appending and then sorting keeps the current sort mode; sortItems also triggers the
        // redraw.
        this.items.addAll(arrayList);

        this.sortItems(this.sortMode);
    }

    // an archive matches a local pose when both parts of its comma-separated file url match the pose's two paths
    public final boolean matches(Local3DPoseDB db, ArchiveDataBean.ArchiveBean archive) {

        // A null url counts as empty, has no comma and so never matches.
        String fileUrl = archive.getFileUrl();
        String results;

        if (fileUrl != null) {
            results = fileUrl;
        } else {
            results = "";
        }

        if (StringsKt.contains(results, ",", false)) {

            String fileUrl2 = archive.getFileUrl();

            if (fileUrl2 != null) {
                results = fileUrl2;
            } else {
                results = "";
            }

            // Only the first two comma parts are used. The first is compared with the
            // FileUtilKt.getFileName result for the pose's action-json path, the second with the
            // result for its ai-info path, and both must be equal.
            List<String> strArr = StringsKt.split(results, new String[] { "," }, false, 0);

            String aiInfoFormat = FileUtilKt.getFileName(strArr.get(0), true);

            String actionJsonFormat = FileUtilKt.getFileName(strArr.get(1), true);

            String dbAIInfoPath = FileUtilKt.getFileName(db.getActionJsonPath(), true);

            if (Intrinsics.areEqual(dbAIInfoPath, aiInfoFormat)) {
                String dbActionJsonPath = FileUtilKt.getFileName(db.getAiInfoPath(), true);

                if (Intrinsics.areEqual(dbActionJsonPath, actionJsonFormat)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only folder archives (type 1 or 3) are changed. Their create and open times are reset
     * through clearCreateTime and setOpenTimeToMax before they claim poses.
     */
    public final void matchToArchive(Object item) {

        if (!(item instanceof ArchiveDataBean.ArchiveBean)) {
            return;
        }

        Integer type = ((ArchiveDataBean.ArchiveBean)item).getType();

        if (type == null || type.intValue() != 1) {

            type = ((ArchiveDataBean.ArchiveBean)item).getType();

            boolean check = (type != null && type.intValue() == 3);

            if (!check) return;
        }

        ((ArchiveDataBean.ArchiveBean)item).clearCreateTime();
        ((ArchiveDataBean.ArchiveBean)item).setOpenTimeToMax();

        HashSet<Local3DPoseDB> hashSet = new HashSet<>();

        for (Local3DPoseDB unmatchedDB : this.unmatchedDbs) {

            // A pose is claimed when its folder equals this archive's id. Its preview joins the
            // cover list while that list has fewer than 4 entries, and num rises by one. With an
            // empty list and 6 claimed poses, the list ends at 4 covers and num grows by 6. num
            // must be non-null here or checkNotNull throws.
            if ((unmatchedDB.getFolder() == ((ArchiveDataBean.ArchiveBean)item).getId())) {

                if (((ArchiveDataBean.ArchiveBean)item).getCoverList().size() < 4) {
                    ((ArchiveDataBean.ArchiveBean)item).getCoverList().add(unmatchedDB.getPreviewImagePath());
                }

                Integer num = ((ArchiveDataBean.ArchiveBean)item).getNum();
                Intrinsics.checkNotNull(num);

                ((ArchiveDataBean.ArchiveBean)item).setNum(num.intValue() + 1);

                hashSet.add(unmatchedDB);
            }
        }

        // Claimed poses are removed after the loop, since removing inside the for-each would throw
        // ConcurrentModificationException; a removed pose can't be claimed by a later folder.
        this.unmatchedDbs.removeAll(hashSet);
    }

    /**
     * Empties selection and items but keeps dbArchiveMap and unmatchedDbs. It then posts
     * Creator3DRefreshTab with selected, items and dbArchiveMap and redraws the now empty list.
     */
    public final void reload() {

        this.selected.clear();
        this.items.clear();

        EventBus.getDefault().post(new Creator3DRefreshTab(this.selected, this.items, this.dbArchiveMap));

        this.notifyDataSetChanged();
    }

    public final void setEditMode(boolean enabled) {

        // An unchanged value returns without a redraw. Turning edit mode off drops the selection,
        // and every row is then rebound so its background matches the new mode.
        if (this.editMode != enabled) {

            this.editMode = enabled;

            if (!this.editMode) {
                this.selected.clear();
            }

            this.notifyItemRangeChanged(0, this.getItemCount());
        }
    }

    /**
     * Stores mode even when it names no comparator, so later addItems calls reuse it. Lists with
     * fewer than two items are not sorted, but every call ends with notifyDataSetChanged.
     */
    public final void sortItems(int mode) {

        this.sortMode = mode;

        List<Object> list;

        if (mode != 1 && mode != 2) {
            if (mode == 4) {
                list = this.items;

                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, (Comparator)new TimeComparator());
                }
            }
        } else {
            list = this.items;

            if (list.size() > 1) {
                CollectionsKt.sortWith(list, (Comparator)new NameComparator());
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Collects mold ids from the pose's action-json file and requests them from the API, and
     * MoldListCallback receives the result. A missing file only shows the broken-archive toast.
     */
    public static final void openArchiveFile(Create3dRepoAdapter adapter, final Local3DPoseDB pose) {

        File act = new File(pose.getActionJsonPath());

        if (!act.exists()) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.unity_archive_file_broken_cannot_open));
            return;
        }

        BufferedReader reader = null;

        try {

            reader = new BufferedReader(new FileReader(act));

            // the pose's own mold plus every mold id listed in the archive's createInfo entries
            List<String> moldIds = new ArrayList<String>();

            moldIds.add(pose.getMoldId());

            while (true) {

                String line = reader.readLine();

                if (line == null) {
                    break;
                }

                // A line is parsed only when it starts with "{" and contains both "}" and "type".
                // From its createInfo list, string entries starting with "M" are kept as mold ids,
                // after the pose's own mold id, and repeats are not removed.
                if (StringsKt.startsWith(line, "{", false) && StringsKt.contains(line, "}", false) && StringsKt.contains(line, "type", false)) {

                    Object rawMap = GsonUtil.Companion.getInstance().fromJson(line, (new TypeToken<HashMap<String, Object>>() {
                    }).getType());

                    Intrinsics.checkNotNullExpressionValue(rawMap, "GsonUtil.instance.fromJs\u2026<String, Any>>() {}.type)");

                    Object createInfo = ((HashMap) rawMap).get("createInfo");

                    if (createInfo != null && (createInfo instanceof List)) {

                        final List<?> arr = (List) createInfo;

                        for (Object ele : arr) {

                            if ((ele instanceof String) && StringsKt.startsWith((String)ele, "M", false)) {
                                moldIds.add((String) ele);
                            }
                        }
                    }
                }
            }

            reader.close();

            ApiService.holder.getInstance().getMoldList(moldIds, new MoldListCallback(adapter, pose));

        } catch (Exception e) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }

            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.unity_archive_file_broken_cannot_open));

            LoadingDialogUtil loadingDialog = adapter.getLoadingDialog();

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            e.printStackTrace();
        }
    }

    /**
     * Built on first use and then reused; null when the adapter has no context, so callers check
     * for null.
     */
    public final LoadingDialogUtil getLoadingDialog() {
        return (LoadingDialogUtil)this.loadingDialog$delegate.getValue();
    }

    /**
     * count is shared with ResourceDownloadListener and counts resources that are ready. When it
     * reaches resources.size(), the first resource and the pose go to openInUnity and the
     * "CREATOR_3D_REPO" listener is removed. With two resources already stored locally, count goes
     * 1 then 2 and the open happens inside this loop.
     */
    public static final void downloadResources(Create3dRepoAdapter adapter, final List<ResourceDetailBean.ResourceDetailData> resources, final Local3DPoseDB pose) {
        Ref.IntRef count = new Ref.IntRef();

        // No resources: dismiss the dialog, show the mold-disabled toast and drop any listener
        // under the key.
        if (resources.isEmpty()) {
            LoadingDialogUtil loadingDialog = adapter.getLoadingDialog();

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.resource_mold_disable_tips));

            DownloadFactory.Companion.getInstance().removeDownloadListener("CREATOR_3D_REPO");
        } else {
            adapter.downloadTasks.clear();

            for (ResourceDetailBean.ResourceDetailData resource : resources) {
                String moldId = resource.getMoId();
                if (moldId == null) {
                    moldId = "";
                }
                // A mold already on disk, looked up by its id with null read as empty, is saved as
                // a resource and counted at once.
                if (ContentHelper.hasLocalFile(moldId)) {
                    ContentHelper.saveResource(resource);

                    count.element++;

                    if (count.element >= resources.size()) {
                        adapter.openInUnity(resources.get(0), pose);

                        DownloadFactory.Companion.getInstance().removeDownloadListener("CREATOR_3D_REPO");
                    }
                } else {
                    DownloadFactory.Companion companion = DownloadFactory.Companion;
                    // The listener is registered once per key, however many resources need
                    // downloading.
                    if (!companion.getInstance().isContainsDownloadListener("CREATOR_3D_REPO")) {
                        companion.getInstance().addOnDownloadListenerList("CREATOR_3D_REPO", new ResourceDownloadListener(adapter, count, resources, pose));
                    }

                    ResourceDetailBean.ResourceFile resourceFile = resource.getMoldFile();
                    // A resource with a mold file url is queued for download into
                    // RESOURCE_MOLD_FOLDER as its mold id plus ".pmf", and only a non-null
                    // DownloadInfo is kept in downloadTasks.
                    if ((resourceFile == null ? null : resourceFile.getFileUrl()) != null) {
                        DownloadInfo downloadInfo = createDownloadInfo(
                                companion.getInstance(),
                                new File(PofiDataStorage.Companion.getRESOURCE_MOLD_FOLDER(), Intrinsics.stringPlus(resource.getMoId(), ".pmf")),
                                resource.getMoldFile().getFileUrl(),
                                resource,
                                null,
                                16
                        );

                        if (downloadInfo != null) {
                            adapter.downloadTasks.add(downloadInfo);
                        }
                    } else {
                        // A resource without a file url counts as done, and the open check runs
                        // here too.
                        count.element++;

                        if (count.element >= resources.size()) {
                            adapter.openInUnity(resources.get(0), pose);

                            DownloadFactory.Companion.getInstance().removeDownloadListener("CREATOR_3D_REPO");
                        }
                    }
                }
            }
        }

    }

    /**
     * Dismisses the loading dialog, records the open locally and on the server, then launches the
     * player.
     */
    public final void openInUnity(ResourceDetailBean.ResourceDetailData resource, Local3DPoseDB pose) {

        LoadingDialogUtil loadingDialog = this.getLoadingDialog();

        if ((loadingDialog != null)) {
            loadingDialog.dismiss();
        }

        QueryBuilder builder;

        BoxStore store = ObjectBox.INSTANCE.getStore();

        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");

            throw null;
        }

        // The pose is reloaded from ObjectBox by id, and that stored row gets the current time as
        // lastOpenTime, which TimeComparator sorts on; a pose missing from the store is skipped.
        Box box = store.boxFor(Local3DPoseDB.class);
        builder = box.query();
        builder.equal(Local3DPoseDB_.id, pose.getId());

        Local3DPoseDB poseDB = ((Local3DPoseDB) builder.build().findFirst());
        if (poseDB != null) {
            poseDB.setLastOpenTime(System.currentTimeMillis());

            box.put(poseDB);
        }

        // A non-zero sync value is the archive id that addItems stored; it is posted as idStr to
        // the open endpoint.
        long createId = pose.isSync();

        if (createId != 0) {
            ApiService instance = ApiService.holder.getInstance();
            String format = String.valueOf(createId);
            Objects.requireNonNull(instance);
            Intrinsics.checkNotNullParameter(format, "id");

            RequestBody param = PofiReqCreator.Companion.createRequestBody("idStr", format);
            GlobalBeanCallback b = new GlobalBeanCallback();

            String url = "/api/user/create3d/open";
            instance.sendRequest(url, param, b);
        }

        ApiService instance = ApiService.holder.getInstance();
        String moId = resource.getMoId();
        if (moId == null) {
            moId = "";
        }
        // The mold open is reported on every call, with a null mold id sent as an empty string.
        instance.openMold(moId);

        Context ctx = this.context;

        Activity act;

        // Only an Activity context launches UnityNativePlayer; otherwise the store update and
        // requests above still run but nothing opens.
        if ((ctx instanceof Activity)) {

            Intent intent = new Intent(this.context, UnityNativePlayer.class);

            UnitySendUtil.Companion aJson = UnitySendUtil.Companion;
            Context ctx1 = this.context;

            intent.putExtra("openModello", aJson.openMold(ctx1, resource, false));

            // The archive extra is "archiveDownloadFinishX^" followed by JSON holding the pose's
            // action-json path and the local molds JSON; trimIndent strips the surrounding
            // newlines and indentation.
            String indent = StringsKt.trimIndent("\n               archiveDownloadFinishX^{\"path\":\"" + pose.getActionJsonPath() + "\",\"objectInfos\":" + aJson.getLocalMoldsJson(resource) + "}\n            ");

            intent.putExtra("archive", indent);

            act = (Activity)this.context;

            ActivityUtilKt.jump2(act, intent);
        }

    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding built in onCreateViewHolder; onBindViewHolder reaches every child through it.
         */
        public final Create3dRepoItemBinding binding;

        public ItemViewHolder(Create3dRepoItemBinding desc) {
            super(desc.getRoot());

            this.binding = desc;
        }
    }

    /**
     * Queues url for download into file for the mold; mask is the default-argument mask of the
     * call, and 16 leaves the lesson out. Returns null when the same entry is already queued.
     */
    private static DownloadInfo createDownloadInfo(DownloadFactory factory, File file, String url, ResourceDetailBean.ResourceDetailData mold, LessonDetailData lesson, int mask) {
        return factory.addDownloadQuest(file, url, true, mold, (mask & 16) != 0 ? null : lesson);
    }

    /**
     * Factory for the lazy loading dialog, which is given a CleanupAction bound to this adapter.
     */
    private final class LoadingDialogFactory extends Lambda implements Function0 {

        public LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {

            Create3dRepoAdapter adapter = Create3dRepoAdapter.this;

            // Without a context no dialog is built, so getLoadingDialog returns null.
            if (adapter.context == null) {
                return null;
            }

            return new LoadingDialogUtil(Create3dRepoAdapter.this.context, TextUtilKt.getResString(R.string.loading), new CleanupAction(Create3dRepoAdapter.this));
        }
    }
}
