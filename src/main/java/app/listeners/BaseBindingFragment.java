/*
 * Base fragment for subclasses that supply a view binding through createBinding. onCreateView
 * saves the inflater, calls initViews, then returns the root of a binding that is created on first
 * access and reused after that.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindingFragment<T extends androidx.viewbinding.ViewBinding> extends androidx.fragment.app.Fragment {
   public LayoutInflater layoutInflater;
   public final kotlin.Lazy bindingLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(new BindingInitializer());

   public abstract T createBinding();

   public final T getBinding() {
      return (T) this.bindingLazy.getValue();
   }

   public abstract void initViews();

   // Creates the binding lazily on first access.
   final class BindingInitializer extends kotlin.jvm.internal.Lambda<T> implements kotlin.jvm.functions.Function0<T> {
      BindingInitializer()
      {
         super(0);
      }

      @Override
      public final T invoke() {
         return BaseBindingFragment.this.createBinding();
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Saved first so that initViews and createBinding, which run after it, can read the
      // inflater.
      this.layoutInflater = inflater;
      this.initViews();
      return this.getBinding().getRoot();
   }
}
