/*
 * Groups thirty-one child views of a detail screen under a ResourceDetailScrollerHost root, which
 * getRoot returns as a plain View. It neither inflates nor looks anything up. The single
 * constructor copies its thirty-two arguments into final fields one for one, so the object is only
 * as complete as what the caller passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RadiusFrameLayout;
import com.renlefen.create.widget.ResourceDetailScrollerHost;
import androidx.viewbinding.ViewBinding;

public final class ResourceDetailBinding implements ViewBinding {
    /**
     * Typed as the host class, so callers that need the host's own methods should use this field
     * rather than getRoot.
     */
    public final ResourceDetailScrollerHost root;

    public final FrameLayout bottomLayout;

    public final AppCompatTextView followText;

    public final AppCompatTextView commentCount;

    public final PofiSmartRefreshLayout refreshLayout;

    /**
     * cardFrame (sixth argument) and priceFrame (thirteenth) share the RadiusFrameLayout type, so
     * their order decides which is which.
     */
    public final RadiusFrameLayout cardFrame;

    /**
     * commentList, resourceList and reviewList are all RecyclerViews filled from separate argument
     * positions; mixing up those arguments compiles but swaps the lists.
     */
    public final RecyclerView commentList;

    public final AppCompatImageView moreIcon;

    /**
     * tagGroup, categoryGroup and extraGroup are ChipGroups taken from the ninth, eleventh and
     * twenty-seventh arguments.
     */
    public final ChipGroup tagGroup;

    public final LinearLayoutCompat detailLayout;

    public final ChipGroup categoryGroup;

    public final LinearLayoutCompat categoryLayout;

    public final RadiusFrameLayout priceFrame;

    public final TextView priceText;

    public final AppCompatImageView coverImage;

    public final RecyclerView resourceList;

    public final TextView titleText;

    public final AppCompatTextView infoText;

    public final TextView statusText;

    public final ConstraintLayout actionLayout;

    public final AppCompatImageView authorAvatar;

    public final LinearLayoutCompat infoLayout;

    public final TextView subtitleText;

    /**
     * footerConstraint and footerLayout are separate ConstraintLayout fields, taken from the
     * twenty-fourth and twenty-sixth arguments.
     */
    public final ConstraintLayout footerConstraint;

    public final RecyclerView reviewList;

    public final ConstraintLayout footerLayout;

    public final ChipGroup extraGroup;

    public final LinearLayoutCompat extraLayout;

    /**
     * contentFrame is a plain LinearLayout, unlike the LinearLayoutCompat fields around it.
     */
    public final LinearLayout contentFrame;

    public final ConstraintLayout tagLayout;

    public final LinearLayoutCompat footerActions;

    public final TextView footerText;

    /**
     * No null checks: every field takes its argument as is. Neighbouring parameters of the same
     * type, such as followText and commentCount or the four ConstraintLayouts, are easy to
     * transpose, and the compiler cannot catch it.
     */
    public ResourceDetailBinding(ResourceDetailScrollerHost root, FrameLayout bottomLayout,
            AppCompatTextView followText, AppCompatTextView commentCount, PofiSmartRefreshLayout refreshLayout,
            RadiusFrameLayout cardFrame, RecyclerView commentList, AppCompatImageView moreIcon, ChipGroup tagGroup,
            LinearLayoutCompat detailLayout, ChipGroup categoryGroup, LinearLayoutCompat categoryLayout,
            RadiusFrameLayout priceFrame, TextView priceText, AppCompatImageView coverImage,
            RecyclerView resourceList, TextView titleText, AppCompatTextView infoText, TextView statusText,
            ConstraintLayout actionLayout, AppCompatImageView authorAvatar, LinearLayoutCompat infoLayout,
            TextView subtitleText, ConstraintLayout footerConstraint, RecyclerView reviewList,
            ConstraintLayout footerLayout, ChipGroup extraGroup, LinearLayoutCompat extraLayout,
            LinearLayout contentFrame, ConstraintLayout tagLayout, LinearLayoutCompat footerActions,
            TextView footerText) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.followText = followText;
        this.commentCount = commentCount;
        this.refreshLayout = refreshLayout;
        this.cardFrame = cardFrame;
        this.commentList = commentList;
        this.moreIcon = moreIcon;
        this.tagGroup = tagGroup;
        this.detailLayout = detailLayout;
        this.categoryGroup = categoryGroup;
        this.categoryLayout = categoryLayout;
        this.priceFrame = priceFrame;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.resourceList = resourceList;
        this.titleText = titleText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.actionLayout = actionLayout;
        this.authorAvatar = authorAvatar;
        this.infoLayout = infoLayout;
        this.subtitleText = subtitleText;
        this.footerConstraint = footerConstraint;
        this.reviewList = reviewList;
        this.footerLayout = footerLayout;
        this.extraGroup = extraGroup;
        this.extraLayout = extraLayout;
        this.contentFrame = contentFrame;
        this.tagLayout = tagLayout;
        this.footerActions = footerActions;
        this.footerText = footerText;
    }

    /**
     * Returns the host widened to View, as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
