/*
 * One-argument function run with the clicked view. It asks the PrizeListAdapter to open the prize
 * card for the stored url, then dismisses the invite draw dialog, so the card is opened before the
 * dialog closes.
 */
package app.ui;

import android.view.View;

import app.ui.dialog.InviteDrawDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissOnClickAction extends Lambda implements Function1 {
    public final PrizeListAdapter owner;
    public final String url;
   public final InviteDrawDialog dialog;
   
    public DismissOnClickAction(PrizeListAdapter owner, String url, InviteDrawDialog dialog) {
        super(1);
        this.owner = owner;
        this.url = url;
      this.dialog = dialog;
    }
   
    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
      this.owner.openPrizeCard(this.url);
      this.dialog.dismiss();
      return Unit.INSTANCE;
    }
}
