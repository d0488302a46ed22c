/*
 * A click listener whose behaviour is picked by mode, with shared instances for modes 0 and 1. On
 * click, mode 0 reads ConfirmChangeBindView.DEFAULT_VALUE and every other mode reads
 * ExchangeCodeScanSlideView.defaultIndex.
 */
package app.slide;

import android.view.View;

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

public final class SlideClickAction implements View.OnClickListener {
   public static final SlideClickAction zeroAction = new SlideClickAction(0);
   public static final SlideClickAction oneAction = new SlideClickAction(1);
   public final int mode;

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
         case 0:
            int defaultValue = ConfirmChangeBindView.DEFAULT_VALUE;
            break;
         default:
            int defaultIndex = ExchangeCodeScanSlideView.defaultIndex;
      }

   }

   public SlideClickAction(int mode) {
      this.mode = mode;
   }
}
