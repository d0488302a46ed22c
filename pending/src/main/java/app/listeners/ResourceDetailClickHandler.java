package app.listeners;

import com.renlefen.create.ui.ResourceDetailActivity;

/**
 * Ignores its argument and runs the activity's login check before acting, then returns yg.j_2.a.
 */
public final class ResourceDetailClickHandler extends kh.k_2 implements jh.l_2 {
   public final ResourceDetailActivity activity;

   public ResourceDetailClickHandler(ResourceDetailActivity activity)
   {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object d(Object o) {
      ResourceDetailActivity.checkLoginAndAction(this.activity);
      return yg.j_2.a;
   }
}
