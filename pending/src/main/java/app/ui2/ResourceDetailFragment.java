/*
 * Builds and fills the detail screen for one resource, inside a fragment hosted by a
 * ResourceDetailActivity. createBinding inflates fragment_resource_detail and resolves every
 * required child view into a ResourceDetailBinding. initViews then sets up the list layout
 * managers and turns the refresh layout into a pull-to-switch-tab gesture. bindResourceDetail
 * copies a ResourceDetailBean into those views, appending chips, info rows and images, and hides
 * sections that end up empty. addInfoItem and addTagChip are the helpers it uses for single rows
 * and chips. Every method reaches its views through getBinding(), so all of them depend on the
 * binding built by createBinding.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.CategoryChildActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ResourceDetailScrollerHost;
import com.renlefen.create.widget.WidthFixImageView;

import app.anim.ViewAnimator;
import app.binding.ResourceDetailBinding;
import app.common.ActivityStack;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.ImageLoader;
import com.fenredex.ui.recycerview.SpaceItemDecoration;
import app.listeners.ActionClickListener4;
import app.listeners.ActionListener;
import app.listeners.BaseBindingFragment;
import app.refresh.PullProgressListener;
import com.renlefen.create.utils.TextUtilKt;
import java.util.Arrays;
import app.ui.ActionClickListener7;
import app.ui.AttachedSubjectAdapter;
import app.ui.ContentClickListener;
import app.ui.ResourceContentAdapter;
import app.ui.SettingsClickListener;
import app.ui.SpecialFunctionAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.renlefen.create.utils.UserUtilKt;

public final class ResourceDetailFragment extends BaseBindingFragment {

    /**
     * Holds the single instance of the empty Companion class; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Host activity that the pull listener in initViews uses to switch tabs and to receive a
     * cancel event. It is not assigned anywhere in this class, and every use checks it for null
     * first.
     */
    public ResourceDetailActivity activity;

    /**
     * Appends one label/value row to typeLayout and skips the row entirely when either text is
     * blank. Every row after the first is preceded by a divider, so three calls with non-blank
     * pairs leave row, divider, row, divider, row: five children. It is static and takes the
     * fragment explicitly, so that fragment's binding must already exist. If the row layout lacks
     * either text view, it throws a NullPointerException naming the missing ID.
     */
    public static void addInfoItem(ResourceDetailFragment fragment, String str, String str2) {
        // Each row's listener wraps this one shared INSTANCE; a new ActionClickListener4 is
        // created around it per row.
        NoOpClick noOpClick = NoOpClick.INSTANCE;
        if (!StringsKt.isBlank(str) && !StringsKt.isBlank(str2)) {
            // A divider goes in only when typeLayout already holds a child, so the first row has
            // nothing before it.
            if (((ResourceDetailBinding) fragment.getBinding()).typeLayout.getChildCount() != 0) {
                ViewGroup viewGroup = ((ResourceDetailBinding) fragment.getBinding()).typeLayout;
                View view = new View(fragment.getContext());
                // The divider is 1 pixel wide and 18 units tall after AppUiKt.asPx conversion; the
                // color -1 is opaque white (0xFFFFFFFF).
                view.setLayoutParams(new LinearLayout.LayoutParams(1, (int) AppUiKt.asPx(18)));
                view.setBackgroundColor(-1);
                viewGroup.addView(view);
            }
            // Inflated against typeLayout for its layout params but not attached (false), so the
            // row is added only after both inner views are found and filled.
            View itemView = fragment.getLayoutInflater().inflate(com.renlefen.create.R.layout.resouce_type_text_item,
                    ((ResourceDetailBinding) fragment.getBinding()).typeLayout, false);

            // i tracks which ID is being looked up, so the exception below names whichever of the
            // two views was missing.
            int i = com.renlefen.create.R.id.type;
            AppCompatTextView textView = ViewBindings.findChildViewById(itemView, i);
            if (textView != null) {
                i = com.renlefen.create.R.id.value;
                AppCompatTextView textView2 = ViewBindings.findChildViewById(itemView, i);
                if (textView2 != null) {
                    // The inflated root itself is the row, so the layout's root must be a
                    // LinearLayoutCompat or this cast fails.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) itemView;

                    textView.setText(str);
                    textView2.setText(str2);
                    linearLayoutCompat.setOnClickListener(new ActionClickListener4(noOpClick, 2));
                    ((ResourceDetailBinding) fragment.getBinding()).typeLayout.addView(linearLayoutCompat);
                    return;
                }
            }
            // Reached only when a lookup returned null; i still holds the ID that failed, and
            // getResourceName turns it into a readable name for the message.
            String resourceName = itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Inflates fragment_resource_detail without a parent and resolves each required child by ID in
     * a fixed order. The first lookup that returns null breaks out of the labeled block, and the
     * exception then names that ID. Several views, such as the section titles and the scroll
     * containers, are only checked for presence and are not passed to ResourceDetailBinding. The
     * root must be a ResourceDetailScrollerHost, because it is cast to one when the binding is
     * built.
     */
    @Override
    public final ViewBinding createBinding() {
        View rootView = LayoutInflater.from(getContext())
                .inflate(com.renlefen.create.R.layout.fragment_resource_detail, null, false);
        // id always holds the most recent ID looked up, so after a break it identifies the missing
        // view.
        int id;
        // Leaving this block by break skips the return and falls through to the throw; reaching
        // the end of the block means every lookup succeeded.
        missingId:
        {
            id = com.renlefen.create.R.id.event_layout;
            FrameLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.event_stock;
            AppCompatTextView eventStock = ViewBindings.findChildViewById(rootView, id);
            if (eventStock == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.event_time;
            AppCompatTextView eventTime = ViewBindings.findChildViewById(rootView, id);
            if (eventTime == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_attached_subject_intro;
            // Presence check only; the found TextView is not kept or passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_attached_subject_layout;
            RadiusFrameLayout attachedSubjectLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachedSubjectLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_attached_subject_list;
            RecyclerView attachedSubjectList = ViewBindings.findChildViewById(rootView, id);
            if (attachedSubjectList == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_attached_subject_more;
            AppCompatImageView attachedSubjectMore = ViewBindings.findChildViewById(rootView, id);
            if (attachedSubjectMore == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_attached_subject_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_category_chips_group;
            ChipGroup categoryChipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (categoryChipsGroup == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_category_root;
            LinearLayoutCompat categoryRoot = ViewBindings.findChildViewById(rootView, id);
            if (categoryRoot == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_detail_scroll;
            if ((NestedScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_hidden_tag_chips_group;
            ChipGroup hiddenTagChipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (hiddenTagChipsGroup == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_hidden_tag_root;
            LinearLayoutCompat hiddenTagRoot = ViewBindings.findChildViewById(rootView, id);
            if (hiddenTagRoot == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_include_content_layout;
            RadiusFrameLayout includeContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeContentLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_include_intro;
            TextView includeIntro = ViewBindings.findChildViewById(rootView, id);
            if (includeIntro == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_include_more;
            AppCompatImageView includeMore = ViewBindings.findChildViewById(rootView, id);
            if (includeMore == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_include_resource_list;
            RecyclerView includeResourceList = ViewBindings.findChildViewById(rootView, id);
            if (includeResourceList == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_include_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_content;
            TextView infoContent = ViewBindings.findChildViewById(rootView, id);
            if (infoContent == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_copyright;
            AppCompatTextView infoCopyright = ViewBindings.findChildViewById(rootView, id);
            if (infoCopyright == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_intro;
            TextView infoIntro = ViewBindings.findChildViewById(rootView, id);
            if (infoIntro == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_more;
            AppCompatImageView infoMore = ViewBindings.findChildViewById(rootView, id);
            if (infoMore == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_series_img_layout;
            LinearLayoutCompat infoSeriesImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoSeriesImgLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_subtitle;
            TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (infoSubtitle == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_info_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_special_function;
            ConstraintLayout specialFunction = ViewBindings.findChildViewById(rootView, id);
            if (specialFunction == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_special_function_intro;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_special_function_list;
            RecyclerView specialFunctionList = ViewBindings.findChildViewById(rootView, id);
            if (specialFunctionList == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_special_function_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_tag;
            ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_tag_chips_group;
            ChipGroup tagChipsGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagChipsGroup == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_tag_intro;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_tag_root;
            LinearLayoutCompat tagRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_tag_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_type_layout;
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_type_scroll_layout;
            if ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_type_scroller_host;
            if ((ResourceDetailScrollerHost) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_usage;
            ConstraintLayout usage = ViewBindings.findChildViewById(rootView, id);
            if (usage == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_usage_intro;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_usage_layout;
            LinearLayoutCompat usageLayout = ViewBindings.findChildViewById(rootView, id);
            if (usageLayout == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_usage_preface;
            TextView usagePreface = ViewBindings.findChildViewById(rootView, id);
            if (usagePreface == null) {
                break missingId;
            }
            id = com.renlefen.create.R.id.resource_usage_title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The argument order must match the ResourceDetailBinding constructor exactly. The
            // root cast throws if the layout's root view is of another type.
            return new ResourceDetailBinding((ResourceDetailScrollerHost) rootView,
                    eventLayout, eventStock, eventTime, refresh, attachedSubjectLayout,
                    attachedSubjectList, attachedSubjectMore, categoryChipsGroup, categoryRoot, hiddenTagChipsGroup,
                    hiddenTagRoot, includeContentLayout, includeIntro, includeMore, includeResourceList,
                    infoContent, infoCopyright, infoIntro, infoLayout, infoMore,
                    infoSeriesImgLayout, infoSubtitle, specialFunction, specialFunctionList,
                    tagLayout, tagChipsGroup, tagRoot, typeLayout,
                    usage, usageLayout, usagePreface);
        }
        // Only reached after a break; the message names the resource behind the ID that was not
        // found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Configures the lists and the refresh layout once the binding exists. The content list uses a
     * four-column grid with layout suppressed, and the special-function list uses a two-column
     * grid; bindResourceDetail only supplies their adapters. Refresh and load-more are both turned
     * off, so the refresh layout serves only to report pull progress to the listener installed
     * here.
     */
    @Override
    public final void initViews() {
        ((ResourceDetailBinding) getBinding()).attachedSubjectList.addItemDecoration(
                new SpaceItemDecoration(0, 0, 0, (int) AppUiKt.asPx(2), null, null, 55));
        ((ResourceDetailBinding) getBinding()).includeResourceList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ((ResourceDetailBinding) getBinding()).includeResourceList.suppressLayout(true);
        ((ResourceDetailBinding) getBinding()).specialFunctionList.setLayoutManager(new GridLayoutManager(getContext(), 2));

        ((ResourceDetailBinding) getBinding()).refresh.refreshEnabled = false;
        ((ResourceDetailBinding) getBinding()).refresh.setLoadMoreEnabled(false);
        // Pulling far enough switches the host activity to its second tab, at most once every two seconds
        ((ResourceDetailBinding) getBinding()).refresh.pullListener = new PullProgressListener() {
            // Time of the last accepted pull in milliseconds. It starts at 0, so the first
            // qualifying pull always passes the two-second check.
            public long lastTime;

            // f10 is the pull progress, and the int argument is unused. A pull is accepted when
            // progress exceeds 0.7 and more than 2000 ms have passed since the last accepted one.
            // Example: progress 0.75 at time T triggers; 0.9 at T+1500 is ignored; 0.8 at T+2100
            // triggers again.
            @Override
            public final void onPullProgress(float f10, int i) {
                long timeInMillis = System.currentTimeMillis() - lastTime;
                if (timeInMillis > 2000L && f10 > 0.7f) {
                    // The timestamp is stored before the tab switch, so further progress callbacks
                    // from the same pull fall inside the window and do nothing. pullHandled is
                    // then set on the refresh layout to mark this pull as consumed.
                    lastTime = System.currentTimeMillis();
                    ((ResourceDetailBinding) getBinding()).refresh.pullHandled = true;
                    ResourceDetailActivity f_activity = activity;
                    if (f_activity != null) {
                        // Index 1 selects the host's second tab.
                        f_activity.setCurrentTab(1);
                    }
                    ResourceDetailActivity f_activity1 = activity;
                    if (f_activity1 != null) {
                        // Action 3 is MotionEvent.ACTION_CANCEL, at position 0,0 with no meta
                        // state. Dispatching it to the activity ends the touch sequence the views
                        // are currently tracking, so the rest of the pull is not handled as a
                        // drag.
                        f_activity1.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(),
                                System.currentTimeMillis(), 3, 0.0f, 0.0f, 0));
                    }
                }
            }
        };
    }

    /**
     * Copies one ResourceDetailBean into the views. data.getData() is read afresh for each field,
     * and a null result or null field becomes an empty string or empty list, so a bean with no
     * data leaves blank texts and hidden sections. The method only adds views and never removes
     * any, so each call appends chips, rows and images to whatever earlier calls left. The
     * visibility checks at the end read texts set earlier in the method, so they must stay after
     * those setText calls.
     */
    public final void bindResourceDetail(ResourceDetailBean data) {
        String str;
        String str2;
        String copyright;
        String showText;
        TextView infoContent = ((ResourceDetailBinding) getBinding()).infoContent;
        ResourceDetailBean.ResourceDetailData summaryData = data.getData();
        String summary;
        // Assignment inside the condition: summary comes from the data only when both the data and
        // its summary are non-null, otherwise it is empty.
        if (summaryData == null || (summary = summaryData.getSummary()) == null) {
            summary = "";
        }
        infoContent.setText(summary);
        TextView infoIntro = ((ResourceDetailBinding) getBinding()).infoIntro;
        ResourceDetailBean.ResourceDetailData introData = data.getData();
        String infoIntroStr;
        if (introData == null || (infoIntroStr = introData.getInfoIntroStr()) == null) {
            infoIntroStr = "";
        }
        infoIntro.setText(infoIntroStr);
        TextView textView = ((ResourceDetailBinding) getBinding()).infoSubtitle;
        ResourceDetailBean.ResourceDetailData resourceDetailData = data.getData();
        String libraryStr;
        if (resourceDetailData == null || (libraryStr = resourceDetailData.getLibraryStr()) == null) {
            libraryStr = "";
        }
        // The subtitle is filled only for a non-blank library string, formatted into the
        // japanese_quote resource string. A blank or missing library leaves the subtitle empty.
        if (!StringsKt.isBlank(libraryStr)) {
            String japanese_quote = TextUtilKt.getResString(com.renlefen.create.R.string.japanese_quote);
            ResourceDetailBean.ResourceDetailData resourceDetailData2 = data.getData();
            String quotedLibrary;
            if (resourceDetailData2 == null || (quotedLibrary = resourceDetailData2.getLibraryStr()) == null) {
                quotedLibrary = "";
            }
            // Arrays.copyOf of a one-element array only builds the varargs array that
            // String.format expects.
            str = String.format(japanese_quote, Arrays.copyOf(new Object[]{quotedLibrary}, 1));
        } else {
            str = "";
        }
        textView.setText(str);

        List<ResourceDetailBean.ResourceC0Img> resourceImages;
        ResourceDetailBean.ResourceDetailData resourceDetailData3 = data.getData();
        if (resourceDetailData3 == null) {
            resourceImages = null;
        } else {
            resourceImages = resourceDetailData3.getResourceImages();
        }
        // A missing list is replaced by an empty one, so the isEmpty check below covers both the
        // null and the empty case.
        if (resourceImages == null) {
            resourceImages = new ArrayList<>();
        }
        // With no images, the whole included-content section goes to ViewAnimator.hide, and
        // neither an adapter nor the more-button listener is set.
        if (resourceImages.isEmpty()) {
            RadiusFrameLayout radiusFrameLayout = ((ResourceDetailBinding) getBinding()).includeContentLayout;
            ViewAnimator.hide(radiusFrameLayout, 0L, 7);
        } else {
            ((ResourceDetailBinding) getBinding()).includeResourceList.setAdapter(
                    new ResourceContentAdapter(requireContext(), data.getData().getResourceImages()));
            // The count is read back from the adapter just installed. Above 8 items, for example 9
            // images filling three rows of the four-column grid, the list loses its padding and
            // gets a fixed height of 276 units via AppUiKt.asPx, and its layout is suppressed
            // again.
            RecyclerView.Adapter adapter = ((ResourceDetailBinding) getBinding()).includeResourceList.getAdapter();
            if ((adapter == null ? 0 : adapter.getItemCount()) > 8) {
                RecyclerView recyclerView = ((ResourceDetailBinding) getBinding()).includeResourceList;
                recyclerView.setPadding(0, 0, 0, 0);
                RecyclerView recyclerView2 = ((ResourceDetailBinding) getBinding()).includeResourceList;
                ViewGroup.LayoutParams layoutParams = ((ResourceDetailBinding) getBinding()).includeResourceList.getLayoutParams();
                // The height changes only when the list's parent uses ConstraintLayout params;
                // otherwise the same params are set back unchanged.
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    layoutParams.height = (int) AppUiKt.asPx(276);
                }
                recyclerView2.setLayoutParams(layoutParams);
                ((ResourceDetailBinding) getBinding()).includeResourceList.suppressLayout(true);
            }
            ((ResourceDetailBinding) getBinding()).includeMore.setOnClickListener(new ContentClickListener(this, data, 2));
        }
        TextView textView2 = ((ResourceDetailBinding) getBinding()).includeIntro;
        ResourceDetailBean.ResourceDetailData resourceDetailData4 = data.getData();
        // setText may receive null here when data is missing; the intro's visibility is decided at
        // the end of the method from its text.
        textView2.setText(resourceDetailData4 == null ? null : resourceDetailData4.getIncludeResourceIntro());
        List<ResourceDetailBean.ResourceAttachedSubject> attachedSubjects;
        ResourceDetailBean.ResourceDetailData resourceDetailData5 = data.getData();
        if (resourceDetailData5 == null) {
            attachedSubjects = null;
        } else {
            attachedSubjects = resourceDetailData5.getAttachedSubjects();
        }
        if (attachedSubjects == null) {
            attachedSubjects = new ArrayList<>();
        }
        // No subjects sends the attached-subject section to ViewAnimator.hide. Otherwise an
        // AttachedSubjectAdapter is filled by appending the list to its items.
        if (attachedSubjects.isEmpty()) {
            RadiusFrameLayout radiusFrameLayout2 = ((ResourceDetailBinding) getBinding()).attachedSubjectLayout;
            ViewAnimator.hide(radiusFrameLayout2, 0L, 7);
        } else {
            RecyclerView recyclerView3 = ((ResourceDetailBinding) getBinding()).attachedSubjectList;
            AttachedSubjectAdapter adapter2 = new AttachedSubjectAdapter(requireContext());
            ResourceDetailBean.ResourceDetailData subjectData = data.getData();
            List<ResourceDetailBean.ResourceAttachedSubject> attachedSubjects2;
            if (subjectData == null) {
                attachedSubjects2 = null;
            } else {
                attachedSubjects2 = subjectData.getAttachedSubjects();
            }
            // Items are appended to the adapter's own list, and notifyDataSetChanged is called
            // before the adapter is attached to the RecyclerView.
            adapter2.items.addAll(attachedSubjects2 == null ? new ArrayList<>() : attachedSubjects2);
            adapter2.notifyDataSetChanged();
            recyclerView3.setAdapter(adapter2);
            RecyclerView.Adapter adapter3 = ((ResourceDetailBinding) getBinding()).attachedSubjectList.getAdapter();
            // Three or more subjects give the list zero padding, a fixed height of 243 units and a
            // suppressed layout. With two or fewer, the list keeps its layout-defined size.
            if ((adapter3 == null ? 0 : adapter3.getItemCount()) >= 3) {
                RecyclerView recyclerView4 = ((ResourceDetailBinding) getBinding()).attachedSubjectList;
                recyclerView4.setPadding(0, 0, 0, 0);
                RecyclerView recyclerView5 = ((ResourceDetailBinding) getBinding()).attachedSubjectList;
                ViewGroup.LayoutParams layoutParams2 = ((ResourceDetailBinding) getBinding()).attachedSubjectList.getLayoutParams();
                if (layoutParams2 instanceof ConstraintLayout.LayoutParams) {
                    layoutParams2.height = (int) AppUiKt.asPx(243);
                }
                ((ResourceDetailBinding) getBinding()).attachedSubjectList.suppressLayout(true);
                recyclerView5.setLayoutParams(layoutParams2);
            }
        }

        List<ResourceDetailBean.ResourceSpecialFunction> spacialFunction;
        ResourceDetailBean.ResourceDetailData resourceDetailData6 = data.getData();
        if (resourceDetailData6 == null) {
            spacialFunction = null;
        } else {
            spacialFunction = resourceDetailData6.getSpacialFunction();
        }
        if (spacialFunction == null) {
            spacialFunction = new ArrayList<>();
        }
        // An empty special-function list hides that section; otherwise the list is shown through a
        // SpecialFunctionAdapter on the two-column grid set in initViews.
        if (spacialFunction.isEmpty()) {
            ConstraintLayout constraintLayout = ((ResourceDetailBinding) getBinding()).specialFunction;
            ViewAnimator.hide(constraintLayout, 0L, 7);
        } else {
            RecyclerView recyclerView6 = ((ResourceDetailBinding) getBinding()).specialFunctionList;
            // This branch runs only when the earlier getData() call gave a non-empty list.
            // getData() is called again here and its result is used without a null check.
            List<ResourceDetailBean.ResourceSpecialFunction> spacialFunction2 = data.getData().getSpacialFunction();
            if (spacialFunction2 == null) {
                spacialFunction2 = new ArrayList<>();
            }
            recyclerView6.setAdapter(new SpecialFunctionAdapter(requireContext(), spacialFunction2));
        }
        ResourceDetailBean.ResourceDetailData resourceDetailData7 = data.getData();
        // Each category becomes a chip in categoryChipsGroup. A category with a null or blank name
        // produces no chip.
        if (!(resourceDetailData7 == null || resourceDetailData7.getCategory() == null)) {
            for (ResourceDetailBean.ResourceCategory resourceCategory : data.getData().getCategory()) {
                String name = resourceCategory.getName();
                if (name == null) {
                    name = "";
                }
                // The click listener is built before the blank-name check, so one is also created
                // for skipped categories, but it is never attached.
                Function1<View, Unit> listener = clicked -> {
                    // On click, finishAll is called on the current ActivityStack when it holds
                    // activities. A fresh empty stack then replaces the static instance before the
                    // category screen starts.
                    ActivityStack newStack = new ActivityStack();
                    ActivityStack current = ActivityStack.instance;
                    if (current != null) {
                        ArrayList<Activity> activities = current.activities;
                        if (!activities.isEmpty()) {
                            ActivityStack previous = ActivityStack.instance;
                            if (previous != null) {
                                previous.finishAll();
                            }
                        }
                    }
                    // The new stack is installed even when the old instance was null or empty.
                    ActivityStack.instance = newStack;
                    Context context = getContext();
                    if (context != null) {
                        String title = resourceCategory.getName();
                        if (title == null) {
                            title = "";
                        }
                        // A null id becomes -1, and -1 means the intent carries no extras: the
                        // category screen still opens, but without cId, type or curr_title.
                        // Example: id 42 gives cId 42L, type 1 and the category name as
                        // curr_title.
                        Integer categoryIdValue = resourceCategory.getId();
                        int categoryId;
                        if (categoryIdValue == null) {
                            categoryId = -1;
                        } else {
                            categoryId = categoryIdValue;
                        }
                        Intent intent = new Intent(context, CategoryChildActivity.class);
                        if (categoryId != -1) {
                            // The int id is widened to a long for the cId extra.
                            intent.putExtra("cId", (long) categoryId);
                            intent.putExtra("type", 1);
                            intent.putExtra("curr_title", title);
                        }
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                };
                // continue skips inflating the chip, which leaves the listener built above unused.
                if (StringsKt.isBlank(name)) {
                    continue;
                }
                ViewGroup categoryGroup = ((ResourceDetailBinding) getBinding()).categoryChipsGroup;
                // Inflated without a parent, so the chip gets the group's default layout params
                // when it is added.
                View itemView = inflater.inflate(com.renlefen.create.R.layout.item_resource_category, null, false);
                TextView categoryText = ViewBindings.findChildViewById(itemView, com.renlefen.create.R.id.text);
                // The item layout must contain the text view; otherwise this throws a
                // NullPointerException naming that ID.
                if (categoryText == null) {
                    String resourceName = itemView.getResources().getResourceName(com.renlefen.create.R.id.text);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The inflated root must be a LinearLayoutCompat for this cast to succeed.
                LinearLayoutCompat categoryItem = (LinearLayoutCompat) itemView;
                categoryText.setText(name);
                categoryItem.setOnClickListener(new SettingsClickListener(listener, 3));
                categoryGroup.addView(categoryItem);
            }
        }
        ResourceDetailBean.ResourceDetailData resourceDetailData8 = data.getData();
        if (!(resourceDetailData8 == null || resourceDetailData8.getTags() == null)) {
            // Each tag is passed to addTagChip, which drops blank names. Clicking a chip opens a
            // tag search using the tag's name, read again at click time, with null treated as
            // empty.
            for (ResourceDetailBean.ResourceTag resourceTag : data.getData().getTags()) {
                ChipGroup chipGroup = ((ResourceDetailBinding) getBinding()).tagChipsGroup;
                String name = resourceTag.getName();
                addTagChip(chipGroup, name == null ? "" : name, clicked -> {
                    Context context = getContext();
                    if (context != null) {
                        String tagName = resourceTag.getName();
                        ContentHelper.openTagSearch(context, tagName == null ? "" : tagName);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        ResourceDetailBean.ResourceDetailData resourceDetailData9 = data.getData();
        if (!(resourceDetailData9 == null || resourceDetailData9.getHiddenTags() == null)) {
            // Hidden tags go through the same path as tags but into their own group. hiddenTagRoot
            // is hidden below if none of them produced a chip.
            for (ResourceDetailBean.ResourceTag resourceTag2 : data.getData().getHiddenTags()) {
                ChipGroup chipGroup2 = ((ResourceDetailBinding) getBinding()).hiddenTagChipsGroup;
                String name2 = resourceTag2.getName();
                addTagChip(chipGroup2, name2 == null ? "" : name2, clicked -> {
                    Context context = getContext();
                    if (context != null) {
                        String tagName = resourceTag2.getName();
                        ContentHelper.openTagSearch(context, tagName == null ? "" : tagName);
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        // These checks run after all three loops, so a group counts as empty only when its list
        // was missing or every name in it was blank.
        if (((ResourceDetailBinding) getBinding()).hiddenTagChipsGroup.getChildCount() == 0) {
            LinearLayoutCompat linearLayoutCompat = ((ResourceDetailBinding) getBinding()).hiddenTagRoot;
            ViewAnimator.hide(linearLayoutCompat, 0L, 7);
        }
        if (((ResourceDetailBinding) getBinding()).tagChipsGroup.getChildCount() == 0) {
            LinearLayoutCompat linearLayoutCompat2 = ((ResourceDetailBinding) getBinding()).tagRoot;
            ViewAnimator.hide(linearLayoutCompat2, 0L, 7);
        }
        if (((ResourceDetailBinding) getBinding()).categoryChipsGroup.getChildCount() == 0) {
            LinearLayoutCompat linearLayoutCompat3 = ((ResourceDetailBinding) getBinding()).categoryRoot;
            ViewAnimator.hide(linearLayoutCompat3, 0L, 7);
        }
        // The outer tag section is hidden only when all three chip groups are empty; a single chip
        // in any group keeps it.
        if (((ResourceDetailBinding) getBinding()).hiddenTagChipsGroup.getChildCount() == 0 &&
                ((ResourceDetailBinding) getBinding()).tagChipsGroup.getChildCount() == 0 &&
                ((ResourceDetailBinding) getBinding()).categoryChipsGroup.getChildCount() == 0) {
            ConstraintLayout constraintLayout2 = ((ResourceDetailBinding) getBinding()).tagLayout;
            ViewAnimator.hide(constraintLayout2, 0L, 7);
        }

        // Series icons go into infoSeriesImgLayout; a null list is treated as empty, so no icons
        // are added.
        List<ResourceDetailBean.ResourceSeriesIcon> seriesIcon;
        ResourceDetailBean.ResourceDetailData resourceDetailData10 = data.getData();
        if (resourceDetailData10 == null) {
            seriesIcon = null;
        } else {
            seriesIcon = resourceDetailData10.getSeriesIcon();
        }
        if (seriesIcon == null) {
            seriesIcon = new ArrayList<>();
        }
        // At most three series icons are shown
        int min = Math.min(seriesIcon.size(), 3);
        // Each icon becomes a new ImageView that wraps its width and fills the layout's height (-2
        // is WRAP_CONTENT, -1 is MATCH_PARENT), scaled with FIT_CENTER. Example: five icons add
        // only the first three, and a null URL is passed on as an empty string.
        for (int i = 0; i < min; i++) {
            ResourceDetailBean.ResourceSeriesIcon resourceSeriesIcon = seriesIcon.get(i);
            String imgUrl = resourceSeriesIcon.getImgUrl();
            if (imgUrl == null) {
                imgUrl = "";
            }
            ViewGroup seriesLayout = ((ResourceDetailBinding) getBinding()).infoSeriesImgLayout;
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(imageView, imgUrl, 0, 0, null, 0, 0, 0, null, 4094);
            seriesLayout.addView(imageView);
        }

        TextView textView3 = ((ResourceDetailBinding) getBinding()).infoCopyright;
        ResourceDetailBean.ResourceDetailData resourceDetailData11 = data.getData();
        if (resourceDetailData11 == null || (copyright = resourceDetailData11.getCopyright()) == null) {
            copyright = "";
        }
        textView3.setText(copyright);
        TextView textView4 = ((ResourceDetailBinding) getBinding()).usagePreface;
        ResourceDetailBean.ResourceDetailData resourceDetailData12 = data.getData();
        if (resourceDetailData12 == null || (showText = resourceDetailData12.getShowText()) == null) {
            showText = "";
        }
        textView4.setText(showText);
        ResourceDetailBean.ResourceDetailData resourceDetailData13 = data.getData();
        // Usage images are added to usageLayout with a spacer, 10 converted by dpToPx, between
        // neighbours but none after the last. So three images give image, spacer, image, spacer,
        // image: five children.
        if (!(resourceDetailData13 == null || resourceDetailData13.getShowImages() == null)) {
            int i3 = 0;
            // i3 is the index of the current image and i4 the index of the next.
            for (Object obj : resourceDetailData13.getShowImages()) {
                int i4 = i3 + 1;
                // i3 turns negative only after the count passes Integer.MAX_VALUE, in which case
                // throwIndexOverflow throws instead of continuing.
                if (i3 >= 0) {
                    ResourceDetailBean.ResourceD0Img resourceD0Img = (ResourceDetailBean.ResourceD0Img) obj;
                    ViewGroup viewGroup = ((ResourceDetailBinding) getBinding()).usageLayout;
                    String imgUrl2 = resourceD0Img.getImgUrl();
                    String str3 = imgUrl2 == null ? "" : imgUrl2;
                    // requireContext throws if the fragment is not attached at this point.
                    WidthFixImageView widthFixImageView = new WidthFixImageView(requireContext());
                    ImageLoader.load(widthFixImageView, str3, 14, 0, ImageView.ScaleType.FIT_CENTER, 0, 0, 0, null, 4084);
                    viewGroup.addView(widthFixImageView);
                    ResourceDetailBean.ResourceDetailData resourceDetailData14 = data.getData();
                    // The list size is read again through getData() to find the last index, which
                    // is the one that gets no spacer.
                    if (i3 != (resourceDetailData14 == null ? null : resourceDetailData14.getShowImages()).size() - 1) {
                        ((ResourceDetailBinding) getBinding()).usageLayout.addView(new View(getContext()),
                                new ViewGroup.LayoutParams(-1, (int) AppUiKt.dpToPx(10.0f)));
                    }
                    i3 = i4;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }

        ((ResourceDetailBinding) getBinding()).infoMore.setOnClickListener(new ActionClickListener7(this, data, 3));
        ((ResourceDetailBinding) getBinding()).attachedSubjectMore.setOnClickListener(new ActionListener(this, data, 2));

        // Info rows are added in a fixed order: download count, resource type, use condition, file
        // size, device requirement, online time, update time. addInfoItem drops any row whose
        // label or value is blank, so a missing field leaves no gap and no stray divider.
        if (data.getData() != null) {
            String e = TextUtilKt.getResString(com.renlefen.create.R.string.download_count);
            String download = data.getData().getDownload();
            if (download == null) {
                str2 = "";
            } else {
                str2 = download;
            }
            // str2 is the download count or empty; an empty value makes addInfoItem skip the row.
            addInfoItem(this, e, str2);

            String e2 = TextUtilKt.getResString(com.renlefen.create.R.string.resource_type);
            String moTypeStr = data.getData().getMoTypeStr();
            addInfoItem(this, e2, moTypeStr == null ? "" : moTypeStr);

            String e3 = TextUtilKt.getResString(com.renlefen.create.R.string.resource_use_condition);
            String openStatusStr = data.getData().getOpenStatusStr();
            addInfoItem(this, e3, openStatusStr == null ? "" : openStatusStr);

            String e4 = TextUtilKt.getResString(com.renlefen.create.R.string.resource_file_size);
            String fileSize = data.getData().getFileSize();
            addInfoItem(this, e4, fileSize == null ? "" : fileSize);

            String e5 = TextUtilKt.getResString(com.renlefen.create.R.string.resource_device_require);
            String deviceStr = data.getData().getDeviceStr();
            addInfoItem(this, e5, deviceStr != null ? deviceStr : "");

            // Online time is formatted through convertToText with the year-month format string,
            // and update time with the year-month-day one.
            addInfoItem(this, TextUtilKt.getResString(com.renlefen.create.R.string.resource_online_time),
                    com.fenredex.common.utils.TextUtilKt.convertToText(data.getData().getOnlineTime(),
                            TextUtilKt.getResString(com.renlefen.create.R.string.year_month_format_display)));
            addInfoItem(this, TextUtilKt.getResString(com.renlefen.create.R.string.resource_update_time),
                    com.fenredex.common.utils.TextUtilKt.convertToText(data.getData().getUpdatedTime(),
                            TextUtilKt.getResString(com.renlefen.create.R.string.year_month_day_format_display)));
        }

        // The event section shows only when both eventTime and eventStock hold non-blank text.
        // This method never sets those texts, so the result depends on what they already show.
        FrameLayout frameLayout = ((ResourceDetailBinding) getBinding()).eventLayout;
        CharSequence eventTimeText = ((ResourceDetailBinding) getBinding()).eventTime.getText();
        boolean z = false;
        if (!StringsKt.isBlank(eventTimeText)) {
            CharSequence eventStockText = ((ResourceDetailBinding) getBinding()).eventStock.getText();
            if (!StringsKt.isBlank(eventStockText)) {
                z = true;
            }
        }
        ViewAnimator.setVisible(frameLayout, z, 0L);
        // The info block's visibility follows the summary text set at the top of the method; a
        // blank summary hides the whole block.
        ConstraintLayout constraintLayout3 = ((ResourceDetailBinding) getBinding()).infoLayout;
        CharSequence infoContentText = ((ResourceDetailBinding) getBinding()).infoContent.getText();
        ViewAnimator.setVisible(constraintLayout3, !StringsKt.isBlank(infoContentText), 0L);
        // Each of these text views is shown only when its own text, assigned earlier in this
        // method, is non-blank.
        TextView textView5 = ((ResourceDetailBinding) getBinding()).infoIntro;
        CharSequence infoIntroText = ((ResourceDetailBinding) getBinding()).infoIntro.getText();
        ViewAnimator.setVisible(textView5, !StringsKt.isBlank(infoIntroText), 0L);
        TextView textView6 = ((ResourceDetailBinding) getBinding()).includeIntro;
        CharSequence includeIntroText = ((ResourceDetailBinding) getBinding()).includeIntro.getText();
        ViewAnimator.setVisible(textView6, !StringsKt.isBlank(includeIntroText), 0L);
        AppCompatTextView appCompatTextView = ((ResourceDetailBinding) getBinding()).infoCopyright;
        CharSequence infoCopyrightText = ((ResourceDetailBinding) getBinding()).infoCopyright.getText();
        ViewAnimator.setVisible(appCompatTextView, !StringsKt.isBlank(infoCopyrightText), 0L);
        TextView textView7 = ((ResourceDetailBinding) getBinding()).usagePreface;
        CharSequence usagePrefaceText = ((ResourceDetailBinding) getBinding()).usagePreface.getText();
        ViewAnimator.setVisible(textView7, !StringsKt.isBlank(usagePrefaceText), 0L);
        ConstraintLayout constraintLayout4 = ((ResourceDetailBinding) getBinding()).usage;
        // The usage section is visible only when usageLayout holds at least one child. An empty
        // layout hides it.
        ViewAnimator.setVisible(constraintLayout4, ((ResourceDetailBinding) getBinding()).usageLayout.getChildCount() != 0, 0L);
    }

    /**
     * Adds a styled TextView chip showing "# " plus the name to viewGroup; a blank name adds
     * nothing. Example: "forest" becomes "# forest". The chip is centred (gravity 17 is
     * Gravity.CENTER) and has 12 sp text (unit 2 is COMPLEX_UNIT_SP) in white (-1). It is padded 6
     * units on the sides and 2 on top and bottom, and its callback runs through ClickDispatcher3
     * on click.
     */
    public final void addTagChip(ViewGroup viewGroup, String str, Function1<? super View, Unit> function1) {
        if (!StringsKt.isBlank(str)) {
            TextView textView = new TextView(viewGroup.getContext());
            String format = String.format("# %s", Arrays.copyOf(new Object[]{str}, 1));
            textView.setText(format);
            textView.setGravity(17);
            textView.setTextSize(2, 12.0f);
            textView.setTextColor(-1);
            textView.setPadding((int) AppUiKt.asPx(6), (int) AppUiKt.asPx(2), (int) AppUiKt.asPx(6), (int) AppUiKt.asPx(2));
            textView.setBackgroundResource(com.renlefen.create.R.drawable.gray_d8d8d8_4dp_20percent);
            textView.setOnClickListener(new ClickDispatcher3(function1, 0));
            viewGroup.addView(textView);
        }
    }

    /**
     * Empty class whose only instance is the Companion field above.
     */
    public static final class Companion {
    }

}
