/*
 * Click handler from the account fragment that opens the help center screen through its host
 * activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renlefen.create.utils.ActivityUtilKt;

import com.renlefen.create.ui.HelpCenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpClickListener extends Lambda implements Function1<View, Unit> {
   public final MyAccountFragment owner;

   public HelpClickListener(MyAccountFragment owner) {
      super(1);
      this.owner = owner;
   }
   @Override
   public final Unit invoke(View view) {
      View it = view;
      Intrinsics.checkNotNullParameter(it, "it");
      FragmentActivity activity = owner.getActivity();
      // When the fragment is not attached, getActivity() returns null and the click is ignored;
      // Unit is returned either way.
      if (activity != null) {
         ActivityUtilKt.jump2(activity, HelpCenterActivity.class);
      }
      return Unit.INSTANCE;
   }
}
