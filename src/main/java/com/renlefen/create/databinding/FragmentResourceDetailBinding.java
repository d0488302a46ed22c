/*
 * Holds the views of a resource detail screen rooted in a ResourceDetailScrollerHost: title and
 * subtitle texts, an image, three chip groups each with a LinearLayoutCompat, four RecyclerViews,
 * price and count texts, and several ConstraintLayout panels. Nothing here looks views up. A
 * caller must build every view and pass all thirty-two to the constructor in its fixed order, and
 * the constructor copies them straight into final fields. Every field is marked @NonNull, so
 * callers read them without null checks.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ResourceDetailScrollerHost;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentResourceDetailBinding implements ViewBinding {
  /**
   * The root is the custom ResourceDetailScrollerHost rather than a plain layout, and getRoot
   * returns it typed as View.
   */
  @NonNull
  public final ResourceDetailScrollerHost rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Unlike in the refresh-recycler binding, the refresh layout here is a separate child rather
   * than the root, so it is its own object.
   */
  @NonNull
  public final PofiSmartRefreshLayout refreshLayout;

  @NonNull
  public final RadiusFrameLayout cardFrame;

  /**
   * One of four RecyclerViews held here. recycler, listRecycler, innerRecycler and gridRecycler
   * are distinct fields, so each can take its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Each ChipGroup is followed by a LinearLayoutCompat field: chipGroup by chipGroupContainer,
   * secondChipGroup by secondChipContainer, and thirdChipGroup by thirdContainer.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat chipGroupContainer;

  @NonNull
  public final ChipGroup secondChipGroup;

  @NonNull
  public final LinearLayoutCompat secondChipContainer;

  @NonNull
  public final RadiusFrameLayout bottomCard;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView text;

  /**
   * price is an AppCompatTextView, while the nearby text and count fields are plain TextViews, so
   * only price offers the AppCompat-specific API.
   */
  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RecyclerView innerRecycler;

  @NonNull
  public final ConstraintLayout emptyPanel;

  @NonNull
  public final ChipGroup thirdChipGroup;

  @NonNull
  public final LinearLayoutCompat thirdContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final TextView bottomText;
  public final LinearLayout resourceTypeLayout;
  public final PofiSmartRefreshLayout refresh;
  public final TextView resourceInfoContent;
  public final TextView resourceInfoIntro;
  public final TextView resourceInfoSubtitle;
  public final TextView resourceIncludeIntro;
  public final LinearLayout resourceCategoryChipsGroup;
  public final ChipGroup resourceTagChipsGroup;
  public final ChipGroup resourceHiddenTagChipsGroup;
  public final View resourceHiddenTagRoot;
  public final View resourceTagRoot;
  public final View resourceCategoryRoot;
  public final TextView resourceTag;
  public final LinearLayout resourceInfoSeriesImgLayout;
  public final TextView resourceInfoCopyright;
  public final TextView resourceUsagePreface;
  public final View resourceInfoMore;
  public final View resourceAttachedSubjectMore;
  public final ConstraintLayout eventLayout;
  public final TextView eventTime;
  public final TextView eventStock;
  public final ConstraintLayout resourceInfoLayout;
  public final ConstraintLayout resourceAttachedSubjectLayout;
  public final RecyclerView resourceAttachedSubjectList;
  public final ConstraintLayout resourceIncludeContentLayout;
  public final RecyclerView resourceIncludeResourceList;
  public final View resourceIncludeMore;
  public final View resourceSpecialFunction;
  public final RecyclerView resourceSpecialFunctionList;
  public final View resourceUsage;
  public final RecyclerView resourceUsageList;

  /**
   * Arguments are positional and many share a type, so swapping two of the same type, such as two
   * RecyclerViews, still compiles but binds the wrong view.
   */
  public FragmentResourceDetailBinding(@NonNull ResourceDetailScrollerHost rootView,
      @NonNull FrameLayout frame, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull PofiSmartRefreshLayout refreshLayout,
      @NonNull RadiusFrameLayout cardFrame, @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView image, @NonNull ChipGroup chipGroup,
      @NonNull LinearLayoutCompat chipGroupContainer, @NonNull ChipGroup secondChipGroup,
      @NonNull LinearLayoutCompat secondChipContainer, @NonNull RadiusFrameLayout bottomCard,
      @NonNull TextView label, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView listRecycler, @NonNull TextView text, @NonNull AppCompatTextView price,
      @NonNull TextView count, @NonNull ConstraintLayout panel,
      @NonNull AppCompatImageView arrowIcon, @NonNull LinearLayoutCompat infoContainer,
      @NonNull TextView infoText, @NonNull ConstraintLayout footer,
      @NonNull RecyclerView innerRecycler, @NonNull ConstraintLayout emptyPanel,
      @NonNull ChipGroup thirdChipGroup, @NonNull LinearLayoutCompat thirdContainer,
      @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout secondPanel,
      @NonNull RecyclerView gridRecycler, @NonNull TextView bottomText, LinearLayout resourceTypeLayout, PofiSmartRefreshLayout refresh, TextView resourceInfoContent, TextView resourceInfoIntro, TextView resourceInfoSubtitle, TextView resourceIncludeIntro, LinearLayout resourceCategoryChipsGroup, ChipGroup resourceTagChipsGroup, ChipGroup resourceHiddenTagChipsGroup, View resourceHiddenTagRoot, View resourceTagRoot, View resourceCategoryRoot, TextView resourceTag, LinearLayout resourceInfoSeriesImgLayout, TextView resourceInfoCopyright, TextView resourceUsagePreface, View resourceInfoMore, View resourceAttachedSubjectMore, ConstraintLayout eventLayout, TextView eventTime, TextView eventStock, ConstraintLayout resourceInfoLayout, ConstraintLayout resourceAttachedSubjectLayout, RecyclerView resourceAttachedSubjectList, ConstraintLayout resourceIncludeContentLayout, RecyclerView resourceIncludeResourceList, View resourceIncludeMore, View resourceSpecialFunction, RecyclerView resourceSpecialFunctionList, View resourceUsage, RecyclerView resourceUsageList) {
    this.rootView = rootView;
    this.frame = frame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
    this.cardFrame = cardFrame;
    this.recycler = recycler;
    this.image = image;
    this.chipGroup = chipGroup;
    this.chipGroupContainer = chipGroupContainer;
    this.secondChipGroup = secondChipGroup;
    this.secondChipContainer = secondChipContainer;
    this.bottomCard = bottomCard;
    this.label = label;
    this.icon = icon;
    this.listRecycler = listRecycler;
    this.text = text;
    this.price = price;
    this.count = count;
    this.panel = panel;
    this.arrowIcon = arrowIcon;
    this.infoContainer = infoContainer;
    this.infoText = infoText;
    this.footer = footer;
    this.innerRecycler = innerRecycler;
    this.emptyPanel = emptyPanel;
    this.thirdChipGroup = thirdChipGroup;
    this.thirdContainer = thirdContainer;
    this.linearContainer = linearContainer;
    this.secondPanel = secondPanel;
    this.gridRecycler = gridRecycler;
    this.bottomText = bottomText;
    this.resourceTypeLayout = resourceTypeLayout;
    this.refresh = refresh;
    this.resourceInfoContent = resourceInfoContent;
    this.resourceInfoIntro = resourceInfoIntro;
    this.resourceInfoSubtitle = resourceInfoSubtitle;
    this.resourceIncludeIntro = resourceIncludeIntro;
    this.resourceCategoryChipsGroup = resourceCategoryChipsGroup;
    this.resourceTagChipsGroup = resourceTagChipsGroup;
    this.resourceHiddenTagChipsGroup = resourceHiddenTagChipsGroup;
    this.resourceHiddenTagRoot = resourceHiddenTagRoot;
    this.resourceTagRoot = resourceTagRoot;
    this.resourceCategoryRoot = resourceCategoryRoot;
    this.resourceTag = resourceTag;
    this.resourceInfoSeriesImgLayout = resourceInfoSeriesImgLayout;
    this.resourceInfoCopyright = resourceInfoCopyright;
    this.resourceUsagePreface = resourceUsagePreface;
    this.resourceInfoMore = resourceInfoMore;
    this.resourceAttachedSubjectMore = resourceAttachedSubjectMore;
    this.eventLayout = eventLayout;
    this.eventTime = eventTime;
    this.eventStock = eventStock;
    this.resourceInfoLayout = resourceInfoLayout;
    this.resourceAttachedSubjectLayout = resourceAttachedSubjectLayout;
    this.resourceAttachedSubjectList = resourceAttachedSubjectList;
    this.resourceIncludeContentLayout = resourceIncludeContentLayout;
    this.resourceIncludeResourceList = resourceIncludeResourceList;
    this.resourceIncludeMore = resourceIncludeMore;
    this.resourceSpecialFunction = resourceSpecialFunction;
    this.resourceSpecialFunctionList = resourceSpecialFunctionList;
    this.resourceUsage = resourceUsage;
    this.resourceUsageList = resourceUsageList;
  }

  /**
   * Returns the ResourceDetailScrollerHost stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FragmentResourceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResourceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_resource_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            PofiSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.card_frame;
            RadiusFrameLayout cardFrame = ViewBindings.findChildViewById(rootView, id);
            if (cardFrame == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.chip_group_container;
            LinearLayoutCompat chipGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupContainer == null) {
                break missingId;
            }
            id = R.id.second_chip_group;
            ChipGroup secondChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondChipGroup == null) {
                break missingId;
            }
            id = R.id.second_chip_container;
            LinearLayoutCompat secondChipContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondChipContainer == null) {
                break missingId;
            }
            id = R.id.bottom_card;
            RadiusFrameLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
            if (bottomCard == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.list_recycler;
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
            id = R.id.panel;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.arrow_icon;
            AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.info_container;
            LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }
            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.inner_recycler;
            RecyclerView innerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (innerRecycler == null) {
                break missingId;
            }
            id = R.id.empty_panel;
            ConstraintLayout emptyPanel = ViewBindings.findChildViewById(rootView, id);
            if (emptyPanel == null) {
                break missingId;
            }
            id = R.id.third_chip_group;
            ChipGroup thirdChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdChipGroup == null) {
                break missingId;
            }
            id = R.id.third_container;
            LinearLayoutCompat thirdContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.second_panel;
            ConstraintLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }
            id = R.id.grid_recycler;
            RecyclerView gridRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gridRecycler == null) {
                break missingId;
            }
            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            return new FragmentResourceDetailBinding((ResourceDetailScrollerHost) rootView, frame, titleText, subtitleText, refreshLayout, cardFrame, recycler, image, chipGroup, chipGroupContainer, secondChipGroup, secondChipContainer, bottomCard, label, icon, listRecycler, text, price, count, panel, arrowIcon, infoContainer, infoText, footer, innerRecycler, emptyPanel, thirdChipGroup, thirdContainer, linearContainer, secondPanel, gridRecycler, bottomText, ViewBindings.findChildViewById(rootView, R.id.resource_type_layout), ViewBindings.findChildViewById(rootView, R.id.refresh), ViewBindings.findChildViewById(rootView, R.id.resource_info_content), ViewBindings.findChildViewById(rootView, R.id.resource_info_intro), ViewBindings.findChildViewById(rootView, R.id.resource_info_subtitle), ViewBindings.findChildViewById(rootView, R.id.resource_include_intro), ViewBindings.findChildViewById(rootView, R.id.resource_category_chips_group), ViewBindings.findChildViewById(rootView, R.id.resource_tag_chips_group), ViewBindings.findChildViewById(rootView, R.id.resource_hidden_tag_chips_group), ViewBindings.findChildViewById(rootView, R.id.resource_hidden_tag_root), ViewBindings.findChildViewById(rootView, R.id.resource_tag_root), ViewBindings.findChildViewById(rootView, R.id.resource_category_root), ViewBindings.findChildViewById(rootView, R.id.resource_tag), ViewBindings.findChildViewById(rootView, R.id.resource_info_series_img_layout), ViewBindings.findChildViewById(rootView, R.id.resource_info_copyright), ViewBindings.findChildViewById(rootView, R.id.resource_usage_preface), ViewBindings.findChildViewById(rootView, R.id.resource_info_more), ViewBindings.findChildViewById(rootView, R.id.resource_attached_subject_more), ViewBindings.findChildViewById(rootView, R.id.event_layout), ViewBindings.findChildViewById(rootView, R.id.event_time), ViewBindings.findChildViewById(rootView, R.id.event_stock), ViewBindings.findChildViewById(rootView, R.id.resource_info_layout), ViewBindings.findChildViewById(rootView, R.id.resource_attached_subject_layout), ViewBindings.findChildViewById(rootView, R.id.resource_attached_subject_list), ViewBindings.findChildViewById(rootView, R.id.resource_include_content_layout), ViewBindings.findChildViewById(rootView, R.id.resource_include_resource_list), ViewBindings.findChildViewById(rootView, R.id.resource_include_more), ViewBindings.findChildViewById(rootView, R.id.resource_special_function), ViewBindings.findChildViewById(rootView, R.id.resource_special_function_list), ViewBindings.findChildViewById(rootView, R.id.resource_usage), ViewBindings.findChildViewById(rootView, R.id.resource_usage_list));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
