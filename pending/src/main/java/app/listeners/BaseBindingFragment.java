package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment whose view comes from a binding built by the subclass's createBinding.
 */
public abstract class BaseBindingFragment<T extends k2.a_2> extends androidx.fragment.app.m_2 {
   public LayoutInflater layoutInflater;
   /**
    * The binding is created lazily, on first getBinding call, by BindingInitializer.
    */
   public final yg.g_2 binding = (yg.g_2) kh.w_2.h(new BindingInitializer());

   public abstract T createBinding();

   public final T getBinding() {
      return (T) this.binding.a();
   }

   public abstract void initViews();

   // Creates the binding lazily on first access.
   final class BindingInitializer extends kh.k_2<T> implements jh.a_2<T> {
      BindingInitializer()
      {
         super(0);
      }

      @Override
      public final Object e() {
         return BaseBindingFragment.this.createBinding();
      }
   }

   @Override
   public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflater is stored before initViews runs, so initViews and createBinding can use it.
      this.layoutInflater = inflater;
      this.initViews();
      // The root returned here belongs to the same binding instance that getBinding returns later.
      return this.getBinding().b();
   }
}
