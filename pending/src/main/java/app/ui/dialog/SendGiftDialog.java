/*
 * Builds a full-screen dialog for sending a prize to a user. The constructor binds eleven required
 * children, stretches the window edge to edge with a transparent decor, fills in the name, id line
 * and avatar, and loads the prizes into a vertical list. ToggleRecyclerClick,
 * CollapseRecyclerClick and ShowRecyclerClick drive the list's visibility. PrizeSelectListener
 * writes the chosen prize into selectedPrizeId and hides the list, and Send and Add then pass 1 or
 * 0 with that id to onPrizeSelected. While no prize is chosen, Send and Add do nothing, and a
 * missing child makes construction throw a NullPointerException naming it.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.DialogSendGiftBinding;
import app.common.AppUiKt;
import app.common.ImageLoader;
import app.common.ViewPagerUtils;
import app.slide2.DimmedDialog;
import app.ui.GiftAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftIndexBean;

import com.fenredex.ui.recycerview.SpaceItemDecoration;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.renlefen.create.utils.TextUtilKt;

import kotlin.text.StringsKt;

import kotlin.Unit;

@SuppressLint({"SetTextI18n"})
public final class SendGiftDialog extends DimmedDialog {

    // Receives the action code (1 from the send view, 0 from the add view) and the selected prize
    // id; it is never called while selectedPrizeId is blank.
    public final Function2<Integer, String, Unit> onPrizeSelected;

    // Shared with PrizeSelectListener, which writes it; it starts empty, so Send and Add do
    // nothing until a prize is picked.
    public String selectedPrizeId = "";

    public SendGiftDialog(@NonNull Context context, String pofiId, GiftIndexBean.GiftIndexData giftIndexData,
    Function2<? super Integer, ? super String, Unit> callback) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pofiId, "pofiId");
        // The wildcard callback type is narrowed by an unchecked cast; calls pass an Integer and a
        // String, which the callback's declared parameter types accept.
        this.onPrizeSelected = (Function2<Integer, String, Unit>) callback;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_send_gift, null, false);
        // missingId is moved forward before each lookup, so the exception names the first of the
        // eleven children that is not found.
        int missingId = R.id.cl;
        ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
        if (cl != null) {
            missingId = R.id.ivAvatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAvatar);
            if (ivAvatar != null) {
                missingId = R.id.ivCancel;
                ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCancel);
                if (ivCancel != null) {
                    missingId = R.id.rcy;
                    RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
                    if (rcy != null) {
                        missingId = R.id.tvAdd;
                        TextView tvAdd = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdd);
                        if (tvAdd != null) {
                            missingId = R.id.tvCancel;
                            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                            if (tvCancel != null) {
                                missingId = R.id.tvName;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                if (tvName != null) {
                                    missingId = R.id.tvPofiId;
                                    TextView tvPofiId = (TextView) ViewBindings.findChildViewById(view, R.id.tvPofiId);
                                    if (tvPofiId != null) {
                                        missingId = R.id.tvSelectPrize;
                                        TextView tvSelectPrize = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectPrize);
                                        if (tvSelectPrize != null) {
                                            missingId = R.id.tvSend;
                                            TextView tvSend = (TextView) ViewBindings.findChildViewById(view, R.id.tvSend);
                                            if (tvSend != null) {
                                                missingId = R.id.viewBg;
                                                View viewBg = ViewBindings.findChildViewById(view, R.id.viewBg);
                                                if (viewBg != null) {
                                                    // The layout root must be a FrameLayout; any other
                                                    // root type fails this cast with a
                                                    // ClassCastException.
                                                    FrameLayout root = (FrameLayout) view;
                                                    DialogSendGiftBinding frameListBinding = new DialogSendGiftBinding(root, cl,
                                                            ivAvatar, ivCancel, rcy, tvAdd, tvCancel, tvName, tvPofiId,
                                                            tvSelectPrize, tvSend, viewBg);
                                                    Window window = getWindow();
                                                    if (window != null) {
                                                        View decorView = window.getDecorView();
                                                        // Zero decor padding plus match-parent width and
                                                        // height (-1) lets the content fill the whole
                                                        // screen. The decor background is then set to 0,
                                                        // fully transparent, so only the layout's own views
                                                        // paint.
                                                        decorView.setPadding(0, 0, 0, 0);
                                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                                        if (attributes != null) {
                                                            attributes.width = -1;
                                                            attributes.height = -1;
                                                            attributes.gravity = Gravity.CENTER;
                                                        }
                                                        window.setAttributes(attributes);
                                                        window.getDecorView().setBackgroundColor(0);
                                                    }
                                                    setContentView(root, new ViewGroup.LayoutParams(
                                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                                    // Outside taps cannot dismiss the dialog; since the
                                                    // window fills the screen, such taps land on viewBg
                                                    // instead. The back key can still dismiss it.
                                                    setCanceledOnTouchOutside(false);
                                                    setCancelable(true);
                                                    // Click wiring: the select-prize text toggles the
                                                    // list, cl hides an open list or otherwise
                                                    // dismisses, viewBg only hides an open list, and
                                                    // both cancel views dismiss.
                                                    ViewPagerUtils.setClickAction(tvSelectPrize, new ToggleRecyclerClick(frameListBinding));
                                                    ViewPagerUtils.setClickAction(cl, new CollapseRecyclerClick(frameListBinding, this));
                                                    ViewPagerUtils.setClickAction(viewBg, new ShowRecyclerClick(frameListBinding));
                                                    ViewPagerUtils.setClickAction(tvCancel, new CancelClick());
                                                    ViewPagerUtils.setClickAction(ivCancel, new CloseClick());
                                                    // giftIndexData and its user must be non-null; a
                                                    // null here throws during construction.
                                                    tvName.setText(giftIndexData.getUser().getName());
                                                    // The text is the pofi_id string, then one separator
                                                    // character given by its code point, then pofiId;
                                                    // for pofiId "123" it reads label, separator, "123".
                                                    tvPofiId.setText(TextUtilKt.getResString(R.string.pofi_id) + (char) 65306 + pofiId);
                                                    ImageLoader.loadImage(ivAvatar, giftIndexData.getUser().getHead(), 32, 1,
                                                            ImageView.ScaleType.CENTER_CROP, -1, -1,
                                                            AppUiKt.getColor(R.color.white));
                                                    // A vertical list, not reversed.
                                                    rcy.setLayoutManager(new LinearLayoutManager(context, 1, false));
                                                    // PrizeSelectListener gets this dialog, so a tap in
                                                    // the list updates selectedPrizeId and the label.
                                                    GiftAdapter adapter = new GiftAdapter(context,
                                                            new PrizeSelectListener(frameListBinding, this));
                                                    ArrayList<GiftIndexBean.Prize> list = giftIndexData.getPrizes();
                                                    // Fails fast on a null prize list instead of handing
                                                    // null to addAll.
                                                    Intrinsics.checkNotNullParameter(list, "list");
                                                    // The adapter's list is cleared and refilled in
                                                    // place, and notifyDataSetChanged runs before
                                                    // setAdapter; an empty prize list simply leaves the
                                                    // list with no rows.
                                                    adapter.prizes.clear();
                                                    adapter.prizes.addAll(list);
                                                    adapter.notifyDataSetChanged();
                                                    rcy.setAdapter(adapter);
                                                    // rect gets only a top value and rect2 only a bottom
                                                    // value, each AppUiKt.asPx(8) truncated to int, and
                                                    // both go to SpaceItemDecoration.
                                                    Rect rect = new Rect();
                                                    rect.top = (int) AppUiKt.asPx(8);
                                                    Rect rect2 = new Rect();
                                                    rect2.bottom = (int) AppUiKt.asPx(8);
                                                    rcy.g(new SpaceItemDecoration(0, 0, 0, 0, rect, rect2, 15));
                                                    // Send and Add are wired last; both read
                                                    // selectedPrizeId when clicked, not at this point.
                                                    ViewPagerUtils.setClickAction(tvSend, new SendClick());
                                                    ViewPagerUtils.setClickAction(tvAdd, new AddClick());
                                                    return;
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
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    // Dismisses the dialog from the tvCancel view.
    private final class CancelClick extends Lambda<Unit> implements Function1<View, Unit> {

        public CancelClick() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            SendGiftDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }


    // Same action as CancelClick, attached to the ivCancel icon.
    private final class CloseClick extends Lambda<Unit> implements Function1<View, Unit> {

        public CloseClick() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            SendGiftDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class SendClick extends Lambda<Unit> implements Function1<View, Unit> {

        public SendClick() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // StringsKt.isBlank also treats a whitespace-only id as unselected, so the callback
            // runs only with a real id; the dialog stays open after the call.
            if (!StringsKt.isBlank(SendGiftDialog.this.selectedPrizeId)) {
                SendGiftDialog.this.onPrizeSelected.invoke(1, SendGiftDialog.this.selectedPrizeId);
            }
            return Unit.INSTANCE;
        }
    }


    private final class AddClick extends Lambda<Unit> implements Function1<View, Unit> {

        public AddClick() {
            super(1);
        }

        @Override // Function1
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Same guard as SendClick; only the action code differs, 0 here.
            if (!StringsKt.isBlank(SendGiftDialog.this.selectedPrizeId)) {
                SendGiftDialog.this.onPrizeSelected.invoke(0, SendGiftDialog.this.selectedPrizeId);
            }
            return Unit.INSTANCE;
        }
    }

}
