/*
 * Builds a bottom-sheet confirmation for buying a resource and the related items sold with it.
 * Each time the sheet starts to show, onShowStart rebuilds the content from resourceBean: the
 * cover or a stack of covers, the name and prices, one row per related item, and then either a
 * subtotal, discount and total summary or a tip saying the purchase can't go ahead. The buy button
 * is enabled only in the payable case. Every price is an int in hundredths, shown divided by 100
 * with a " P" suffix. The loading dialog and the payment-policy sheet are created lazily on first
 * use, and hide closes an expanded policy sheet before the confirmation sheet itself.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.anim.ViewAnimator;
import app.camera.AnimatorUtils;
import app.listeners.MultiTargetClickListener;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiActivityClickRouter;
import app.listeners.ClickHandler;
import com.renlefen.create.databinding.PayConfirmItemBinding;
import com.renlefen.create.databinding.PayConfirmSlideViewBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.GlobalUtilKtKt;
import app.common.ImageLoader;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.ui.StringFormatter;
import kotlin.Lazy;
import app.net.ApiService;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResourceRelatedItemBean;
import com.renlefen.create.widget.ResourcePackageImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the state of one purchase: the id passed to the prep-list request, the bean the content is
 * built from, and the total worked out by the last payable show.
 */
public final class PayConfirmSlideView extends BaseSlideDialog<PayConfirmSlideViewBinding> {
    public static final int DEFAULT_STATE;
    /**
     * Sale total in hundredths. It is written only when onShowStart ends in the payable state, so
     * after a non-payable show it keeps its earlier value, which starts at 0.
     */
    public int totalPrice;
    public final BaseBindingActivity<?> activity;
    public final String moId;
    /**
     * Not final, so whatever it holds when the sheet starts showing is what gets rendered.
     * onShowStart calls getData() on it with no null check, so it must be non-null by then.
     */
    public ResourceRelatedItemBean resourceBean;
    /**
     * Created on the first call to getLoad, not in the constructor.
     */
    public final Lazy loadView;
    /**
     * Created on the first call to getPaymentNoteSlideView, which means hide, showPaymentNote or
     * the first show can each be the call that builds it.
     */
    public final Lazy paymentNoteView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Puts the loading dialog up before the request so it is visible while the prep list for moId
     * loads. The result goes to a PurchaseOrderCallback built on this sheet, and nothing in this
     * method hides the dialog again.
     */
    public static void reload(PayConfirmSlideView slideView) {
        slideView.getLoad().show();
        ApiService.holder.getInstance().getPrepList(slideView.moId, new PurchaseOrderCallback(slideView));
    }

