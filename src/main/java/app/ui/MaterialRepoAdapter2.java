/*
 * Binds a grid of material repository entries, where an entry of type 1 is drawn as a folder and
 * every other entry as a downloadable material with a cover. A DownloadFactory listener registered
 * in the constructor keeps a per-mold-id progress map and refreshes the matching rows, and
 * progress changes arrive as payload binds. In select mode, clicks toggle membership in a
 * selection list, animate the row colours and post a CreatorRefreshTab event. While select mode is
 * on, the adapter is also registered on EventBus to receive select-all events.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.MaterialRepoItemBinding;
import app.adapter.ObjectBoxFilter;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ViewPagerUtils;
import com.renlefen.create.db.ObjectBox;
import com.renlefen.create.download.DownloadInfo;
import com.renlefen.create.download.DownloadFactory;
import app.event.CreatorRefreshTab;
import app.event.FolderAccessEvent;
import com.renlefen.create.event.CreatorAllSelectContent;
import com.renlefen.create.utils.TextUtilKt;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renlefen.create.R;
import com.renlefen.create.app.PofiApplication;
import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.net.data.MaterialRepoBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.ItemFolderView;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MaterialRepoAdapter2 extends RecyclerView.Adapter {

	public final Context context;
	/**
	 * Keyed by mold id and holding a percentage, or -1 while a download is queued but has no
	 * progress yet. A key is present only while that download is active, and bind uses this to
	 * show the mask and spinner.
	 */
	public final HashMap<String, Integer> downloadProgress;
	/**
	 * Holds items from the items list, found by contains/remove, so matching follows the item's
	 * equals.
	 */
	public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> selectedItems;
	public final ArrayList<MaterialRepoBean.MaterialRepoDataItem> items;
	/**
	 * Changed only through setSelectMode, which also keeps the EventBus registration in step.
	 */
	public boolean selectMode;
	public final ArgbEvaluator argbEvaluator;

	/**
	 * Wraps the view binding built by hand in onCreateViewHolder.
	 */
	public static final class MaterialViewHolder extends RecyclerView.ViewHolder {
		public final MaterialRepoItemBinding binding;

		public MaterialViewHolder(MaterialRepoItemBinding colorSwatchBinding) {
			super(colorSwatchBinding.rootView);
			this.binding = colorSwatchBinding;
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
		final MaterialRepoBean.MaterialRepoDataItem item2 = this.items.get(i);
		Integer type = item2.getType();
		// A null type counts as a material, not a folder.
		if (type == null || type.intValue() != 1) {
			AppCompatImageView appCompatImageView = holder.binding.mask;
			// The mask and spinner show only while a download entry exists for this mold id.
			ViewAnimator.setVisibleOrGone(appCompatImageView, this.downloadProgress.containsKey(item2.getMoldId()), 0L);
			CircularProgressIndicator circularProgressIndicator = holder.binding.progress;
			ViewAnimator.setVisibleOrGone(circularProgressIndicator, this.downloadProgress.containsKey(item2.getMoldId()), 0L);
			if (this.downloadProgress.containsKey(item2.getMoldId())) {
				Integer num = this.downloadProgress.get(item2.getMoldId());
				// A status event stores -1 and a progress event stores the real value. So -1 or 0
				// gives an indeterminate spinner, and 40 gives a determinate 40.
				if (num == null || num.intValue() <= 0) {
					holder.binding.progress.setIndeterminate(true);
				} else {
					holder.binding.progress.setProgressCompat(num, true);
				}
			}
			ItemFolderView itemFolderView = holder.binding.folder;
			ViewAnimator.fadeOutToGone(itemFolderView);
			RelativeLayout relativeLayout = holder.binding.coverLayout;
			ViewAnimator.fadeIn(relativeLayout);
			AppCompatImageView appCompatImageView2 = holder.binding.download;
			String moldId = item2.getMoldId();
			// A null mold id is checked as an empty string, so the local-file lookup never
			// receives null.
			if (moldId == null) {
				moldId = "";
			}
			// The download icon shows only when no local file exists for the mold id.
			boolean showDownload = !ContentHelper.hasLocalFile(moldId);
			ViewAnimator.setVisibleOrGone(appCompatImageView2, showDownload, 0L);
			String cover = this.items.get(i).getCover();
			// The cover is loaded only when the URL is non-null and not blank.
			if (cover != null && !StringsKt.isBlank(cover)) {
				AppCompatImageView appCompatImageView3 = holder.binding.cover;
				String cover2 = item2.getCover();
				ImageLoader.loadRoundedImage(appCompatImageView3, cover2, AppUiKt.asPx(12));
			}
			holder.binding.name.setText(item2.getName());
			holder.binding.subtitle.setText(item2.getMoldType());
			final LinearLayout linearLayout = holder.binding.rootView;

			// Built anew on every bind, so each listener captures this row's item and holder.
			final class OpenOrSelectClickListener extends Lambda<Unit> implements Function1<View, Unit> {
				public OpenOrSelectClickListener() {
					super(1);
				}

				@Override
				public Unit invoke(View view) {
					VibratorUtilsKt.vibrateTick(MaterialRepoAdapter2.this.context);
					final MaterialRepoAdapter2 materialRepoAdapter = MaterialRepoAdapter2.this;
					// Before this check, the click has already vibrated.
					if (materialRepoAdapter.selectMode) {
						//if adapter in select mode, click to change select state
						if (materialRepoAdapter.selectedItems.contains(item2)) {
							materialRepoAdapter.selectedItems.remove(item2);
						} else {
							materialRepoAdapter.selectedItems.add(item2);
						}
						// Tells listeners the current selection, the full list and its size, for
						// example to update a selected-count header.
						EventBus.getDefault().post(new CreatorRefreshTab(
								materialRepoAdapter.selectedItems, materialRepoAdapter.items,
								materialRepoAdapter.getItemCount()));
						// Animates this row toward its new state in place, rather than calling
						// notifyItemChanged.
						MaterialRepoAdapter2.applySelectionColors(
								MaterialRepoAdapter2.this, item2, holder.binding);
					} else {
						//if adapter not in select mode, click to open detail page
						Context context = materialRepoAdapter.context;
						Intent intent = new Intent(MaterialRepoAdapter2.this.context, ResourceDetailActivity.class);
						MaterialRepoAdapter2 adapter = MaterialRepoAdapter2.this;
						MaterialViewHolder holder2 = holder;
						// The detail screen reads the mold id from the "moid" extra.
						intent.putExtra("moid", item2.getMoldId());
						context.startActivity(intent);
					}
					return Unit.INSTANCE;
				}
			}

			ViewPagerUtils.setClickAction(linearLayout, new OpenOrSelectClickListener());
		} else {
			ItemFolderView itemFolderView2 = holder.binding.folder;
			ViewAnimator.fadeIn(itemFolderView2);
			RelativeLayout relativeLayout2 = holder.binding.coverLayout;
			ViewAnimator.fadeOutToGone(relativeLayout2);
			holder.binding.folder.setupFolderContent(item2.getCoverList());
			holder.binding.name.setText(item2.getName());
			TextView textView = holder.binding.subtitle;
			String resourceText = TextUtilKt.getResString(R.string.resource_count_append);
			Object[] args = new Object[1];
			Integer num = item2.getNum();
			// A null count is shown as 0.
			args[0] = num == null ? 0 : num.intValue();
			// Passes the single count as the format argument of the resource_count_append string,
			// and the result goes into the subtitle.
			StringFormatter.setFormattedText(args, args.length, resourceText, "format(format, *args)", textView);
			final LinearLayout linearLayout2 = holder.binding.rootView;

			final class SelectOrPlayClickListener extends Lambda<Unit> implements Function1<View, Unit> {
				public SelectOrPlayClickListener() {
					super(1);
				}

				@Override
				public Unit invoke(View view) {
					VibratorUtilsKt.vibrateDouble(MaterialRepoAdapter2.this.context);
					final MaterialRepoAdapter2 materialRepoAdapter = MaterialRepoAdapter2.this;
					if (materialRepoAdapter.selectMode) {
						// if adapter in select mode, click to change select state
						if (materialRepoAdapter.selectedItems.contains(item2)) {
							materialRepoAdapter.selectedItems.remove(item2);
						} else {
							materialRepoAdapter.selectedItems.add(item2);
						}
						EventBus.getDefault().post(new CreatorRefreshTab(
								materialRepoAdapter.selectedItems, materialRepoAdapter.items,
								materialRepoAdapter.getItemCount()));
						MaterialRepoAdapter2.applySelectionColors(
								MaterialRepoAdapter2.this, item2, holder.binding);
					} else {
						// otherwise open the folder
						Number id = item2.getId();
						// A folder without an id ignores the click; otherwise a FolderAccessEvent
						// goes out with its id, its name and the value 2.
						if (id != null) {
							EventBus eventBus = EventBus.getDefault();
							eventBus.post(new FolderAccessEvent(
									id.intValue(),
									item2.getName(), 2));
						}
					}
					return Unit.INSTANCE;
				}
			}

			ViewPagerUtils.setClickAction(linearLayout2, new SelectOrPlayClickListener());
		}
		// This colouring runs for both folder and material rows. mutate() keeps colour changes
		// from reaching other views that share the same drawable state.
		Drawable background = holder.binding.rootView.getBackground();
		// A selected row gets the major gradient with dark text, and an unselected row a flat
		// 232326 fill with light text. The early return skips the default text colours below.
		if (this.selectMode) {
			if (background instanceof GradientDrawable) {
				background.mutate();
				GradientDrawable gradientDrawable = (GradientDrawable) background;
				if (this.selectedItems.contains(item2)) {
					gradientDrawable.setColors(new int[]{
							AppUiKt.getColor(R.color.major_color_start),
							AppUiKt.getColor(R.color.major_color_end)});
					holder.binding.subtitle.setTextColor(AppUiKt.getColor(R.color.black_60percent));
					holder.binding.name.setTextColor(AppUiKt.getColor(R.color.black_90percent));
				} else {
					gradientDrawable.setColors(new int[]{
							AppUiKt.getColor(R.color.color_232326),
							AppUiKt.getColor(R.color.color_232326)});
					holder.binding.subtitle.setTextColor(AppUiKt.getColor(R.color.white_55percent));
					holder.binding.name.setTextColor(AppUiKt.getColor(R.color.white));
				}
				holder.binding.rootView.setBackground(background);
			}
			return;
		} else if (background instanceof GradientDrawable) {
			background.mutate();
			((GradientDrawable) background).setColors(new int[]{
					AppUiKt.getColor(R.color.transparent),
					AppUiKt.getColor(R.color.transparent)});
			holder.binding.rootView.setBackground(background);
		}
		holder.binding.subtitle.setTextColor(AppUiKt.getColor(R.color.white_55percent));
		holder.binding.name.setTextColor(AppUiKt.getColor(R.color.white));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
		MaterialViewHolder holder = (MaterialViewHolder) viewHolder;
		Integer type = this.items.get(i).getType();
		// the payload carries the current download progress
		if ((type == null || type.intValue() != 1) && !list.isEmpty()) {
			holder.binding.progress.setProgressCompat((Integer) list.get(0), true);
		}
		// A full bind still follows, so the mask, icon and colours are refreshed as well.
		onBindViewHolder(holder, i);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		// Binds the layout's children by hand. missingId always names the view being looked up, so
		// if R.id.name is absent, the exception reports that name.
		View inflate = LayoutInflater.from(this.context).inflate(R.layout.material_repo_item, viewGroup, false);
		int missingId = R.id.cover;
		AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
		if (appCompatImageView != null) {
			missingId = R.id.cover_layout;
			RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.cover_layout);
			if (relativeLayout != null) {
				missingId = R.id.download;
				AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.download);
				if (appCompatImageView2 != null) {
					missingId = R.id.folder;
					ItemFolderView itemFolderView = (ItemFolderView) ViewBindings.findChildViewById(inflate, R.id.folder);
					if (itemFolderView != null) {
						missingId = R.id.mask;
						AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.mask);
						if (appCompatImageView3 != null) {
							missingId = R.id.name;
							TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
							if (textView != null) {
								missingId = R.id.progress;
								CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.progress);
								if (circularProgressIndicator != null) {
									missingId = R.id.subtitle;
									TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
									if (textView2 != null) {
										return new MaterialViewHolder(new MaterialRepoItemBinding((LinearLayout) inflate, appCompatImageView, relativeLayout, appCompatImageView2, itemFolderView, appCompatImageView3, textView, circularProgressIndicator, textView2));
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}

	/**
	 * type is used only to build the listener tag "MATERIAL_REPO_<type>".
	 */
	public MaterialRepoAdapter2(Context context, int type) {
		this.context = context;
		final DownloadFactory manager = DownloadFactory.Companion.getInstance();
		final String tag = "MATERIAL_REPO_" + type;
		manager.addOnDownloadListenerList(tag, new DownloadFactory.DownloadFactoryListener() {
			@Override
			public void onDownloadStatusChange(DownloadFactory.DownloadQueueStatus downloadEvent, DownloadInfo downloadInfo) {
				int i = 0;
				// When a download finishes or is cancelled, its progress entry is dropped.
				// Matching rows are then rebound so the mask hides and the download icon is
				// checked again against local files.
				if (downloadEvent == DownloadFactory.DownloadQueueStatus.DOWNLOAD_COMPLETE || downloadEvent == DownloadFactory.DownloadQueueStatus.DOWNLOAD_CANCEL) {
					HashMap<String, Integer> hashMap = MaterialRepoAdapter2.this.downloadProgress;
					ResourceDetailBean.ResourceDetailData resourceDetailData = downloadInfo.getMoldInfo();
					String str;
					// Without mold info the key "" is removed and no rows are refreshed.
					if (resourceDetailData == null || (str = resourceDetailData.getMoId()) == null) {
						str = "";
					}
					hashMap.remove(str);
					if (downloadInfo.getMoldInfo() != null) {
						MaterialRepoAdapter2 materialRepoAdapter = MaterialRepoAdapter2.this;
						for (Object obj : materialRepoAdapter.items) {
							int next = i + 1;
							MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem = (MaterialRepoBean.MaterialRepoDataItem) obj;
							// Only rows whose mold id matches and whose entry is now gone are
							// notified. The index i counts positions in items.
							if (materialRepoDataItem.getMoldId() != null && Objects.equals(materialRepoDataItem.getMoldId(), downloadInfo.getMoldInfo().getMoId()) && !materialRepoAdapter.downloadProgress.containsKey(materialRepoDataItem.getMoldId())) {
								materialRepoAdapter.notifyItemChanged(i);
							}
							i = next;
						}
						return;
					}
				} else if (downloadInfo.getMoldInfo() != null) {
					MaterialRepoAdapter2 materialRepoAdapter2 = MaterialRepoAdapter2.this;
					for (Object obj2 : materialRepoAdapter2.items) {
						int next = i + 1;
						MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem2 = (MaterialRepoBean.MaterialRepoDataItem) obj2;
						if (materialRepoDataItem2.getMoldId() != null && Objects.equals(materialRepoDataItem2.getMoldId(), downloadInfo.getMoldInfo().getMoId()) && !materialRepoAdapter2.downloadProgress.containsKey(materialRepoDataItem2.getMoldId())) {
							materialRepoAdapter2.downloadProgress.put(materialRepoDataItem2.getMoldId(), -1);
							materialRepoAdapter2.notifyItemChanged(i);
						}
						i = next;
					}
				}
			}

			@Override
			public void onDownloadProgress(int i, DownloadInfo downloadInfo) {
				if (downloadInfo.getMoldInfo() != null) {
					MaterialRepoAdapter2 materialRepoAdapter = MaterialRepoAdapter2.this;
					int index = 0;
					for (Object obj : materialRepoAdapter.items) {
						int next = index + 1;
						MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem = (MaterialRepoBean.MaterialRepoDataItem) obj;
						if (materialRepoDataItem.getMoldId() != null && Objects.equals(materialRepoDataItem.getMoldId(), downloadInfo.getMoldInfo().getMoId())) {
							// Every row matching the mold id is updated, even when the same mold
							// id appears in more than one row.
							materialRepoAdapter.downloadProgress.put(materialRepoDataItem.getMoldId(), Integer.valueOf(i));
							materialRepoAdapter.notifyItemChanged(index, Integer.valueOf(i));
						}
						index = next;
					}
				}
			}
		});
		this.downloadProgress = new HashMap<>();
		this.selectedItems = new ArrayList<>();
		this.items = new ArrayList<>();
		this.argbEvaluator = new ArgbEvaluator();
	}

	/**
	 * Call this after selectedItems has been updated, because the target colours come from the
	 * item's current membership. Text colours animate from their present colour to the target. The
	 * background runs through a 200 ms 0-to-1 animator, with GradientColorUpdater2 for a selected
	 * item and ColorGradientAnimator otherwise.
	 */
	public static final void applySelectionColors(MaterialRepoAdapter2 materialRepoAdapter, MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem, MaterialRepoItemBinding colorSwatchBinding) {
		ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
		ofFloat.setDuration(200L);
		ofFloat.setRepeatCount(0);
		ofFloat.removeAllUpdateListeners();
		TextView textView = colorSwatchBinding.subtitle;
		ViewAnimator.animateTextChange(textView, textView.getText().toString(), textView.getTextColors().getDefaultColor(), AppUiKt.getColor(materialRepoAdapter.selectedItems.contains(materialRepoDataItem) ? R.color.black_60percent : R.color.white_55percent), true);
		TextView textView2 = colorSwatchBinding.name;
		ViewAnimator.animateTextChange(textView2, textView2.getText().toString(), textView2.getTextColors().getDefaultColor(), AppUiKt.getColor(materialRepoAdapter.selectedItems.contains(materialRepoDataItem) ? R.color.black_90percent : R.color.white), true);
		Drawable background = colorSwatchBinding.rootView.getBackground();
		// A non-gradient background gets no animation; only the text colours change.
		if (background instanceof GradientDrawable) {
			background.mutate();
			ofFloat.addUpdateListener(materialRepoAdapter.selectedItems.contains(materialRepoDataItem) ? new GradientColorUpdater2(materialRepoAdapter, background, colorSwatchBinding) : new ColorGradientAnimator(materialRepoAdapter, background, colorSwatchBinding, 1));
			ofFloat.start();
		}
	}

	/**
	 * Appends at the end and announces the range starting at the old size. For example, 10
	 * existing items plus 5 new ones gives positions 10 to 14.
	 */
	public final void addItems(List<MaterialRepoBean.MaterialRepoDataItem> list) {
		int size = this.items.size();
		this.items.addAll(list);
		BoxStore store = ObjectBox.INSTANCE.getStore();
		Box box = store.boxFor(ResourceDB.class);
		for (MaterialRepoBean.MaterialRepoDataItem materialRepoDataItem : list) {
			QueryBuilder builder = box.query();
			// Looks up the stored ResourceDB records that match this item through ObjectBoxFilter
			// with the value 3.
			builder.filter(new ObjectBoxFilter(materialRepoDataItem, 3));
			List<ResourceDB> results = builder.build().find();
			if (!results.isEmpty()) {
				// append the current user's id to the stored record
				ResourceDB resourceDB = results.get(0);
				StringBuilder sb = new StringBuilder();
				sb.append((Object) resourceDB.getUserUid());
				sb.append(((Number) PreferenceUtils.getLocalValue(PofiApplication.holder.getInstance(), "uid", 0L)).longValue());
				sb.append(',');
				String uids = sb.toString();
				resourceDB.setUserUid(uids);
				box.put(resourceDB);
			}
		}
		// The notify runs after the database work, on the calling thread.
		notifyItemRangeInserted(size, list.size());
	}

	public final void clearAll() {
		// The selection is cleared first, so the event reports an empty selection, an empty list
		// and a count of 0.
		this.selectedItems.clear();
		this.items.clear();
		EventBus.getDefault().post(new CreatorRefreshTab(
				this.selectedItems, this.items,
				getItemCount()));
		notifyDataSetChanged();
	}

	public final void setSelectMode(boolean selectMode) {
		// Repeating the same mode does nothing. This keeps register and unregister paired, since
		// EventBus rejects a second registration of the same subscriber.
		if (this.selectMode != selectMode) {
			this.selectMode = selectMode;
			// select-all events are only received while in select mode
			if (selectMode) {
				EventBus.getDefault().register(this);
			} else {
				// Leaving select mode drops the selection.
				this.selectedItems.clear();
				EventBus.getDefault().unregister(this);
			}
			// Rebinds every row so the backgrounds and text colours match the new mode.
			notifyItemRangeChanged(0, getItemCount());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void allSelect(CreatorAllSelectContent selectAllEvent) {
		if (this.selectedItems.size() == getItemCount()) {
			this.selectedItems.clear();
		} else {
			this.selectedItems.clear();
			Iterator<MaterialRepoBean.MaterialRepoDataItem> it = this.items.iterator();
			while (it.hasNext()) {
				this.selectedItems.add(it.next());
			}
		}
		// The event goes out before the rebind, with the same payload shape as a single-row
		// toggle.
		EventBus.getDefault().post(new CreatorRefreshTab(
				this.selectedItems, this.items,
				getItemCount()));
		notifyItemRangeChanged(0, getItemCount());
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

}
