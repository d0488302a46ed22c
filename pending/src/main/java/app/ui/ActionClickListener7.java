package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.event.Creator3DRefreshTab;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.TextUtilKt;
import app.slide.RichTextSlideView;
import app.ui.StringFormatter;
import app.ui.dialog.TipsDialog;
import app.ui2.ArchiveRenameListener;
import app.ui2.CreatorFragment;
import app.ui2.InputValidationWatcher;
import app.ui2.ResourceDetailFragment;

import com.renlefen.create.R;
import com.renlefen.create.db.Local3DPoseDB;
import com.renlefen.create.net.data.ArchiveDataBean;
import com.renlefen.create.net.data.ResourceDetailBean;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Dispatches on type, and the casts of receiver and argument depend on it: 0 takes a TipsDialog
 * and Create3dRepoAdapter, 1 a FolderListAdapter and FolderHolder, 2 a CreatorFragment and
 * Creator3DRefreshTab, and any other value a ResourceDetailFragment and ResourceDetailBean. A
 * mismatched pair throws ClassCastException.
 */
public final class ActionClickListener7 implements View.OnClickListener {
    /** Selects which click action this listener performs. */
    public final int type;
    public final Object receiver;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Starts empty so any branch that finds no value passes "" rather than null to setText or
        // RichTextSlideView.
        String text = "";
        switch (type) {
            case 0:
                {
                    TipsDialog dialog = (TipsDialog) this.receiver;
                    Create3dRepoAdapter repoAdapter = (Create3dRepoAdapter) this.argument;
                    dialog.dismiss();
                    LoadingDialogUtil loadingDialog = repoAdapter.getLoadingDialog();
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    return;
                }
            case 1:
                {
                    FolderListAdapter adapter = (FolderListAdapter) this.receiver;
                    FolderListAdapter.FolderViewHolder holder = (FolderListAdapter.FolderViewHolder) this.argument;
                    // Clicks arriving while the flag is set are dropped entirely, including the
                    // action listener call below.
                    if (!adapter.selectionEnabled) {
                        adapter.selectionEnabled = true;
                        // Clicking the selected folder again clears the selection
                        Object selected;
                        // Clearing selectedPosition here means that, on deselect, previousPosition
                        // reads -1 and notifyItemChanged is not called.
                        if (Objects.equals(adapter.selectedItem, adapter.folders.get(holder.getAbsoluteAdapterPosition()))) {
                            adapter.selectedPosition = -1;
                            selected = null;
                        } else {
                            selected = adapter.folders.get(holder.getAbsoluteAdapterPosition());
                        }
                        adapter.selectedItem = selected;
                        int previousPosition = adapter.selectedPosition;
                        if (previousPosition != -1) {
                            adapter.notifyItemChanged(previousPosition);
                        }
                        if (adapter.selectedItem != null) {
                            adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                        }
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.setDuration(200L);
                        // Selecting animates from black_50percent to white_transparent_50percent,
                        // and deselecting runs the reverse.
                        int fromColor = adapter.selectedItem != null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        int toColor = adapter.selectedItem == null ? AppUiKt.getColor(R.color.black_50percent)
                                : AppUiKt.getColor(R.color.white_transparent_50percent);
                        Drawable background = view.getBackground();
                        if (background instanceof GradientDrawable) {
                            // Mutating stops the color animation from changing other views that
                            // share this drawable's state.
                            background.mutate();
                        }
                        animator.addUpdateListener(new FolderColorUpdateListener(adapter, fromColor, toColor, background, view));
                        animator.addListener(new AnimatorEndListener(adapter));
                        animator.start();
                        ActionListener listener = adapter.listener;
                        if (listener != null) {
                            // Fires as the animation starts, not when it ends.
                            listener.onAction();
                        }
                    }
                    return;
                }
            case 2:
                {
                    CreatorFragment fragment = (CreatorFragment) this.receiver;
                    Creator3DRefreshTab event = (Creator3DRefreshTab) this.argument;
                    Context context = fragment.requireContext();
                    String title = TextUtilKt.getResString(R.string.archive_rename);
                    TipsDialog dialog = new TipsDialog(context, 4, title, null, null, 24);
                    // The confirm button starts disabled and greyed until the watcher sees input.
                    dialog.binding.submit.setEnabled(false);
                    dialog.binding.submit.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
                    dialog.binding.input.setHint(TextUtilKt.getResString(R.string.input_archive_name));
                    // Only the first item is renamed, and an empty dataList throws
                    // IndexOutOfBoundsException. Items of any other class leave the field empty.
                    if (event.dataList.get(0) instanceof Local3DPoseDB) {
                        text = ((Local3DPoseDB) event.dataList.get(0)).getName();
                    } else if (event.dataList.get(0) instanceof ArchiveDataBean.ArchiveBean) {
                        ArchiveDataBean.ArchiveBean bean = (ArchiveDataBean.ArchiveBean) event.dataList.get(0);
                        Integer archiveType = bean.getType();
                        // Types 1 and 3 prefill with the display name. Any other type, including
                        // null, uses the name, or "" when that is null.
                        if (archiveType == null || archiveType.intValue() != 1) {
                            Integer archiveType1 = bean.getType();
                            if (archiveType1 == null || archiveType1.intValue() != 3) {
                                String name = bean.getName();
                                if (name != null) {
                                    text = name;
                                }
                            } else {
                                text = bean.getName();
                            }
                        } else {
                            text = bean.getName();
                        }
                    }
                    dialog.binding.input.setText(text);
                    // Held in a Ref so the watcher can change this flag, which starts true, across
                    // callbacks.
                    Ref.BooleanRef firstChange = new Ref.BooleanRef();
                    firstChange.element = true;
                    TextView input = dialog.binding.input;
                    input.addTextChangedListener(new InputValidationWatcher(dialog, text, firstChange));
                    dialog.binding.submit.setOnClickListener(new ArchiveRenameListener(fragment, event, dialog));
                    dialog.show();
                    return;
                }
            default:
                {
                    ResourceDetailFragment fragment = (ResourceDetailFragment) this.receiver;
                    ResourceDetailBean bean = (ResourceDetailBean) this.argument;
                    BaseBindingActivity activity = (BaseBindingActivity) fragment.requireActivity();
                    ResourceDetailBean.ResourceDetailData data = bean.getData();
                    String title;
                    // A missing data object or title falls back to "".
                    if (data == null || (title = data.getMoldName()) == null) {
                        title = "";
                    }
                    ResourceDetailBean.ResourceDetailData data1 = bean.getData();
                    String seriesName;
                    ResourceDetailBean.ResourceSeries series;
                    if (data1 == null || (series = data1.getSeries()) == null || (seriesName = series.getName()) == null) {
                        seriesName = "";
                    }
                    // Subtitle is "library·series", or whichever of the two is present
                    String subtitle;
                    if (!StringsKt.isBlank(seriesName)) {
                        ResourceDetailBean.ResourceDetailData data2 = bean.getData();
                        String library;
                        if (data2 == null || (library = data2.getLibraryStr()) == null) {
                            library = "";
                        }
                        if (!StringsKt.isBlank(library)) {
                            Object[] args = new Object[2];
                            ResourceDetailBean.ResourceDetailData data3 = bean.getData();
                            String library1;
                            if (data3 == null || (library1 = data3.getLibraryStr()) == null) {
                                library1 = "";
                            }
                            args[0] = library1;
                            ResourceDetailBean.ResourceDetailData data4 = bean.getData();
                            String seriesName1;
                            ResourceDetailBean.ResourceSeries series1;
                            if (data4 == null || (series1 = data4.getSeries()) == null || (seriesName1 = series1.getName()) == null) {
                                seriesName1 = "";
                            }
                            args[1] = seriesName1;
                            // With library "Props" and series "Chairs", the "%s·%s" pattern yields
                            // "Props·Chairs".
                            subtitle = StringFormatter.format(args, 2, "%s\u00b7%s", "format(format, *args)");
                        } else {
                            ResourceDetailBean.ResourceDetailData data3 = bean.getData();
                            ResourceDetailBean.ResourceSeries series1;
                            if (data3 == null || (series1 = data3.getSeries()) == null || (subtitle = series1.getName()) == null) {
                                subtitle = "";
                            }
                        }
                    } else {
                        // A blank series leaves the library string as the subtitle even when it is
                        // also blank.
                        ResourceDetailBean.ResourceDetailData data2 = bean.getData();
                        if (data2 == null || (subtitle = data2.getLibraryStr()) == null) {
                            subtitle = "";
                        }
                    }
                    ResourceDetailBean.ResourceDetailData data2 = bean.getData();
                    if (data2 != null) {
                        String description = data2.getSummary();
                        if (description != null) {
                            text = description;
                        }
                    }
                    // A missing description shows as "".
                    new RichTextSlideView(activity, title, subtitle, text).show2();
                    return;
                }
        }
    }

    public ActionClickListener7(Object receiver, Object argument, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }
}
