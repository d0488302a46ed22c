/*
 * A no-argument Kotlin function that calls showShare on the MorePanel it was built with each time
 * it is invoked, returning Unit.
 */
package app.slide;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScanRetryAction extends Lambda implements Function0 {
   public final MorePanel owner;

   public ScanRetryAction(MorePanel owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      this.owner.showShare();
      return Unit.INSTANCE;
   }
}