    /**
     * Runs at the start of every show. It first empties both dynamic containers so rows from an
     * earlier show are not stacked twice, then derives subtotal, total, count and payability in
     * one pass over the bean.
     */
    @Override
    public final void onShowStart() {
        ((PayConfirmSlideViewBinding) getContentBinding()).attachedSubjectLayout.removeAllViews();
        ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout.removeAllViews();
        ((PayConfirmSlideViewBinding) getContentBinding()).resourcePayNote.setOnClickListener(new MultiTargetClickListener(this, 2));
        // Subtotal starts as the main resource's original price in hundredths. Any missing level
        // of the bean yields 0.
        ResourceRelatedItemBean.ResourceRelatedData originData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem originTarget;
        int subtotal;
        if (originData != null && (originTarget = originData.getResourceTarget()) != null) {
            subtotal = originTarget.getOriginalPrice();
        } else {
            subtotal = 0;
        }
        // Total starts as the main resource's sale price, the amount actually charged.
        ResourceRelatedItemBean.ResourceRelatedData priceData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem priceTarget;
        int total;
        if (priceData != null && (priceTarget = priceData.getResourceTarget()) != null) {
            total = priceTarget.getSalePrice();
        } else {
            total = 0;
        }
        // An original price of 0 means there is no markdown, so the subtotal falls back to the
        // sale price. For example, original 0 and sale 1200 give a subtotal of 1200 and later a
        // discount of 0.
        if (subtotal == 0) {
            subtotal = total;
        }
        ResourceRelatedItemBean.ResourceRelatedData sizeData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceRelatedInner sizeInner;
        List<ResourceRelatedItemBean.ResourceRelatedItem> sizeList;
        int relatedSize;
        if (sizeData != null && (sizeInner = sizeData.getResourceRelatedItem()) != null && (sizeList = sizeInner.getPrepList()) != null) {
            relatedSize = sizeList.size();
        } else {
            relatedSize = 0;
        }
        // One image slot for each related item plus slot 0 for the main cover. An absent or empty
        // list gives a length of 1, and every slot starts as an empty string.
        int imageCount = relatedSize + 1;
        String[] images = new String[imageCount];
        for (int index = 0; index < imageCount; index++) {
            images[index] = "";
        }
        ResourceRelatedItemBean.ResourceRelatedData coverData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem coverTarget;
        String cover;
        if (coverData == null || (coverTarget = coverData.getResourceTarget()) == null || (cover = coverTarget.getCover()) == null) {
            cover = "";
        }
        images[0] = cover;
        ResourceRelatedItemBean.ResourceRelatedData listData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceRelatedInner listInner;
        List<ResourceRelatedItemBean.ResourceRelatedItem> relatedList;
        if (listData != null && (listInner = listData.getResourceRelatedItem()) != null) {
            relatedList = listInner.getPrepList();
        } else {
            relatedList = null;
        }
        // A null related list is iterated as an empty list, so only slot 0 is filled.
        Iterator iterator = (relatedList == null ? new ArrayList<>() : relatedList).iterator();
        int imageIndex = 1;
        while (iterator.hasNext()) {
            // The array length came from the same list's size, so the item at position k lands in
            // slot k+1. For example, two related items fill slots 1 and 2 after the cover in slot
            // 0.
            images[imageIndex] = ((ResourceRelatedItemBean.ResourceRelatedItem) iterator.next()).getCover();
            imageIndex++;
        }
        ((PayConfirmSlideViewBinding) getContentBinding()).close.setOnClickListener(new MultiActivityClickRouter(this, 5));
        ((PayConfirmSlideViewBinding) getContentBinding()).stackImg.setPackageImages(images);
        // A length of 1 means there are no related items. The single ivCover replaces the stacked
        // view, and only in this case is the cover loaded directly.
        if (imageCount == 1) {
            ResourcePackageImageView stackImg = ((PayConfirmSlideViewBinding) getContentBinding()).stackImg;
            ViewAnimator.fadeOutToGone(stackImg, 0L);
            ImageView coverView = ((PayConfirmSlideViewBinding) getContentBinding()).ivCover;
            ViewAnimator.fadeIn(coverView, 0L);
            ImageView coverImage = ((PayConfirmSlideViewBinding) getContentBinding()).ivCover;
            // Loads images[0], the main cover or an empty string, into ivCover with CENTER_CROP.
            ImageLoader.loadImage(coverImage, images[0], 8, 1, ImageView.ScaleType.CENTER_CROP, -1, -1,
                    AppUiKt.getColor(R.color.black_1c1c1e));
        } else {
            ResourcePackageImageView stackImg = ((PayConfirmSlideViewBinding) getContentBinding()).stackImg;
            ViewAnimator.fadeIn(stackImg, 0L);
            ImageView coverView = ((PayConfirmSlideViewBinding) getContentBinding()).ivCover;
            ViewAnimator.fadeOutToGone(coverView, 0L);
        }
        // An empty name is shown when any level of the bean is missing.
        TextView targetNameView = ((PayConfirmSlideViewBinding) getContentBinding()).targetName;
        String targetName = "";
        ResourceRelatedItemBean.ResourceRelatedData nameData = resourceBean.getData();
        if (nameData != null) {
            ResourceRelatedItemBean.ResourceTargetItem nameTarget = nameData.getResourceTarget();
            if (nameTarget != null) {
                String name = nameTarget.getResourceName();
                if (name != null) {
                    targetName = name;
                }
            }
        }
        targetNameView.setText(targetName);
        TextView currPriceView = ((PayConfirmSlideViewBinding) getContentBinding()).currPrice;
        Object[] currArgs = new Object[1];
        ResourceRelatedItemBean.ResourceRelatedData currData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem currTarget;
        int currPrice;
        if (currData != null && (currTarget = currData.getResourceTarget()) != null) {
            currPrice = currTarget.getSalePrice();
        } else {
            currPrice = 0;
        }
        // The sale price is shown with two decimals. For example, 1250 becomes 12.50 and 0 becomes
        // 0.00.
        currArgs[0] = currPrice / 100.0F;
        StringFormatter.setFormattedText(currArgs, 1, "%.2f", "format(format, *args)", currPriceView);
        ResourceRelatedItemBean.ResourceRelatedData freeData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem freeTarget;
        int freePrice;
        if (freeData != null && (freeTarget = freeData.getResourceTarget()) != null) {
            freePrice = freeTarget.getSalePrice();
        } else {
            freePrice = 0;
        }
        // A sale price of 0 writes the free text into originPrice. That non-blank text then stops
        // the block below from overwriting it with a struck-through price.
        if (freePrice == 0) {
            ((PayConfirmSlideViewBinding) getContentBinding()).originPrice.setText(TextUtilKt.getResString(R.string.free));
        }
        ResourceRelatedItemBean.ResourceRelatedData originPriceData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem originPriceTarget;
        int originPrice;
        if (originPriceData != null && (originPriceTarget = originPriceData.getResourceTarget()) != null) {
            originPrice = originPriceTarget.getOriginalPrice();
        } else {
            originPrice = 0;
        }
        // The original price is shown only when it is above 0 and originPrice is still blank. 0x10
        // is Paint.STRIKE_THRU_TEXT_FLAG, ORed in so the paint flags already set are kept.
        if (originPrice > 0) {
            CharSequence text = ((PayConfirmSlideViewBinding) getContentBinding()).originPrice.getText();
            if (StringsKt.isBlank(text)) {
                TextView originPriceView = ((PayConfirmSlideViewBinding) getContentBinding()).originPrice;
                Object[] originArgs = new Object[1];
                ResourceRelatedItemBean.ResourceRelatedData shownData = resourceBean.getData();
                ResourceRelatedItemBean.ResourceTargetItem shownTarget;
                int shownPrice;
                if (shownData != null && (shownTarget = shownData.getResourceTarget()) != null) {
                    shownPrice = shownTarget.getOriginalPrice();
                } else {
                    shownPrice = 0;
                }
                // Integer hundredths become a float before dividing. For example, 1999 becomes
                // 19.99.
                originArgs[0] = (float) shownPrice / 100;
                String formatted = String.format("%.2f", Arrays.copyOf(originArgs, 1));
                originPriceView.setText(formatted);
                TextView struckView = ((PayConfirmSlideViewBinding) getContentBinding()).originPrice;
                struckView.setPaintFlags(struckView.getPaintFlags() | 0x10);
            }
        }
        ResourceRelatedItemBean.ResourceRelatedData relatedData = resourceBean.getData();
        ResourceRelatedItemBean.ResourceRelatedInner relatedInner;
        Collection collection;
        if (relatedData != null && (relatedInner = relatedData.getResourceRelatedItem()) != null) {
            collection = relatedInner.getPrepList();
        } else {
            collection = null;
        }
        boolean payable;
        int totalCount;
        // With at least one related item, payable starts true and the count starts at 1 for the
        // main resource. Any locked item below clears payable for the whole purchase.
        if (collection != null && !collection.isEmpty()) {
            payable = true;
            totalCount = 1;
            ResourceRelatedItemBean.ResourceRelatedData itemsData = resourceBean.getData();
            if (itemsData != null) {
                ResourceRelatedItemBean.ResourceRelatedInner itemsInner = itemsData.getResourceRelatedItem();
                if (itemsInner != null) {
                    Iterable iterable = itemsInner.getPrepList();
                    if (iterable != null) {
                        for (ResourceRelatedItemBean.ResourceRelatedItem item : (Iterable<ResourceRelatedItemBean.ResourceRelatedItem>) iterable) {
                            // The row is inflated with attachedSubjectLayout as its parent for
                            // layout params. It is added to that layout explicitly at the end of
                            // the iteration, after it has been filled.
                            PayConfirmItemBinding itemBinding = PayConfirmItemBinding.inflate(LayoutInflater.from(getContext()),
                                    ((PayConfirmSlideViewBinding) getContentBinding()).attachedSubjectLayout);
                            // Only items whose isHave() is 0 raise the count, so owned items do
                            // not add to it.
                            if (item.isHave() == 0) {
                                totalCount++;
                            }
                            // An owned item gets the gray owned text. Because that text is not
                            // blank, it is neither priced nor summed.
                            if (item.isHave() == 1) {
                                itemBinding.currency.setTextColor(AppUiKt.getColor(R.color.gray_99999f));
                                itemBinding.currency.setText(TextUtilKt.getResString(R.string.resource_is_have));
                            } else if (item.getOpenStatus() != 5 || item.isHave() != 0 || item.getSalePrice() != 0) {
                                Context context = getContext();
                                // With bit 0 of getFunc() set and no VIP at all, the item is
                                // locked. Otherwise, bit 1 set locks it unless the user is a
                                // special VIP. For example, func 3 with hasAnyVip true and
                                // isSpecialVip false is locked, while func 1 with hasAnyVip true
                                // is priced normally.
                                if (AppUiKt.hasAnyVip(context) || (item.getFunc() & 1) != 1) {
                                    Context specialContext = getContext();
                                    if (!AppUiKt.isSpecialVip(specialContext) && (item.getFunc() & 2) == 2) {
                                        itemBinding.currency.setTextColor(AppUiKt.getColor(R.color.orange_ff9f1c));
                                        itemBinding.currency.setText(TextUtilKt.getResString(R.string.unlock_resource));
                                        payable = false;
                                    }
                                } else {
                                    // Locked text in orange. Any single locked item makes the
                                    // purchase non-payable.
                                    itemBinding.currency.setTextColor(AppUiKt.getColor(R.color.orange_ff9f1c));
                                    itemBinding.currency.setText(TextUtilKt.getResString(R.string.unlock_resource));
                                    payable = false;
                                }
                            } else {
                                // Same locked state, for the open-status-5, not-owned, zero-price
                                // case.
                                itemBinding.currency.setTextColor(AppUiKt.getColor(R.color.orange_ff9f1c));
                                itemBinding.currency.setText(TextUtilKt.getResString(R.string.unlock_resource));
                                payable = false;
                            }
                            itemBinding.name.setText(item.getResourceName());
                            CharSequence currText = itemBinding.currency.getText();
                            // Only items that are neither owned nor locked are priced and summed up
                            if (StringsKt.isBlank(currText)) {
                                TextView itemPriceView;
                                String itemPrice;
                                if (item.getSalePrice() % 100 == 0) {
                                    itemPriceView = itemBinding.currency;
                                    itemPrice = String.format("%d P",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(item.getSalePrice() / 100)}, 1));
                                } else {
                                    itemPriceView = itemBinding.currency;
                                    itemPrice = String.format("%.2f P",
                                            Arrays.copyOf(new Object[]{Float.valueOf(item.getSalePrice() / 100.0F)}, 1));
                                }
                                itemPriceView.setText(itemPrice);
                                // The item's original price is shown struck through beside its
                                // sale price only when it is above 0.
                                if (item.getOriginalPrice() > 0) {
                                    TextView itemOriginView;
                                    String itemOrigin;
                                    if (item.getOriginalPrice() % 100 == 0) {
                                        itemOriginView = (TextView) itemBinding.originPrice;
                                        itemOrigin = String.format("%d P",
                                                Arrays.copyOf(new Object[]{Integer.valueOf(item.getOriginalPrice() / 100)}, 1));
                                    } else {
                                        itemOriginView = (TextView) itemBinding.originPrice;
                                        itemOrigin = String.format("%.2f P",
                                                Arrays.copyOf(new Object[]{Float.valueOf(item.getOriginalPrice() / 100.0F)}, 1));
                                    }
                                    itemOriginView.setText(itemOrigin);
                                    TextView struckOriginView = (TextView) itemBinding.originPrice;
                                    struckOriginView.setPaintFlags(struckOriginView.getPaintFlags() | 0x10);
                                }
                                // The subtotal adds the item's original price when there is one,
                                // otherwise its sale price, while the total always adds the sale
                                // price. For example, an item at 800 marked down from 1000 adds
                                // 1000 and 800.
                                subtotal += item.getOriginalPrice() > 0 ? item.getOriginalPrice() : item.getSalePrice();
                                total += item.getSalePrice();
                            }
                            ((PayConfirmSlideViewBinding) getContentBinding()).attachedSubjectLayout.addView((LinearLayoutCompat) itemBinding.rootView);
                        }
                    }
                }
            }
        } else {
            // With no related items, the related section and its separator are hidden. The
            // purchase counts as one payable item whose subtotal and total come from the main
            // resource alone.
            View subjectLine = ((PayConfirmSlideViewBinding) getContentBinding()).subjectLine;
            ViewAnimator.fadeOutToGone(subjectLine, 0L);
            LinearLayoutCompat subjectLayout = ((PayConfirmSlideViewBinding) getContentBinding()).subjectLayout;
            ViewAnimator.fadeOutToGone(subjectLayout, 0L);
            payable = true;
            totalCount = 1;
        }
        TextView totalCountView = ((PayConfirmSlideViewBinding) getContentBinding()).totalCount;
        String countFormat = TextUtilKt.getResString(R.string.total_count_append);
        // The count is passed as a string into the total_count_append format resource.
        StringFormatter.setFormattedText(new Object[]{String.valueOf(totalCount)}, 1, countFormat, "format(format, *args)", totalCountView);
        // The rows are added to checkOutLayout in a fixed order: subtotal, discount, a divider,
        // then the total.
        if (payable) {
            PayConfirmItemBinding subtotalBinding = PayConfirmItemBinding.inflate(LayoutInflater.from(getContext()),
                    ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout);
            subtotalBinding.name.setText(TextUtilKt.getResString(R.string.subtotal));
            TextView subtotalView;
            String subtotalText;
            if (subtotal % 100 == 0) {
                subtotalView = subtotalBinding.currency;
                subtotalText = String.format("%d P", Arrays.copyOf(new Object[]{Integer.valueOf(subtotal / 100)}, 1));
            } else {
                subtotalView = subtotalBinding.currency;
                subtotalText = String.format("%.2f P", Arrays.copyOf(new Object[]{Float.valueOf(subtotal / 100.0F)}, 1));
            }
            subtotalView.setText(subtotalText);
            PayConfirmItemBinding discountBinding = PayConfirmItemBinding.inflate(LayoutInflater.from(getContext()),
                    ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout);
            discountBinding.name.setText(TextUtilKt.getResString(R.string.discount_bounds));
            // The discount is total minus subtotal, so it is 0 or negative whenever sale prices
            // don't exceed original ones. For example, 1500 and 1200 give -300 and "-3 P". Because
            // Java's % keeps the sign, -350 % 100 is -50, and -350 shows as "-3.50 P".
            int discount = total - subtotal;
            TextView discountView;
            String discountText;
            if (discount % 100 == 0) {
                discountView = discountBinding.currency;
                discountText = String.format("%d P", Arrays.copyOf(new Object[]{Integer.valueOf(discount / 100)}, 1));
            } else {
                discountView = discountBinding.currency;
                discountText = String.format("%.2f P", Arrays.copyOf(new Object[]{Float.valueOf(discount / 100.0F)}, 1));
            }
            discountView.setText(discountText);
            ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout.addView((LinearLayoutCompat) subtotalBinding.rootView);
            ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout.addView((LinearLayoutCompat) discountBinding.rootView);
            ViewGroup checkOutLayout = ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout;
            View divider = new View(getContext());
            divider.setBackgroundColor(AppUiKt.getColor(R.color.white_10percent));
            ViewGroup.MarginLayoutParams dividerParams = new LinearLayoutCompat.LayoutParams(-1, (int) AppUiKt.dpToPx(0.5F));
            int dividerTop = (int) AppUiKt.asPx(6);
            int dividerBottom = (int) AppUiKt.asPx(6);
            dividerParams.setMargins(dividerParams.leftMargin, dividerTop, dividerParams.rightMargin, dividerBottom);
            divider.setLayoutParams(dividerParams);
            checkOutLayout.addView(divider);
            PayConfirmItemBinding totalBinding = PayConfirmItemBinding.inflate(LayoutInflater.from(getContext()),
                    ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout);
            totalBinding.name.setText(TextUtilKt.getResString(R.string.resource_total_price));
            // Keeps the charged amount in hundredths on the sheet, so it outlives this method.
            totalPrice = total;
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the total is 18 sp. The typeface style 0 is
            // Typeface.NORMAL.
            totalBinding.currency.setTextSize(2, 18.0F);
            Typeface typeface = Typeface.create("sans-serif-medium", 0);
            totalBinding.currency.setTypeface(typeface);
            TextView totalView;
            String totalText;
            if (total % 100 == 0) {
                totalView = totalBinding.currency;
                totalText = String.format("%d P", Arrays.copyOf(new Object[]{Integer.valueOf(total / 100)}, 1));
            } else {
                totalView = totalBinding.currency;
                totalText = String.format("%.2f P", Arrays.copyOf(new Object[]{Float.valueOf(total / 100.0F)}, 1));
            }
            totalView.setText(totalText);
            ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout.addView((LinearLayoutCompat) totalBinding.rootView);
        } else {
            // Non-payable case: no price summary, just an orange 14 sp tip. Gravity 8388613 is
            // Gravity.END. The params applied last are the MATCH_PARENT by WRAP_CONTENT margin
            // params carrying asPx(6) above and below.
            ViewGroup checkOutLayout = ((PayConfirmSlideViewBinding) getContentBinding()).checkOutLayout;
            TextView tipsView = new TextView(getContext());
            tipsView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            tipsView.setText(TextUtilKt.getResString(R.string.resource_cannot_pay_tips));
            tipsView.setTextColor(AppUiKt.getColor(R.color.orange_ff9f1c));
            tipsView.setTextSize(2, 14.0F);
            tipsView.setGravity(8388613);
            ViewGroup.MarginLayoutParams tipsParams = new LinearLayoutCompat.LayoutParams(-1, -2);
            int tipsTop = (int) AppUiKt.asPx(6);
            int tipsBottom = (int) AppUiKt.asPx(6);
            tipsParams.setMargins(tipsParams.leftMargin, tipsTop, tipsParams.rightMargin, tipsBottom);
            tipsView.setLayoutParams(tipsParams);
            checkOutLayout.addView(tipsView);
        }
        ((PayConfirmSlideViewBinding) getContentBinding()).get.setEnabled(payable);
        Drawable background = ((PayConfirmSlideViewBinding) getContentBinding()).get.getBackground();
        boolean isGradient = background instanceof GradientDrawable;
        if (!payable) {
            if (isGradient) {
                // mutate() gives this button its own drawable state, so recoloring it does not
                // recolor other views that share the same background drawable.
                background.mutate();
                ((GradientDrawable) background).setColor(AppUiKt.getColor(R.color.white_transparent_30percent));
            }
        } else {
            if (isGradient) {
                background.mutate();
                ((GradientDrawable) background).setColor(AppUiKt.getColor(R.color.major_color));
            }
            ((PayConfirmSlideViewBinding) getContentBinding()).get.setOnClickListener(new ClickHandler(this, 5));
        }
    }

    /**
     * Inflates the layout without a parent and resolves each required child by id, building the
     * binding only if all of them exist.
     */
    @Override
    public PayConfirmSlideViewBinding getViewBinding() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pay_confirm_slide_view, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one.
        int id = R.id.attached_subject_layout;
        LinearLayoutCompat attachedSubjectLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.attached_subject_layout);
        if (attachedSubjectLayout != null) {
            id = R.id.barrier4;
            // barrier4, l and p_coin are only checked for presence and are not passed into the
            // binding.
            if ((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier4) != null) {
                id = R.id.check_out_layout;
                LinearLayoutCompat checkOutLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.check_out_layout);
                if (checkOutLayout != null) {
                    id = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
                    if (close != null) {
                        id = R.id.curr_price;
                        TextView currPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.curr_price);
                        if (currPrice != null) {
                            id = R.id.get;
                            TextView get = (TextView) ViewBindings.findChildViewById(inflate, R.id.get);
                            if (get != null) {
                                id = R.id.ivCover;
                                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCover);
                                if (ivCover != null) {
                                    id = R.id.l;
                                    if (ViewBindings.findChildViewById(inflate, R.id.l) != null) {
                                        id = R.id.origin_price;
                                        TextView originPrice = (TextView) ViewBindings.findChildViewById(inflate, R.id.origin_price);
                                        if (originPrice != null) {
                                            id = R.id.p_coin;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.p_coin) != null) {
                                                id = R.id.resource_pay_note;
                                                TextView resourcePayNote = (TextView) ViewBindings.findChildViewById(inflate, R.id.resource_pay_note);
                                                if (resourcePayNote != null) {
                                                    id = R.id.scrollView;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                    if (scrollView != null) {
                                                        id = R.id.stack_img;
                                                        ResourcePackageImageView stackImg = (ResourcePackageImageView) ViewBindings.findChildViewById(inflate, R.id.stack_img);
                                                        if (stackImg != null) {
                                                            id = R.id.subject_layout;
                                                            LinearLayoutCompat subjectLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.subject_layout);
                                                            if (subjectLayout != null) {
                                                                id = R.id.subject_line;
                                                                View subjectLine = ViewBindings.findChildViewById(inflate, R.id.subject_line);
                                                                if (subjectLine != null) {
                                                                    id = R.id.target_name;
                                                                    TextView targetName = (TextView) ViewBindings.findChildViewById(inflate, R.id.target_name);
                                                                    if (targetName != null) {
                                                                        id = R.id.total_count;
                                                                        TextView totalCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_count);
                                                                        if (totalCount != null) {
                                                                            return new PayConfirmSlideViewBinding((ConstraintLayout) inflate, attachedSubjectLayout, checkOutLayout, close, currPrice, get, ivCover, originPrice, resourcePayNote, scrollView, stackImg, subjectLayout, subjectLine, targetName, totalCount);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the remembered id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * While the policy sheet is expanded, a hide request closes only that sheet. The confirmation
     * sheet stays until a later hide call.
     */
    @Override
    public final void hide() {
        if (getPaymentNoteSlideView().expanded) {
            getPaymentNoteSlideView().hide();
            return;
        }
        super.hide();
    }

    /**
     * Slides the view down from its resting place by the top margin plus the content height, over
     * 300 ms with a 1.5 decelerate curve.
     */
    @Override
    public final AnimatorSet createHideAnimator() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0f, getTopMargin() + (float) getContentViewHeight()});
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(300L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        createAnimatorSet.playTogether(ofFloat);
        return createAnimatorSet;
    }

    /**
     * The reverse movement: starts the content height below its resting place and ends at
     * translation 0, with the same 300 ms timing and curve.
     */
    @Override
    public final AnimatorSet createShowAnimator() {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY", new float[]{getContentViewHeight(), 0.0f});
        AnimatorSet createAnimatorSet = AnimatorUtils.createAnimatorSet(300L);
        createAnimatorSet.setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f));
        createAnimatorSet.playTogether(ofFloat);
        return createAnimatorSet;
    }

    /**
     * Keeps the activity, the request id and the bean. The two helper views are only declared
     * here, so constructing the sheet creates neither of them.
     */
    public PayConfirmSlideView(BaseBindingActivity<?> baseBindingActivity, String str, ResourceRelatedItemBean resourceRelatedItemBean) {
        super(baseBindingActivity, (int) AppUiKt.asPx(572), false, true, null, 240);
        this.activity = baseBindingActivity;
        this.moId = str;
        this.resourceBean = resourceRelatedItemBean;
        // The loading dialog uses the loading string and is built on first access.
        this.loadView = (Lazy) LazyKt.lazy(() -> new LoadingDialogUtil(getContext(), TextUtilKt.getResString(R.string.loading), null));
        // The payment-policy sheet is opened for the "app-purchase-policy" key against this
        // sheet's activity and is built on first access.
        this.paymentNoteView = (Lazy) LazyKt.lazy(
                () -> new RichTextSlideView2(getActivity(), "app-purchase-policy", null, null, null, null, 252));
    }

    /**
     * Forces the lazy loading dialog, creating it on the first call.
     */
    private final LoadingDialogUtil getLoad() {
        return (LoadingDialogUtil) this.loadView.getValue();
    }

    /**
     * Forces the lazy policy sheet. Because hide calls this, the first hide creates the sheet if
     * nothing else has yet.
     */
    private final RichTextSlideView2 getPaymentNoteSlideView() {
        return (RichTextSlideView2) this.paymentNoteView.getValue();
    }

    /**
     * Static entry that opens the policy sheet through show2, creating it first if needed.
     */
    public static void showPaymentNote(PayConfirmSlideView slideView) {
        slideView.getPaymentNoteSlideView().show2();
    }

    /**
     * Static access to the lazily created loading dialog.
     */
    public static final LoadingDialogUtil loadViewOf(PayConfirmSlideView slideView) {
        return slideView.getLoad();
    }

    public final BaseBindingActivity<?> getActivity() {
        return this.activity;
    }

    @Override
    public final void initContent() {
        // Lets the slide gesture take over only while the content is scrolled to the top
        setInnerViewTouchCheckSlideFunction(value -> {
            MotionEvent event = (MotionEvent) value;
            float interceptStartY = getInterceptStartY();
            float rawY = event.getRawY();
            Boolean result = null;
            // Only a move to a raw Y below the recorded start point, meaning a downward drag, gets
            // a Boolean answer. Any other move returns null.
            if (interceptStartY < rawY) {
                if (getInterceptStartY() < event.getRawY()) {
                    // A scrollY of 0 means the scroll content is at its top.
                    int scrollY = ((PayConfirmSlideViewBinding) getContentBinding()).scrollView.getScrollY();
                    boolean atTop = true;
                    if (scrollY == 0) {
                        // Before answering true, the start point is reset to this event's
                        // view-relative Y and the hook-scroll flag is set.
                        setInterceptStartY(event.getY());
                        setHookScroll(true);
                    } else {
                        // Content scrolled down answers false for the downward drag.
                        atTop = false;
                    }
                    result = atTop;
                } else {
                    NestedScrollView scrollView = ((PayConfirmSlideViewBinding) getContentBinding()).scrollView;
                    if (GlobalUtilKtKt.canScroll(scrollView)) {
                        result = Boolean.FALSE;
                    }
                }
            }
            return result;
        });
        // The slide gesture's duration is 200 ms, separate from the 300 ms show and hide
        // animators.
        setSlideDuration(200L);
    }
}
