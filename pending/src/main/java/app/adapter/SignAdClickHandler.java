/*
 * Click action for one card of SignAdAdapter: it routes that banner's jump value through
 * DeepLinkRouter with the adapter's context.
 */
package app.adapter;

import app.common.DeepLinkRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignAdClickHandler extends Lambda implements Function1 {
   public final SignAdAdapter adapter;
   public final int position;

   @Override
   public final Object invoke(Object it) {
      // The list is read at click time, so if banners was replaced by a shorter list, a stale
      // position throws IndexOutOfBoundsException.
      DeepLinkRouter.route(this.adapter.banners.get(this.position).getJump(), this.adapter.context);
      return Unit.INSTANCE;
   }

   public SignAdClickHandler(SignAdAdapter adapter, int position) {
      // 1 is the arity of the Kotlin Function1 this lambda implements; the invoke argument is
      // ignored.
      super(1);
      this.adapter = adapter;
      this.position = position;
   }
}
