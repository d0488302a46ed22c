/*
 * Shows the download cache list, with a progress bar, a status line and a select mark for each
 * download. The constructor registers a listener on the shared DownloadFactory. Status and
 * progress events from it reach the visible row through cachedHolders, which onBindViewHolder
 * fills, or remove the download from both the list and the selection. Selection lives in
 * selectedItems, keyed by keyOf. Whether select marks show at all depends on the separate
 * selectAll field.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCachingBinding;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.media2.MediaUtils;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.LessonDetailData;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.widget.HorizontalSeekBar;
import com.renlefen.create.widget.SlideItemViewGroup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class CachingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Rows in display order. removeItem finds entries by equals through indexOf.
     */
    public final ArrayList<DownloadInfo> items;
    /**
     * Keys are the lesson resourceId as a string, or the resource moId. They are filled during
     * binding, and a rebound holder's previous key is dropped.
     */
    public final HashMap<String, CachingHolder> cachedHolders;
    /**
     * Keyed by keyOf, so two downloads with the same key count as one selection, and downloads
     * with neither id share the null key.
     */
    public final HashMap<String, DownloadInfo> selectedItems;
    public final CachingListener listener;
    /**
     * Nothing in this class assigns it. While it is false, every bind hides the select icon,
     * whatever selectedItems holds.
     */
    public boolean selectAll;
    public int count;

    public CachingAdapter(Context context, CachingListener cachingListener) {
        super();
        this.context = context;
        listener = cachingListener;
        items = new ArrayList<>();
        cachedHolders = new HashMap<>();
        selectedItems = new HashMap<>();
        DownloadFactory manager = DownloadFactory.Companion.getInstance();
        DownloadFactory.DownloadFactoryListener downloadListener = new DownloadFactory.DownloadFactoryListener() {
            @Override
            public final void onDownloadStatusChange(DownloadFactory.DownloadQueueStatus type, DownloadInfo downloadInfo) {
                Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
                // Ordinals 0 to 3 refresh the row's progress and status. Ordinals 4 and 6 drop the
                // download from the selection and the list. Any other ordinal is ignored.
                switch (type.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Percent is current size times 100 over total: 30 of 120 gives 25.0. A
                        // total of zero or less passes null, so the bar keeps its value and only
                        // the status text is refreshed.
                        CachingAdapter.updateProgress(CachingAdapter.this, downloadInfo, downloadInfo.getAllSize() > 0 ? (Float) (downloadInfo.getCurrentDownLoadSize() * 100.0f / downloadInfo.getAllSize()) : null);
                        return;
                    case 4:
                    case 6:
                        // The selection is cleared first so a removed download does not stay
                        // selected under its key.
                        selectedItems.remove(keyOf(downloadInfo));
                        removeItem(downloadInfo);
                        return;
                }
            }

            @Override
            public final void onDownloadProgress(int progress, DownloadInfo info) {
                CachingAdapter.updateProgress(CachingAdapter.this, info, (float) progress);
            }
        };
        manager.addOnDownloadListenerList("cache", downloadListener);
    }

    /**
     * Finds the bound row for a download and updates its bar and status line. Lesson info is
     * checked before mold info, with the same keys onBindViewHolder registers. A download with no
     * bound row has no holder and is skipped.
     */
    public static final void updateProgress(CachingAdapter cachingAdapter, DownloadInfo info, Float progress) {
        ItemCachingBinding binding;
        if (info.getLessonInfo() != null) {
            CachingHolder cachingHolder = cachingAdapter.cachedHolders.get(String.valueOf(info.getLessonInfo().getCoId()));
            if (cachingHolder == null) {
                return;
            }
            binding = cachingHolder.binding;
            if (binding == null) {
                return;
            }
            if (progress != null) {
                binding.seekBar.setProgress(progress.floatValue());
            }
        } else {
            if (info.getMoldInfo() == null) {
                return;
            }
            CachingHolder cachingHolder = cachingAdapter.cachedHolders.get(info.getMoldInfo().getMoId());
            if (cachingHolder == null) {
                return;
            }
            binding = cachingHolder.binding;
            if (binding == null) {
                return;
            }
            if (progress != null) {
                binding.seekBar.setProgress(progress.floatValue());
            }
        }
        // Reached only after a holder with a binding was found for either kind of info.
        cachingAdapter.bindStatus(info, binding);
    }

    /**
     * Prefers the mold moId and falls back to the lesson coId, returning null when neither exists.
     * This order is the reverse of the lesson-first checks in updateProgress and onBindViewHolder,
     * and it decides selection keys only.
     */
    public final String keyOf(DownloadInfo info) {
        String moId = info.getMoldInfo() == null ? null : info.getMoldInfo().getMoId();
        if (moId != null) {
            return moId;
        }
        return info.getLessonInfo() == null ? null : info.getLessonInfo().getCoId();
    }

    /**
     * Removes by equals and notifies only that position. When the item is absent nothing changes.
     */
    public final void removeItem(DownloadInfo item) {
        int i = items.indexOf(item);
        if (i >= 0 && i < items.size()) {
            items.remove(i);
            notifyItemRemoved(i);
        }
        // Called after every removal attempt, including when the item was not found.
        listener.onRemoved();
    }

    /**
     * true puts every item in the selection under its keyOf key, and a later item replaces an
     * earlier one with the same key. false empties it. A full redraw follows because any row's
     * select icon may change. The parameter does not touch the selectAll field.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void selectAllItems(boolean selectAll) {
        if (selectAll) {
            Iterator<DownloadInfo> iterator = items.iterator();
            while (iterator.hasNext()) {
                DownloadInfo item = iterator.next();
                HashMap<String, DownloadInfo> hashMap = selectedItems;
                String key = keyOf(item);
                hashMap.put(key, item);
            }
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    // Status ordinals: 0 waiting, 1 caching, 2 and 3 paused.
    public final void bindStatus(DownloadInfo info, ItemCachingBinding binding) {
        TextView textView;
        String format;
        // Each case fills the status string's single argument with "current/total" sizes. An
        // ordinal outside 0 to 3 leaves the subtitle as it was.
        switch (info.getState().ordinal()) {
            case 1: {
                textView = binding.tvSubTitle;
                format = String.format(TextUtilKt.getResString(R.string.caching), Arrays.copyOf(new Object[]{MediaUtils.formatSizeOrDash(info.getCurrentDownLoadSize()) + "/" + MediaUtils.formatSizeOrDash(info.getAllSize())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                return;
            }
            case 0: {
                textView = binding.tvSubTitle;
                format = String.format(TextUtilKt.getResString(R.string.waiting), Arrays.copyOf(new Object[]{MediaUtils.formatSizeOrDash(info.getCurrentDownLoadSize()) + "/" + MediaUtils.formatSizeOrDash(info.getAllSize())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                return;
            }
            case 2:
            case 3: {
                textView = binding.tvSubTitle;
                format = String.format(TextUtilKt.getResString(R.string.pausing), Arrays.copyOf(new Object[]{MediaUtils.formatSizeOrDash(info.getCurrentDownLoadSize()) + "/" + MediaUtils.formatSizeOrDash(info.getAllSize())}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up each required child in order. i holds the id being looked up, so the thrown message
     * names the first missing view. The root must be a SlideItemViewGroup.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_caching, parent, false);
        int i = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            i = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
            if (ivCover != null) {
                i = R.id.ivSelect;
                ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.ivSelect);
                if (ivSelect != null) {
                    i = R.id.seekBar;
                    HorizontalSeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
                    if (seekBar != null) {
                        i = R.id.tvDelete;
                        TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
                        if (tvDelete != null) {
                            i = R.id.tvSubTitle;
                            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
                            if (tvSubTitle != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                if (tvTitle != null) {
                                    i = R.id.viewLine;
                                    View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
                                    if (viewLine != null) {
                                        ItemCachingBinding binding = new ItemCachingBinding((SlideItemViewGroup) rootView, content, ivCover, ivSelect, seekBar, tvDelete, tvSubTitle, tvTitle, viewLine);
                                        return new CachingHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, so this cast holds.
        ItemCachingBinding binding = ((CachingHolder) holder).binding;
        DownloadInfo item = items.get(position);
        ImageView ivSelect = binding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
        ViewAnimator.setVisibleOrGone(ivSelect, selectAll, 0L);

        ImageView imageView = binding.ivSelect;
        HashMap<String, DownloadInfo> selectedItems = this.selectedItems;
        Intrinsics.checkNotNullExpressionValue(item, "this");
        imageView.setImageResource(selectedItems.containsKey(keyOf(item)) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
        // The bar starts from stored sizes and shows 0 while the total is not above zero.
        binding.seekBar.setProgress(item.getAllSize() > 0 ? item.getCurrentDownLoadSize() * 100.0f / item.getAllSize() : 0f);
        // Every entry that points at this recycled holder goes before it is registered again.
        // Otherwise events for its previous download would update this row.
        cachedHolders.values().removeAll(Collections.singleton((CachingHolder) holder));
        // Lesson info wins over mold info here, matching the lookup order in updateProgress.
        if (items.get(position).getLessonInfo() != null) {
            LessonDetailData d = items.get(position).getLessonInfo();
            Intrinsics.checkNotNull(d);

            ImageView ivCover = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            ImageLoader.loadImage(ivCover, d.getCourseCover(), 8, 1, ImageView.ScaleType.CENTER_CROP);
            binding.tvTitle.setText(d.getTitle());

            HashMap<String, CachingHolder> cachedHolders2 = this.cachedHolders;
            // String.valueOf gives the same key that updateProgress looks up.
            cachedHolders2.put(String.valueOf(d.getCoId()), (CachingHolder) holder);

            DownloadInfo downloadInfo2 = items.get(position);
            Intrinsics.checkNotNullExpressionValue(downloadInfo2, "data[position]");
            bindStatus(downloadInfo2, binding);
        } else if (items.get(position).getMoldInfo() != null) {
            ResourceDetailBean.ResourceDetailData resourceDetailData =
                    items.get(position).getMoldInfo();
            Intrinsics.checkNotNull(resourceDetailData);

            ImageView ivCover = binding.ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            ImageLoader.loadImage(ivCover, resourceDetailData.getA0Image(), 8, 1, ImageView.ScaleType.CENTER_CROP);
            binding.tvTitle.setText(resourceDetailData.getMoldName());

            HashMap<String, CachingHolder> cachedHolders2 = this.cachedHolders;
            cachedHolders2.put(resourceDetailData.getMoId(), (CachingHolder) holder);

            DownloadInfo downloadInfo3 = items.get(position);
            Intrinsics.checkNotNullExpressionValue(downloadInfo3, "data[position]");
            bindStatus(downloadInfo3, binding);
        }
        // Both listeners are made again on each bind so they hold the item now at this position.
        binding.content.setOnClickListener(new ItemClickListener(this, item, 0));
        TextView textView = binding.tvDelete;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDelete");
        ViewPagerUtils.setClickAction(textView, new DeleteConfirmAction(this, item));
        View view = binding.viewLine;
        Intrinsics.checkNotNullExpressionValue(view, "viewLine");
        // The divider is hidden when the binding adapter position equals the last index.
        ViewAnimator.setVisibleOrGone(view, ((CachingHolder) holder).getBindingAdapterPosition() != items.size() - 1, 0L);
    }

    /**
     * Keeps the binding so updateProgress can reach a row's views through cachedHolders.
     */
    public static final class CachingHolder extends RecyclerView.ViewHolder {
        public final ItemCachingBinding binding;

        public CachingHolder(ItemCachingBinding caching_item_binding) {
            super(caching_item_binding.getRoot());
            binding = caching_item_binding;
        }
    }

    /**
     * removeItem calls onRemoved after each removal attempt.
     */
    public interface CachingListener {
        void onChanged();

        void onProgress(int progress);

        void onRemoved();
    }
}
