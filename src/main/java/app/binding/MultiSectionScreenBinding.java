/*
 * Holds references to every view of a multi-section screen: a ConstraintLayout root, three further
 * ConstraintLayouts, three Group helpers, a state layout, a refresh layout, a RecyclerView, a
 * NestedScrollView, a loading image view, and a long run of text and image views. Nothing here
 * finds or inflates views. The caller must pass all 37 already-resolved views to the constructor
 * in its exact parameter order, and each is stored in the field of the same name. getRoot returns
 * the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiSectionScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView firstImage;

    /**
     * The AppCompat image views are kept in their own fields, separate from the plain ImageView
     * ones, so AppCompat-specific methods can be called on them without a cast.
     */
    @NonNull
    public final AppCompatImageView firstCompatImage;

    /**
     * Typed as plain View, so it can hold any widget; a caller must know the concrete class before
     * casting it.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ConstraintLayout firstLayout;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references together, so
     * toggling firstGroup, secondGroup or thirdGroup affects several children of the layout at
     * once.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final AppCompatImageView secondCompatImage;

    @NonNull
    public final AppCompatImageView thirdCompatImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView fourthImage;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final MultipleStateLayout stateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PofiSmartRefreshLayout refreshLayout;

    /**
     * The scroll view, the recycler view and the refresh layout are stored as separate references;
     * the constructor does not check how they are nested in the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LoadingImageView loadingImageView;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final AppCompatTextView firstCompatText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final AppCompatTextView secondCompatText;

    @NonNull
    public final AppCompatTextView thirdCompatText;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final AppCompatTextView fourthCompatText;

    @NonNull
    public final TextView thirteenthText;

    /**
     * Many neighbouring parameters share a type: TextView runs from secondText to sixthText and
     * from seventhText to eleventhText, and three ConstraintLayouts and three Groups sit together.
     * Type checking cannot catch two swapped arguments in those runs, so the call site must keep
     * this exact order or fields will point at the wrong widgets.
     */
    public MultiSectionScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstText, @NonNull ImageView firstImage,
            @NonNull AppCompatImageView firstCompatImage, @NonNull View view,
            @NonNull ConstraintLayout firstLayout, @NonNull Group firstGroup,
            @NonNull Group secondGroup, @NonNull Group thirdGroup,
            @NonNull AppCompatImageView secondCompatImage,
            @NonNull AppCompatImageView thirdCompatImage, @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
            @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
            @NonNull MultipleStateLayout stateLayout, @NonNull RecyclerView recyclerView,
            @NonNull PofiSmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
            @NonNull LoadingImageView loadingImageView, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull AppCompatTextView firstCompatText, @NonNull TextView seventhText,
            @NonNull TextView eighthText, @NonNull TextView ninthText,
            @NonNull TextView tenthText, @NonNull TextView eleventhText,
            @NonNull AppCompatTextView secondCompatText,
            @NonNull AppCompatTextView thirdCompatText, @NonNull TextView twelfthText,
            @NonNull AppCompatTextView fourthCompatText, @NonNull TextView thirteenthText) {
        // Only assignments happen here. The @NonNull annotations inform tooling, but nothing
        // checks for null at runtime, so a null argument surfaces later when the field is used.
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.firstCompatImage = firstCompatImage;
        this.view = view;
        this.firstLayout = firstLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.secondCompatImage = secondCompatImage;
        this.thirdCompatImage = thirdCompatImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.loadingImageView = loadingImageView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstCompatText = firstCompatText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.secondCompatText = secondCompatText;
        this.thirdCompatText = thirdCompatText;
        this.twelfthText = twelfthText;
        this.fourthCompatText = fourthCompatText;
        this.thirteenthText = thirteenthText;
    }

    /**
     * Returns the same object the constructor received as its first argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
