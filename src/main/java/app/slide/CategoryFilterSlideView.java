/*
 * Shows a sliding panel where the user picks categories from onlineType in a three-column,
 * multi-select grid, and turns the selection into a filter string. The first onShowStart builds
 * the adapter, maps each OnlineType to a MappingData of name and id, starts with 0 as the only
 * selected id, and attaches the cancel and complete listeners; later shows only commit the
 * adapter's selection again. getCategoryFilter reads the adapter's selected mappings back into a
 * comma-separated string, or "-1". The panel moves by translationY over the slide duration set in
 * initContent, and a touch function set there answers from the scroll view's position.
 */
package app.slide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CategoryFilterAdapter2;
import app.ui.SettingsClickListener2;
import app.ui.anim.ElasticityKt;
import app.listeners.BaseBindingActivity;
import app.listeners.SettingsClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.net.data.OnlineTypeBean;

import com.renlefen.create.databinding.OnlineListCategoryFilterSlideViewBinding;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.ui.SearchResultAdapter.ActionListener;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.listeners.SettingsClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import com.renlefen.create.utils.TextUtilKt;

public final class CategoryFilterSlideView extends BaseSlideDialog<OnlineListCategoryFilterSlideViewBinding> {
   public static final int DEFAULT_VALUE;
   /**
    * Set by the first onShowStart, so the adapter, mappings and listeners are built only once per
    * view instance.
    */
   public boolean initialized;
   public final List<OnlineTypeBean.OnlineType> onlineType;
   public ActionListener listener;
   /**
    * Is -1 after construction; this class only stores it and hands it back through its accessors.
    */
   public int library;
   /**
    * LazyKt.lazy creates the LoadingDialogUtil with the loading string on the first getLoad call,
    * not in the constructor.
    */
   public final Lazy loadViewLazy;
   /**
    * Starts as an empty ArrayList; the setter throws on null.
    */
   public List<OnlineTypeBean.OnlineType> categoryData;
   /**
    * Set to asPx(40) in the constructor and handed to the hide animation through getTopMargin.
    */
   public float topMargin;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public float getTopMargin() {
      return this.topMargin;
   }

   @Override
   public void setTopMargin(float topMargin) {
      this.topMargin = topMargin;
   }

