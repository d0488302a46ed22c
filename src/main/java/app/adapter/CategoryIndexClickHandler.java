/*
 * Click action for one category entry of a CourseSortAdapter: it opens CategoryIndexActivity in
 * course mode for that category's id, using the adapter's context.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.renlefen.create.net.data.CategoryIndexInfoBean;
import com.renlefen.create.ui.CategoryIndexActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryIndexClickHandler extends Lambda implements Function1 {
   public final CourseSortAdapter owner;
   public final CategoryIndexInfoBean.CategoryIndexInfoDataBean bean;

   @Override
   public final Object invoke(Object it) {
      Context context = this.owner.context;
      // isCourse is always true here, and categoryId carries the bound bean's id, read at click
      // time.
      Intent intent = new Intent(this.owner.context, CategoryIndexActivity.class);
      intent.putExtra("isCourse", true);
      intent.putExtra("categoryId", this.bean.getId());
      context.startActivity(intent);
      return Unit.INSTANCE;
   }

   public CategoryIndexClickHandler(CourseSortAdapter owner, CategoryIndexInfoBean.CategoryIndexInfoDataBean bean) {
      // 1 is the Function1 arity; the argument passed to invoke is not used.
      super(1);
      this.owner = owner;
      this.bean = bean;
   }
}
