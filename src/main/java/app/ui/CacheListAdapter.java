/*
 * Lists cached resources, courses and lessons together in one RecyclerView and lets the user
 * select and delete them. setItems loads the mixed list and recomputes the total cache size, which
 * only the first row displays. Selection mode fills selectedItems, keyed by each item's id.
 * Deleting, one row at a time or via deleteSelectedItems, goes through removeItem, which updates
 * the list and removes matching rows from the ObjectBox stores. deleteSelectedItems also deletes
 * the files and reports the freed bytes to the CacheListener. Rebind notifications after a removal
 * keep the first-row header and the last-row divider correct.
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

import com.renlefen.create.R;
import com.renlefen.create.db.LessonDB;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.net.data.CourseDetailDB;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ItemCacheBinding;
import pofi.data.query.CompositeCallback;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lessons.LessonCallback;
import app.media2.MediaUtils;
import com.renlefen.create.utils.TextUtilKt;
import app.common.AppUiKt;
import app.common.ViewPagerUtils;
import app.common.ImageLoader;
import kotlin.LazyKt;

public final class CacheListAdapter extends RecyclerView.Adapter<CacheListAdapter.CacheViewHolder> {
    public final Lazy cacheStore$delegate;
    public final CacheListener cacheListener;
    public final Context context;
    public final Function2<String, String, Unit> onPrimaryAction;
    public final Function2<String, String, Unit> onSecondaryAction;
    /**
     * Both box lookups are deferred until first use through the provider singletons.
     */
    public final Lazy lessonBox$delegate = LazyKt.lazy(LessonDbProvider.INSTANCE);
    public final Lazy resourceBox$delegate = LazyKt.lazy(ResourceBoxProvider.INSTANCE);
    /**
     * Holds ResourceDB, CourseDetailDB and LessonDB entries side by side. Binding fills
     * type-specific content only for these three types.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean selectMode;
    /**
     * Keyed by the item's id (mold id, course id or lesson id, by type), with the item itself as
     * the value. This lets deleteSelectedItems act on the objects without looking them up again.
     */
    public final HashMap<String, Object> selectedItems = new HashMap<>();
    /**
     * Recomputed in setItems as resource file lengths plus course totals, with lessons not
     * counted.
     */
    public long totalCacheSize;

    public interface CacheListener {
        void onChanged();

        /**
         * Receives the byte total counted by deleteSelectedItems, which includes lesson files.
         */
        void onBytesFreed(long cache);
    }

    public static final class CacheViewHolder extends RecyclerView.ViewHolder {
        public final ItemCacheBinding binding;

        public CacheViewHolder(ItemCacheBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CacheListAdapter(Context context, CacheListener cacheListener, Function2 function2, Function2 function22, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Bits of the mask mark omitted optional actions, which then stay null
        function2 = (i & 4) != 0 ? null : function2;
        function22 = (i & 8) != 0 ? null : function22;
        this.context = context;
        this.cacheListener = cacheListener;
        this.onPrimaryAction = function2;
        this.onSecondaryAction = function22;
        // Lazy, so the provider runs on the first getValue rather than in the constructor; it is
        // given this adapter.
        this.cacheStore$delegate = LazyKt.lazy(new LoadingDialogProvider(this));
    }

    public final Box<LessonDB> getLessonBox() {
        return (Box) this.lessonBox$delegate.getValue();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setItems(ArrayList<Object> items) {
        // Reset first so that repeated calls do not accumulate.
        this.totalCacheSize = 0L;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof ResourceDB) {
                // Only ids that are already selected are updated, so the entry points at the new
                // object. setItems never adds a selection.
                if (this.selectedItems.containsKey(((ResourceDB) next).getMoldId())) {
                    this.selectedItems.put(((ResourceDB) next).getMoldId(), next);
                }
                // File.length returns 0 for a missing file, so an absent resource adds nothing to
                // the total.
                this.totalCacheSize = new File(((ResourceDB) next).getFilePath()).length() + this.totalCacheSize;
            } else if (next instanceof CourseDetailDB) {
                if (this.selectedItems.containsKey(((CourseDetailDB) next).getCoId())) {
                    this.selectedItems.put(((CourseDetailDB) next).getCoId(), next);
                }
                // Course size comes from the stored getAllFileSize, not from the disk.
                this.totalCacheSize = ((CourseDetailDB) next).getAllFileSize() + this.totalCacheSize;
            } else if (next instanceof LessonDB) {
                if (this.selectedItems.containsKey(((LessonDB) next).getLeId())) {
                    this.selectedItems.put(((LessonDB) next).getLeId(), next);
                }
            }
        }
        this.items.clear();
        // Copies into the adapter's own list, so later changes to the caller's list need another
        // setItems call.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void removeItem(Object item) {
        // indexOf compares with equals, so the first equal item is the one removed.
        int indexOf = this.items.indexOf(item);
        // An item not in the list skips the UI update, but its database rows are still deleted
        // below.
        if (indexOf >= 0 && indexOf < this.items.size()) {
            this.items.remove(indexOf);
            notifyItemRemoved(indexOf);
            // If the old last row was removed, the new last row rebinds so that its divider is
            // hidden. For example, removing index 4 of 5 leaves 4 items and rebinds index 3.
            if (indexOf == this.items.size() && !this.items.isEmpty()) {
                notifyItemChanged(indexOf - 1);
            }
            // Removing the first row rebinds the new first row so that it shows the total header.
            if (indexOf == 0 && !this.items.isEmpty()) {
                notifyItemChanged(0);
            }
        }
        // Remove the matching rows from the database as well
        if (item instanceof ResourceDB) {
            // The ObjectBox query is filtered by the callback, and every row it finds is removed
            // from the resource box.
            QueryBuilder query = ((Box) this.resourceBox$delegate.getValue()).query();
            query.filter(new CompositeCallback(item, 1));
            Query build = query.build();
            ((Box) this.resourceBox$delegate.getValue()).remove(build.find());
        } else if (item instanceof CourseDetailDB) {
            QueryBuilder<LessonDB> query = getLessonBox().query();
            // For a course, the lesson box is queried rather than the resource box.
            query.filter(new MultiCallback(item));
            Query<LessonDB> build = query.build();
            getLessonBox().remove(build.find());
        } else if (item instanceof LessonDB) {
            QueryBuilder<LessonDB> query2 = getLessonBox().query();
            query2.filter(new LessonCallback(item));
            Query<LessonDB> build = query2.build();
            getLessonBox().remove(build.find());
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setSelectMode(boolean selectMode) {
        // Does nothing when the mode is unchanged, which avoids a full redraw.
        if (selectMode != this.selectMode) {
            this.selectMode = selectMode;
            // Leaving select mode drops the whole selection, so it does not carry into the next
            // time the mode is entered.
            if (!selectMode) {
                this.selectedItems.clear();
            }
            notifyDataSetChanged();
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void updateSelection(boolean selectAll) {
        // Select all puts every recognized item, replacing any earlier entry with the same id.
        // Passing false clears the map instead.
        if (selectAll) {
            Iterator<Object> it = this.items.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ResourceDB) {
                    this.selectedItems.put(((ResourceDB) next).getMoldId(), next);
                } else if (next instanceof CourseDetailDB) {
                    this.selectedItems.put(((CourseDetailDB) next).getCoId(), next);
                } else if (next instanceof LessonDB) {
                    this.selectedItems.put(((LessonDB) next).getLeId(), next);
                }
            }
        } else {
            this.selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_cache, parent, false);
        // missingId is updated before each lookup, so the exception names the first child that was
        // not found.
        int missingId = R.id.content;
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            missingId = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.ivArrow);
            if (ivArrow != null) {
                missingId = R.id.ivCover;
                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
                if (ivCover != null) {
                    missingId = R.id.ivSelect;
                    ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelect);
                    if (ivSelect != null) {
                        missingId = R.id.tvAllSize;
                        TextView tvAllSize = (TextView) ViewBindings.findChildViewById(view, R.id.tvAllSize);
                        if (tvAllSize != null) {
                            missingId = R.id.tvDelete;
                            TextView tvDelete = (TextView) ViewBindings.findChildViewById(view, R.id.tvDelete);
                            if (tvDelete != null) {
                                missingId = R.id.tvNum;
                                TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tvNum);
                                if (tvNum != null) {
                                    missingId = R.id.tvSubTitle;
                                    TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                                    if (tvSubTitle != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            missingId = R.id.viewLine;
                                            View viewLine = ViewBindings.findChildViewById(view, R.id.viewLine);
                                            if (viewLine != null) {
                                                // The binding is built only when all ten child views
                                                // were found.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                ItemCacheBinding cacheItemBinding = new ItemCacheBinding(root, content, ivArrow,
                                                        ivCover, ivSelect, tvAllSize, tvDelete, tvNum, tvSubTitle, tvTitle, viewLine);
                                                return new CacheViewHolder(cacheItemBinding);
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(CacheViewHolder cacheViewHolder, int i) {
        ConstraintLayout constraintLayout;
        View.OnClickListener itemClickListener4;
        ItemCacheBinding cacheItemBinding = cacheViewHolder.binding;
        ImageView imageView = cacheItemBinding.ivArrow;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivArrow");
        // The same color at both ends makes the gradient a flat tint.
        int color = AppUiKt.getColor(R.color.gray_7a7a81);
        ViewAnimator.applyGradientToImage(imageView, color, color);
        TextView textView = cacheItemBinding.tvAllSize;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAllSize");
        // The header shows only at position 0. Its text is still set on every row, so a recycled
        // row that moves to position 0 is already current.
        ViewAnimator.setVisibleOrGone(textView, i == 0, 0L);
        TextView allSizeView = cacheItemBinding.tvAllSize;
        String format = TextUtilKt.getResString(R.string.had_cache);
        StringFormatter.setFormattedText(new Object[]{MediaUtils.formatSizeWithUnit(this.totalCacheSize)}, 1, format, "format(format, *args)", allSizeView);
        Object obj = this.items.get(i);
        if (obj instanceof ResourceDB) {
            ResourceDB resourceDB = (ResourceDB) this.items.get(i);
            TextView textView2 = cacheItemBinding.tvNum;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvNum");
            ViewAnimator.fadeOutToGone(textView2);
            ImageView imageView2 = cacheItemBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivSelect");
            // The mark follows selectMode. Unselected rows get a transparent drawable, so a
            // recycled row never keeps a stale check.
            ViewAnimator.setVisibleOrGone(imageView2, this.selectMode, 0L);
            cacheItemBinding.ivSelect.setImageResource(this.selectedItems.containsKey(resourceDB.getMoldId()) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            ImageView imageView4 = cacheItemBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView4, "ivCover");
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            int color2 = AppUiKt.getColor(R.color.gray_4d4d4d_50percent);
            ImageLoader.loadImage(imageView4, resourceDB.getCover(), 8, 1, scaleType, -1, -1, color2);
            cacheItemBinding.tvTitle.setText(resourceDB.getMoldName());
            File file = new File(resourceDB.getFilePath());
            TextView textView3 = cacheItemBinding.tvSubTitle;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvSubTitle");
            // The size subtitle appears only if the file exists, and it is read from disk at bind
            // time.
            if (file.exists()) {
                ViewAnimator.fadeIn(textView3);
                cacheItemBinding.tvSubTitle.setText(MediaUtils.formatSizeWithUnit(file.length()));
            } else {
                ViewAnimator.fadeOutToGone(textView3);
            }
            constraintLayout = cacheItemBinding.content;
            // The click handler captures the resource and the position i from this bind.
            itemClickListener4 = new ResourceClick(this, resourceDB, i);
            constraintLayout.setOnClickListener(itemClickListener4);
        } else if (obj instanceof CourseDetailDB) {
            CourseDetailDB courseDetailDB = (CourseDetailDB) this.items.get(i);
            ImageView imageView5 = cacheItemBinding.ivCover;
            ViewGroup.LayoutParams layoutParams = imageView5.getLayoutParams();
            // Course covers are set to 90 dp wide; the other two branches do not set this width.
            layoutParams.width = (int) AppUiKt.dpToPx(90.0f);
            imageView5.setLayoutParams(layoutParams);
            TextView textView4 = cacheItemBinding.tvNum;
            Intrinsics.checkNotNullExpressionValue(textView4, "tvNum");
            ViewAnimator.fadeIn(textView4);
            // Shows the number of lessons in the course.
            cacheItemBinding.tvNum.setText(String.valueOf(courseDetailDB.getLessonList().size()));
            ImageView imageView6 = cacheItemBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView6, "ivSelect");
            ViewAnimator.setVisibleOrGone(imageView6, this.selectMode, 0L);
            cacheItemBinding.ivSelect.setImageResource(this.selectedItems.containsKey(courseDetailDB.getCoId()) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            ImageView imageView8 = cacheItemBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView8, "ivCover");
            ImageView.ScaleType scaleType2 = ImageView.ScaleType.CENTER_CROP;
            int color3 = AppUiKt.getColor(R.color.gray_4d4d4d_50percent);
            ImageLoader.loadImage(imageView8, courseDetailDB.getCover(), 8, 1, scaleType2, -1, -1, color3);
            cacheItemBinding.tvTitle.setText(courseDetailDB.getTitle());
            ViewAnimator.fadeIn(cacheItemBinding.tvSubTitle);
            cacheItemBinding.tvSubTitle.setText(MediaUtils.formatSizeWithUnit(courseDetailDB.getAllFileSize()));
            constraintLayout = cacheItemBinding.content;
            itemClickListener4 = new ItemClickListener4(this, courseDetailDB, i);
            constraintLayout.setOnClickListener(itemClickListener4);
        } else if (obj instanceof LessonDB) {
            LessonDB lessonDB = (LessonDB) this.items.get(i);
            // Lesson rows hide the header even at position 0.
            TextView textView5 = cacheItemBinding.tvAllSize;
            Intrinsics.checkNotNullExpressionValue(textView5, "tvAllSize");
            ViewAnimator.fadeOutToGone(textView5);
            TextView textView6 = cacheItemBinding.tvNum;
            Intrinsics.checkNotNullExpressionValue(textView6, "tvNum");
            ViewAnimator.fadeOutToGone(textView6);
            ImageView imageView9 = cacheItemBinding.ivSelect;
            Intrinsics.checkNotNullExpressionValue(imageView9, "ivSelect");
            ViewAnimator.setVisibleOrGone(imageView9, this.selectMode, 0L);
            cacheItemBinding.ivSelect.setImageResource(this.selectedItems.containsKey(lessonDB.getLeId()) ? R.mipmap.ic_avatar_selected : R.drawable.transparent);
            ImageView imageView11 = cacheItemBinding.ivCover;
            Intrinsics.checkNotNullExpressionValue(imageView11, "ivCover");
            ImageView.ScaleType scaleType3 = ImageView.ScaleType.CENTER_CROP;
            int color4 = AppUiKt.getColor(R.color.gray_4d4d4d_50percent);
            ImageLoader.loadImage(imageView11, lessonDB.getLessonCover(), 8, 1, scaleType3, -1, -1, color4);
            cacheItemBinding.tvTitle.setText(lessonDB.getLessonName());
            ViewAnimator.fadeIn(cacheItemBinding.tvSubTitle);
            // Lesson size is the file length read at bind time, which is 0 if the file is gone.
            cacheItemBinding.tvSubTitle.setText(MediaUtils.formatSizeWithUnit(new File(lessonDB.getFilePath()).length()));
            constraintLayout = cacheItemBinding.content;
            itemClickListener4 = new LessonSelectClick(this, lessonDB, i);
            constraintLayout.setOnClickListener(itemClickListener4);
        }
        TextView textView7 = cacheItemBinding.tvDelete;
        Intrinsics.checkNotNullExpressionValue(textView7, "tvDelete");
        // The delete handler captures the position i from this bind.
        ViewPagerUtils.setClickAction(textView7, new DeleteConfirmHandler(this, i));
        View view = cacheItemBinding.viewLine;
        Intrinsics.checkNotNullExpressionValue(view, "viewLine");
        // The divider is hidden on the last row; removeItem's rebind of the new last row keeps
        // this right after removals.
        ViewAnimator.setVisibleOrGone(view, cacheViewHolder.getBindingAdapterPosition() != this.items.size() - 1, 0L);
    }

    public final void deleteSelectedItems() {
        // j totals every byte freed and is what the listener receives.
        long j = 0L;
        // Lesson bytes are reported but were never part of totalCacheSize
        long k = 0L;
        for (Map.Entry<String, Object> entry : this.selectedItems.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof ResourceDB) {
                // The length is read before deleting, because a deleted file reports 0.
                File file = new File(((ResourceDB) entry.getValue()).getFilePath());
                j = file.length() + j;
                file.delete();
            } else if (value instanceof CourseDetailDB) {
                // For a course, the stored total is counted and each lesson file is deleted. The
                // course's database rows go through removeItem below.
                j = ((CourseDetailDB) entry.getValue()).getAllFileSize() + j;
                for (LessonDB lessonDB : ((CourseDetailDB) entry.getValue()).getLessonList()) {
                    new File(lessonDB.getFilePath()).delete();
                }
            } else if (value instanceof LessonDB) {
                File file2 = new File(((LessonDB) entry.getValue()).getFilePath());
                k = file2.length() + k;
                j = file2.length() + j;
                file2.delete();
            }
            // removeItem also deletes matching database rows. It changes items, not selectedItems,
            // so this loop over the map is not disturbed.
            removeItem(entry.getValue());
        }
        this.selectedItems.clear();
        this.cacheListener.onBytesFreed(j);
        // Example: a 100-byte resource and a 40-byte lesson give j = 140 and k = 40. The listener
        // gets 140, and totalCacheSize drops by 100.
        this.totalCacheSize -= j - k;
        if (!this.items.isEmpty()) {
            // Rebinds the first row so that the header shows the reduced total.
            notifyItemChanged(0);
        }
    }
}