   @Override
   public final AnimatorSet createHideAnimator() {
      // Hide ends lower than show starts, by the top margin, in pixels. Show starts at the
      // content height and slides to 0.
      ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0F, this.getContentViewHeight() + this.getTopMargin()});
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(this.getSlideDuration());
      // A factor of 1.5 makes the slow-down stronger than DecelerateInterpolator's default of 1;
      // show uses the same value.
      animatorSet.setInterpolator(new DecelerateInterpolator(1.5F));
      animatorSet.play(animator);
      return animatorSet;
   }

   @Override
   public final AnimatorSet createShowAnimator() {
      ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationY", new float[]{this.getContentViewHeight(), 0.0F});
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.setDuration(this.getSlideDuration());
      animatorSet.setInterpolator(new DecelerateInterpolator(1.5F));
      animatorSet.play(animator);
      return animatorSet;
   }

   public final LoadingDialogUtil getLoad() {
      // The first call builds the dialog through the constructor's lazy block, and later calls
      // return that same instance.
      return (LoadingDialogUtil)this.loadViewLazy.getValue();
   }

   public final void setLibrary(int library) {
      this.library = library;
   }

   public final int getLibrary() {
      return this.library;
   }

   public final void setCategoryData(List<OnlineTypeBean.OnlineType> categoryData) {
      Intrinsics.checkNotNullParameter(categoryData, "<set-?>");
      this.categoryData = categoryData;
   }

   public final List<OnlineTypeBean.OnlineType> getCategoryData() {
      return this.categoryData;
   }

   @Override
   public final void onShowStart() {
      if(!this.initialized) {
         this.initialized = true;
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         CategoryFilterAdapter2 adapter = new CategoryFilterAdapter2(context);
         adapter.setMultiSelect(true);
         // The adapter starts with 0 as its only selected id: the index is set, the id list is
         // cleared and refilled with 0, and then commitSelection runs.
         adapter.updateSelectedIndex(0);
         ArrayList<Integer> selectedIds = adapter.getSelectedIds();
         selectedIds.clear();
         selectedIds.add(Integer.valueOf(0));
         adapter.commitSelection();
         ArrayList<MappingData> mappings = new ArrayList<>();
         Iterator<OnlineTypeBean.OnlineType> iterator = this.getOnlineType().iterator();

         while(iterator.hasNext()) {
            OnlineTypeBean.OnlineType type = iterator.next();
            String name = type.getName();
            Long id = type.getId();
            // Each OnlineType becomes one MappingData of its name and id, in list order, so an
            // empty onlineType gives an adapter with no mappings.
            mappings.add(new MappingData(name, id));
         }

         adapter.setMappings(mappings);
         RecyclerView categoryFilter = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).categoryFilter;
         context = this.getContext();
         categoryFilter.setLayoutManager(new GridLayoutManager(context, 3));
         ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).categoryFilter.setAdapter(adapter);
         TextView cancel = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).cancel;
         Intrinsics.checkNotNullExpressionValue(cancel, "contentBinding.cancel");
         ElasticityKt.attachDefaultElasticity(cancel);
         TextView complete = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).complete;
         Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
         ElasticityKt.attachDefaultElasticity(complete);
         ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).cancel.setOnClickListener(new SettingsClickListener(this, 5));
         ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).complete.setOnClickListener(new SettingsClickListener2(this, adapter, 5));
      } else {
         // Later shows reuse the adapter from the first show; commitSelection runs only if the
         // RecyclerView still holds a CategoryFilterAdapter2.
         RecyclerView.Adapter<?> current = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).categoryFilter.getAdapter();
         if(current instanceof CategoryFilterAdapter2) {
            ((CategoryFilterAdapter2)current).commitSelection();
         }
      }

   }

   /**
    * Returns "-1" when there is no CategoryFilterAdapter2 or nothing is selected. Otherwise each
    * selected value is prefixed with a comma: values 3 and 7 give ",3,7", which goes to StringsKt.drop
    * with 1.
    */
   public final String getCategoryFilter() {
      RecyclerView.Adapter<?> current = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).categoryFilter.getAdapter();
      if(current instanceof CategoryFilterAdapter2) {
         ArrayList<MappingData> selected = ((CategoryFilterAdapter2)current).getSelectedMappings();
         if(!selected.isEmpty()) {
            Iterator<MappingData> iterator = selected.iterator();
            String filter = "";

            while(iterator.hasNext()) {
               filter = filter + "," + iterator.next().getValue();
            }

            // Dropping the first character removes only the leading comma, so the example returns
            // "3,7"; a single value 5 gives "5".
            return StringsKt.drop(filter, 1);
         }
      }

      return "-1";
   }

   @Override
   public final void initContent() {
      // The function answers null whenever the touch's raw Y is not greater than interceptStartY;
      // below that point it answers true or false as traced inside.
      this.setInnerViewTouchCheckSlideFunction(new Function1() {
         @Override
         public final Object invoke(Object o) {
            MotionEvent it = (MotionEvent)o;
            Intrinsics.checkNotNullParameter(it, "it");
            Boolean result = null;
            if(CategoryFilterSlideView.this.getInterceptStartY() < it.getRawY()) {
               if(CategoryFilterSlideView.this.getInterceptStartY() < it.getRawY()) {
                  boolean hooked;
                  // With the scroll view at its top, interceptStartY is reset to the event's
                  // view-relative y, hookScroll is set and true is returned; once the content is
                  // scrolled, false is returned.
                  if(((OnlineListCategoryFilterSlideViewBinding)CategoryFilterSlideView.this.getContentBinding()).scrollView.getScrollY() == 0) {
                     CategoryFilterSlideView.this.setInterceptStartY(it.getY());
                     CategoryFilterSlideView.this.setHookScroll(true);
                     hooked = true;
                  } else {
                     hooked = false;
                  }

                  result = hooked;
               } else {
                  NestedScrollView scrollView = ((OnlineListCategoryFilterSlideViewBinding)CategoryFilterSlideView.this.getContentBinding()).scrollView;
                  Intrinsics.checkNotNullExpressionValue(scrollView, "contentBinding.scrollView");
                  if(AppUiKt.isScrollContentShort(scrollView)) {
                     result = Boolean.FALSE;
                  }
               }
            }

            return result;
         }
      });
      // Both createShowAnimator and createHideAnimator read this 500 ms through getSlideDuration.
      this.setSlideDuration(500L);
      ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).rod.setOnClickListener(new SettingsClickListener(this, 9));
      TextView cancel = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).cancel;
      Intrinsics.checkNotNullExpressionValue(cancel, "contentBinding.cancel");
      ElasticityKt.attachDefaultElasticity(cancel);
      TextView complete = ((OnlineListCategoryFilterSlideViewBinding)this.getContentBinding()).complete;
      Intrinsics.checkNotNullExpressionValue(complete, "contentBinding.complete");
      ElasticityKt.attachDefaultElasticity(complete);
   }

   @Override
   public OnlineListCategoryFilterSlideViewBinding getViewBinding() {
      // Inflating with a null root and false returns the layout's root detached, without layout
      // parameters from a parent.
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.online_list_category_filter_slide_view, null, false);
      // id is set before each lookup, so when one fails, the exception names that view.
      int id = R.id.cancel;
      TextView cancel = (TextView)ViewBindings.findChildViewById(view, id);
      if(cancel != null) {
         id = R.id.category_filter;
         RecyclerView categoryFilter = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if(categoryFilter != null) {
            id = R.id.complete;
            TextView complete = (TextView)ViewBindings.findChildViewById(view, id);
            if(complete != null) {
               id = R.id.rod;
               AppCompatImageView rod = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
               if(rod != null) {
                  id = R.id.scrollView;
                  NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                  if(scrollView != null) {
                     return new OnlineListCategoryFilterSlideViewBinding((ConstraintLayout)view, cancel, categoryFilter, complete, rod, scrollView);
                  }
               }
            }
         }
      }

      // Reached if any of cancel, category_filter, complete, rod or scrollView is missing from the
      // inflated layout.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   public final ActionListener getListener() {
      return this.listener;
   }

   public final void setListener(ActionListener listener) {
      this.listener = listener;
   }

   public final List<OnlineTypeBean.OnlineType> getOnlineType() {
      return this.onlineType;
   }

   public CategoryFilterSlideView(BaseBindingActivity<?> baseActivity, List<OnlineTypeBean.OnlineType> onlineType, ActionListener listener) {
      super(baseActivity, -1, false, false, null, 248);
      Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
      Intrinsics.checkNotNullParameter(onlineType, "onlineType");
      // onlineType is checked for null above, while listener is stored unchecked and may be null.
      this.onlineType = onlineType;
      this.listener = listener;
      this.loadViewLazy = (Lazy)LazyKt.lazy(new Function0() {
         @Override
         public final Object invoke() {
            Context context = CategoryFilterSlideView.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            return new LoadingDialogUtil(context, TextUtilKt.getResString(R.string.loading), null);
         }
      });
      this.library = -1;
      this.categoryData = new ArrayList<>();
      this.topMargin = (float)AppUiKt.asPx(40);
   }
}
