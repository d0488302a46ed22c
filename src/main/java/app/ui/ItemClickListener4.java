/*
 * Handles row taps for two adapters, chosen by kind. Kind 1 drives the selection state of a
 * CategoryFilterAdapter2, and kind 0 toggles or opens an entry in a CacheListAdapter. Each
 * constructor stores the adapter, the row's data object and the position, and onClick casts them
 * back according to kind. For the filter adapter, a tap vibrates, cancels the handler's queued
 * work and sets pendingUpdate before it updates committedIds and animates the row, in either
 * single-select or multi-select mode. For the cache adapter, select mode toggles the entry in
 * selectedItems; otherwise the entry's id and title go to onPrimaryAction.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.VibratorUtilsKt;
import app.camera.task.DeferredActionTask;

import com.renlefen.create.net.data.CourseDetailDB;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ItemClickListener4 implements View.OnClickListener {
    /**
     * 0 for a CacheListAdapter row, 1 for a CategoryFilterAdapter2 row; it picks the branch in
     * onClick.
     */
    public final int kind;
    public final RecyclerView.Adapter target;
    /**
     * Holds a CourseDetailDB for kind 0 or the CategoryViewHolder for kind 1, and is cast back to
     * that type in onClick.
     */
    public final Object data;
    public final int position;

    public ItemClickListener4(final CacheListAdapter adapter, final CourseDetailDB courseDetailDB, final int position) {
        kind = 0;
        target = adapter;
        data = courseDetailDB;
        this.position = position;
    }

    /**
     * The position and holder arguments come in a different order than in the first constructor.
     */
    public ItemClickListener4(final CategoryFilterAdapter2 adapter, final int position, final CategoryFilterAdapter2.CategoryViewHolder categoryViewHolder) {
        kind = 1;
        target = adapter;
        this.position = position;
        data = categoryViewHolder;
    }

    @Override public void onClick(final View view) {
        switch (kind) {
            case 1 -> {
                CategoryFilterAdapter2 this_ = (CategoryFilterAdapter2) target;
                int position = this.position;
                CategoryFilterAdapter2.CategoryViewHolder holder = (CategoryFilterAdapter2.CategoryViewHolder) data;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // Ignore taps while the previous update is still settling.
                if (this_.pendingUpdate) return;

                VibratorUtilsKt.vibrateTick(this_.context);

                // Passing null removes every pending callback and message on this handler,
                // including a DeferredActionTask still queued from an earlier tap. The lock is
                // then set before any state changes.
                this_.handler.removeCallbacksAndMessages(null);
                this_.pendingUpdate = true;

                int prevSelectedIndex = this_.selectedIndex;
                // Tapping any item other than selectedIndex, while selectedIndex is committed,
                // first passes every committed id to notifyItemChanged and empties the set.
                if (prevSelectedIndex != position) {
                    if (this_.committedIds.contains(prevSelectedIndex)) {
                        // Copying before clear lets the set be emptied first, so each
                        // notifyItemChanged rebinds its row against the empty set. Example: with
                        // selectedIndex 0 and committedIds {0, 3}, a tap on 5 notifies rows 0 and
                        // 3 and leaves the set empty before the tap is applied.
                        ArrayList<Integer> oldIds = new ArrayList<>(this_.committedIds);
                        this_.committedIds.clear();
                        for (Integer id : oldIds) {
                            this_.notifyItemChanged(id);
                        }
                    }
                }

                // Read after the possible clear above, so it is false whenever that clear ran.
                boolean checked = this_.committedIds.contains(position);

                if (this_.multiSelect) {
                    if (checked) {
                        if (this_.selectedIndex == position) {
                            // The selected index stays checked; only release the lock.
                            this_.pendingUpdate = false;
                            return;
                        }
                        // A boxed Integer is passed, so this is remove(Object) and matches the
                        // stored value.
                        this_.committedIds.remove(Integer.valueOf(position));

                        RelativeLayout root = holder.getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
                        TextView title = holder.getBinding().title;
                        Intrinsics.checkNotNullExpressionValue(title, "holder.binding.title");
                        // animateSelection is called with true when a row leaves committedIds and
                        // with false when a row joins it.
                        this_.animateSelection(true, root, title);

                        // Removing the last other entry puts selectedIndex back, so this path does
                        // not leave the set empty. The return leaves pendingUpdate set.
                        if (this_.committedIds.isEmpty()) {
                            this_.committedIds.add(Integer.valueOf(this_.selectedIndex));
                            this_.notifyItemChanged(this_.selectedIndex);
                            return;
                        }
                    } else {
                        // A tap on selectedIndex while it is unchecked first empties the set, so
                        // it ends up as the only committed id.
                        if (this_.selectedIndex == position) {
                            ArrayList<Integer> oldIds = new ArrayList<>(this_.committedIds);
                            this_.committedIds.clear();
                            for (Integer id : oldIds) {
                                this_.notifyItemChanged(id);
                            }
                        }
                        this_.committedIds.add(Integer.valueOf(position));

                        RelativeLayout root = holder.getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
                        TextView title = holder.getBinding().title;
                        Intrinsics.checkNotNullExpressionValue(title, "holder.binding.title");
                        this_.animateSelection(false, root, title);
                        // For selectedIndex the method returns with pendingUpdate still set; any
                        // other row releases the lock at once.
                        if (this_.selectedIndex == position) {
                            return;
                        }
                        this_.pendingUpdate = false;
                    }
                } else {
                    if (!checked) {
                        // In single-select mode, an unchecked tap replaces every committed id with
                        // this position and notifies the old rows. It returns with pendingUpdate
                        // still set.
                        ArrayList<Integer> oldIds = new ArrayList<>(this_.committedIds);
                        this_.committedIds.clear();
                        for (Integer id : oldIds) {
                            this_.notifyItemChanged(id);
                        }
                        this_.committedIds.add(Integer.valueOf(position));

                        RelativeLayout root = holder.getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue(root, "holder.binding.root");
                        TextView title = holder.getBinding().title;
                        Intrinsics.checkNotNullExpressionValue(title, "holder.binding.title");
                        this_.animateSelection(false, root, title);
                        return;
                    }
                    // Tapping the already-selected item runs the deferred task.
                    this_.handler.postDelayed(new DeferredActionTask(this_, 2), 220L);
                }
            }
            // Reached for kind 0, the only other value the constructors store.
            default -> {
                CacheListAdapter this_ = (CacheListAdapter) target;
                CourseDetailDB data = (CourseDetailDB) this.data;
                int position = this.position;

                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intrinsics.checkNotNullParameter(data, "$this_apply");

                if (this_.selectMode) {
                    // Selection is keyed by coId, so rows with the same coId share one entry. A
                    // first tap adds the row and a second removes it; after either, the row is
                    // rebound and cacheListener is notified.
                    if (this_.selectedItems.containsKey(data.getCoId())) {
                        this_.selectedItems.remove(data.getCoId());
                    } else {
                        this_.selectedItems.put(data.getCoId(), data);
                    }
                    this_.notifyItemChanged(position);
                    this_.cacheListener.onChanged();
                } else {
                    // With selectMode off, the callback gets coId and then title, and the tap does
                    // nothing when no callback is set.
                    Function2<String, String, Unit> callback = this_.onPrimaryAction;
                    if (callback != null) {
                        callback.invoke(data.getCoId(), data.getTitle());
                    }
                }
            }
        }
    }
}
