package app.slide;

import android.view.View;

import com.renlefen.create.widget.slideview.ExchangeCodeScanSlideView;

import app.binding.ExchangeCodeScanBinding;
import app.common.AppUiKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler for manual code entry in the scan slide view.
 */
public final class ScanSubmitListener implements View.OnClickListener {
   public final ExchangeCodeScanBinding contentBinding;
   public final ExchangeCodeScanSlideView slideView;

   public ScanSubmitListener(ExchangeCodeScanBinding contentBinding, ExchangeCodeScanSlideView slideView) {
      this.contentBinding = contentBinding;
      this.slideView = slideView;
   }

   @Override
   public final void onClick(View v) {
      ExchangeCodeScanBinding binding = contentBinding;
      ExchangeCodeScanSlideView scanView = slideView;
      int defaultIndex = ExchangeCodeScanSlideView.defaultIndex;
      Intrinsics.checkNotNullParameter(binding, "$this_run");
      Intrinsics.checkNotNullParameter(scanView, "this$0");
      // Submits only when StringsKt.isBlank returns false for the current input text. The keyboard is
      // hidden first, then the text is read again and passed to submitCode with false.
      if (!StringsKt.isBlank(binding.codeInput.getText().toString())) {
         AppUiKt.hideKeyboard(scanView.baseActivity.getWindow());
         scanView.submitCode(binding.codeInput.getText().toString(), false);
      }

   }
}
