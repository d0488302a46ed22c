package app.listeners;

import com.renlefen.create.ui.ResourceDetailActivity;

/**
 * Ignores its argument and runs the activity's login check before acting, then returns kotlin.Unit.INSTANCE.
 */
public final class ResourceDetailClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ResourceDetailActivity activity;

   public ResourceDetailClickHandler(ResourceDetailActivity activity)
   {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      ResourceDetailActivity.checkLoginAndAction(this.activity);
      return kotlin.Unit.INSTANCE;
   }
}
