/*
 * Shows recommendations for the resource open in the host ResourceDetailActivity. reload sends
 * five requests at once: four fixed categories plus the paged other list. Each reply reports
 * through onCategoryLoaded or onLoadFailed; a non-empty other page instead goes to
 * RecommendListCallback after its image sizes load. loadedCount counts these reports, and when it
 * reaches five the sections are sorted and updateViewState picks the error, empty or content
 * state. If activity or its resourceData is null when reload runs, no request is sent and the
 * layout stays in its loading state.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.listeners.BaseBindingFragment;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.common.GsonHolder;
import app.common.ToastManager;
import app.load.LoadMoreListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ImageSizeCache;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.refresh.RecommendRefreshListener;
import app.ui.RecommendAdapter;

import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.RecommendCourseBean;
import com.renlefen.create.net.data.RecommendExperienceBean;
import com.renlefen.create.net.data.RecommendOthersBean;
import com.renlefen.create.net.data.RecommendSeriesBean;
import com.renlefen.create.net.data.RecommendTopicBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.MultipleStateLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ResourceRecommendFragment extends BaseBindingFragment {

   /**
    * The adapter is built on the first getAdapter call, and AdapterFactory reads the series id
    * only then; if activity or its data is still null at that point, the adapter gets a null id.
    */
   public final Lazy adapterLazy;
   public ResourceDetailActivity activity;

   /**
    * Cursor returned by the other endpoint and sent back with the next page request; reset to 0 by
    * reload.
    */
   public int mark;
   /**
    * Page of the other list. The value 1 marks the first load, which changes how loadOthers
    * handles errors and empty replies and whether updateViewState replaces the adapter items.
    */
   public int page = 1;
   /**
    * Failed requests in the current load; only the value 5, meaning every request failed, shows
    * the error state.
    */
   public int errorCount;
   /**
    * Replies counted so far, successes and failures alike; both report methods finish the load
    * only when this equals 5.
    */
   public int loadedCount;

   /**
    * One entry per non-empty section: the section type and its items. Copied into the adapter on
    * the first page.
    */
   public ArrayList<Pair<Integer, ArrayList<Object>>> items = new ArrayList<Pair<Integer, ArrayList<Object>>>();

   public ResourceRecommendFragment() {
      super();
      adapterLazy = LazyKt.lazy(new AdapterFactory());
   }

   @Override
   public final ViewBinding createBinding() {
      return FragmentMultipleRefreshRecyclerBinding.inflate(LayoutInflater.from(getContext()));
   }

   @Override
   public final void initViews() {
      final FragmentMultipleRefreshRecyclerBinding binding = (FragmentMultipleRefreshRecyclerBinding) getBinding();
      // 设置下拉刷新
      binding.refreshLayoutAlias.v0 = new RecommendRefreshListener(this);
      binding.refreshLayoutAlias.B(new LoadMoreListener(this, 5));
      // 加载失败点击重试
      final MultipleStateLayout multiply = binding.stateLayout;
      Intrinsics.checkNotNullExpressionValue(multiply, "multiply");
      final class RetryListener extends Lambda<Unit> implements Function1<View, Unit> {
         RetryListener() {
            super(1);
         }

         @Override
         public final Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            reload();
            return Unit.INSTANCE;
         }
      }
      // Tapping the error view restarts the whole load through reload.
      multiply.setDefaultError(new RetryListener());

      final RecyclerView recyclerView = binding.recyclerView;
      final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      // 1 is LinearLayoutManager.VERTICAL.
      linearLayoutManager.setOrientation(1);
      recyclerView.setLayoutManager(linearLayoutManager);
      binding.recyclerView.setAdapter(getAdapter());

      // 关闭加载更多
      binding.refreshLayoutAlias.V = false;
      // Load-more stays off until updateViewState finds at least one section.
      binding.refreshLayoutAlias.setEnableLoadMore(false);

      // The loading state lasts until all five requests have reported.
      binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);

      reload();
   }

   public final void reload() {
      // Counters and sections are cleared so the new load again needs five reports before
      // updateViewState runs.
      items.clear();
      mark = 0;
      page = 1;
      loadedCount = 0;
      errorCount = 0;

      if (activity != null) {
         final ResourceDetailBean.ResourceDetailData resourceData = activity.resourceData;
         if (resourceData != null) {
            ApiService.InstanceHolder holder = ApiService.holder;
            // The four category requests share one shape. An empty data list reports the category
            // with a fixed type (1 topic, 2 series, 3 feels, 4 course) and no items, which counts
            // the reply but adds no section. Otherwise only the first element's type and items are
            // used.
            holder.getInstance().sendRequest(
                  "/api/mold/rcmd/topic",
                  PofiReqCreator.Companion.createRequestBody("idStr", resourceData.getMoId()),
                  new PofiNetCallback(RecommendTopicBean.class) {
                     @Override
                     public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        onLoadFailed(ResourceRecommendFragment.this);
                     }

                     @Override
                     public final void onSuccess(GlobalBean baseResult) {
                        RecommendTopicBean bean = (RecommendTopicBean) baseResult;
                        if (bean.getData().isEmpty()) {
                           onCategoryLoaded(ResourceRecommendFragment.this, 1, new ArrayList<>());
                        } else {
                           onCategoryLoaded(
                                 ResourceRecommendFragment.this,
                                 ((RecommendTopicBean.RecommendTopicData) bean.getData().get(0)).getType(),
                                 new ArrayList<Object>(((RecommendTopicBean.RecommendTopicData) bean.getData().get(0)).getData()));
                        }
                     }
                  }
            );

            holder.getInstance().sendRequest(
                  "/api/mold/rcmd/series",
                  PofiReqCreator.Companion.createRequestBody("idStr", resourceData.getMoId()),
                  new PofiNetCallback(RecommendSeriesBean.class) {
                     @Override
                     public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        onLoadFailed(ResourceRecommendFragment.this);
                     }

                     @Override
                     public final void onSuccess(GlobalBean baseResult) {
                        RecommendSeriesBean bean = (RecommendSeriesBean) baseResult;
                        if (bean.getData().isEmpty()) {
                           onCategoryLoaded(ResourceRecommendFragment.this, 2, new ArrayList<>());
                        } else {
                           onCategoryLoaded(
                                 ResourceRecommendFragment.this,
                                 ((RecommendSeriesBean.RecommendSeriesData) bean.getData().get(0)).getType(),
                                 new ArrayList<Object>(((RecommendSeriesBean.RecommendSeriesData) bean.getData().get(0)).getData()));
                        }
                     }
                  }
            );

            holder.getInstance().sendRequest(
                  "/api/mold/rcmd/feels",
                  PofiReqCreator.Companion.createRequestBody("idStr", resourceData.getMoId()),
                  new PofiNetCallback(RecommendExperienceBean.class) {
                     @Override
                     public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        onLoadFailed(ResourceRecommendFragment.this);
                     }

                     @Override
                     public final void onSuccess(GlobalBean baseResult) {
                        RecommendExperienceBean bean = (RecommendExperienceBean) baseResult;
                        if (bean.getData().isEmpty()) {
                           onCategoryLoaded(ResourceRecommendFragment.this, 3, new ArrayList<>());
                        } else {
                           onCategoryLoaded(
                                 ResourceRecommendFragment.this,
                                 ((RecommendExperienceBean.RecommendExperienceData) bean.getData().get(0)).getType(),
                                 new ArrayList<Object>(((RecommendExperienceBean.RecommendExperienceData) bean.getData().get(0)).getData()));
                        }
                     }
                  }
            );

            holder.getInstance().sendRequest(
                  "/api/mold/rcmd/course",
                  PofiReqCreator.Companion.createRequestBody("idStr", resourceData.getMoId()),
                  new PofiNetCallback(RecommendCourseBean.class) {
                     @Override
                     public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        onLoadFailed(ResourceRecommendFragment.this);
                     }

                     @Override
                     public final void onSuccess(GlobalBean baseResult) {
                        RecommendCourseBean bean = (RecommendCourseBean) baseResult;
                        if (bean.getData().isEmpty()) {
                           onCategoryLoaded(ResourceRecommendFragment.this, 4, new ArrayList<>());
                        } else {
                           onCategoryLoaded(
                                 ResourceRecommendFragment.this,
                                 ((RecommendCourseBean.RecommendCourseData) bean.getData().get(0)).getType(),
                                 new ArrayList<Object>(((RecommendCourseBean.RecommendCourseData) bean.getData().get(0)).getData()));
                        }
                     }
                  }
            );

            // The other request is the fifth reply of this load and goes out with page 1 and mark
            // 0.
            loadOthers();
         }
      }
   }

   @SuppressWarnings("unchecked")
   public final void loadOthers() {
      if (activity != null) {
         final ResourceDetailBean.ResourceDetailData resourceData = activity.resourceData;
         if (resourceData != null) {
            // page and mark are read when the request body is built, so a later page needs them
            // updated before this call.
            ApiService.holder.getInstance().sendRequest(
                  "/api/mold/rcmd/other",
                  PofiReqCreator.Companion.createRequestBody("idStr", resourceData.getMoId(), "page", this.page, "mark", this.mark),
                  new PofiNetCallback(RecommendOthersBean.class) {
                     @Override
                     public final void onError(String msg) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        // On the first page a failure counts toward the five replies. On later
                        // pages the load-more is finished and the message shown instead, and the
                        // counters are left alone.
                        if (page == 1) {
                           onLoadFailed(ResourceRecommendFragment.this);
                        } else {
                           ((FragmentMultipleRefreshRecyclerBinding) ResourceRecommendFragment.this.getBinding()).refreshLayoutAlias.finishLoadMore();
                           ToastManager.holder.getInstance().show(msg);
                        }
                     }

                     @Override
                     public final void onSuccess(GlobalBean baseResult) {
                        RecommendOthersBean bean = (RecommendOthersBean) baseResult;
                        RecommendOthersBean.RecommendOthersData data = bean.getData();
                        if (data != null) {
                           // The new cursor is stored before the items are processed, ready for
                           // the next page request.
                           mark = data.getMark();

                           for (RecommendOthersBean.RecommendOthersInnerData innerData : data.getData()) {
                              List data1;
                              // Type 5 entries become resource detail items and every other type
                              // becomes experience items. Both go through a Gson round trip, which
                              // turns the loosely typed list into the typed list named by the type
                              // token.
                              if (innerData.getType() == 5) {
                                 GsonHolder.GsonAccessor accessor = GsonHolder.accessor;
                                 data1 = (List) accessor.getGson().fromJson(
                                       accessor.getGson().toJson(innerData.getList()),
                                       new ResourceDetailListType().getType());
                              } else {
                                 GsonHolder.GsonAccessor accessor = GsonHolder.accessor;
                                 data1 = (List) accessor.getGson().fromJson(
                                       accessor.getGson().toJson(innerData.getList()),
                                       new ExperienceListType().getType());
                                 // Gson yields null for a JSON null; this check throws at that
                                 // point rather than in the loop below.
                                 Intrinsics.checkNotNullExpressionValue(data1, "bean");
                                 for (ExperienceAndInspirationBean.Data data2 : (List<ExperienceAndInspirationBean.Data>) data1) {
                                    // IntRange(1, 2) includes both ends, so each item gets style 1
                                    // or 2 at random.
                                    data2.setStyleType(
                                          RangesKt.random(new IntRange(1, 2), Random.Default));
                                 }
                              }
                              // Items of every inner group are appended to one realData list in
                              // reply order.
                              data.getRealData().addAll(data1);
                           }

                           // Rendering of this page continues in RecommendListCallback once the
                           // image sizes are known.
                           ImageSizeCache.loadImageSizes(
                                 data.getRealData(),
                                 new RecommendListCallback(ResourceRecommendFragment.this, data));
                        } else if (page == 1) {
                           // A null payload on the first page still reports type 5 with no items
                           // so the count can reach five; on a later page a null payload does
                           // nothing here.
                           onCategoryLoaded(ResourceRecommendFragment.this, 5, new ArrayList<>());
                        }
                     }
                  }
            );
         }
      }
   }

   public final void updateViewState() {
      FragmentMultipleRefreshRecyclerBinding binding = (FragmentMultipleRefreshRecyclerBinding) getBinding();
      // Error is shown only when all five requests failed; with fewer failures, the sections that
      // did load are shown.
      if (errorCount == 5) {
         binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR);
      } else {
         // No section had items, whether because replies were empty or because fewer than five
         // requests failed.
         if (items.isEmpty()) {
            binding.refreshLayoutAlias.finishRefresh();
            binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.EMPTY);
         } else {
            binding.refreshLayoutAlias.V = true;
            binding.refreshLayoutAlias.setEnableLoadMore(true);
            binding.refreshLayoutAlias.finishRefresh();
            binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
            // Only the first page replaces the adapter contents with a copy of items and redraws
            // everything.
            if (page == 1) {
               RecommendAdapter adapter = getAdapter();
               adapter.items = new ArrayList<Pair<Integer, ArrayList<Object>>>(items);
               adapter.notifyDataSetChanged();
            }
            // The last section decides paging. Example: sections of types 1 and 3 end with 3, so
            // load-more is closed; types 2 and 5 end with 5, so it stays open.
            Pair<Integer, ArrayList<Object>> pair = items.get(items.size() - 1);
            if (pair.getFirst().intValue() != 5) {
               // 推荐模板内容最后一部分不是其他内容(无限加载), 不允许加载更多
               binding.refreshLayoutAlias.finishLoadMoreWithNoMoreData();
            }
         }
      }
   }

   public static final class Sentinel {
   }

   public static final Sentinel placeholder = new Sentinel();

   /**
    * Counts a failed reply both as a reply and as an error; at the fifth reply the sections are
    * sorted and the view state is set, as in onCategoryLoaded.
    */
   public static final void onLoadFailed(ResourceRecommendFragment fragment) {
      fragment.loadedCount++;
      fragment.errorCount++;
      if (fragment.loadedCount == 5) {
         ArrayList<Pair<Integer, ArrayList<Object>>> innerList = fragment.items;
         if (innerList.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(innerList, new IntegerPairComparator<Pair<Integer, ArrayList<Object>>>());
         }
         fragment.updateViewState();
      }
   }

   /**
    * Counts a successful reply and keeps its section only if it has items. Example: an empty
    * topic, series with 3 items, a failed feels request, course with 2 items and an empty first
    * other page give loadedCount 5, errorCount 1 and sections of types 2 and 4. The content state
    * then shows with load-more closed.
    */
   public static final void onCategoryLoaded(ResourceRecommendFragment fragment, int type, ArrayList innerList) {
      fragment.loadedCount++;
      if (innerList.size() > 0) {
         fragment.items.add(new Pair<Integer, ArrayList<Object>>(type, innerList));
      }
      if (fragment.loadedCount == 5) {
         ArrayList<Pair<Integer, ArrayList<Object>>> items1 = fragment.items;
         if (items1.size() > 1) {
            // ByPositionComparator orders sections by ascending type, so type 5 sections come
            // last.
            kotlin.collections.CollectionsKt.sortWith(items1, new ByPositionComparator<Pair<Integer, ArrayList<Object>>>());
         }
         fragment.updateViewState();
      }
   }

   public final RecommendAdapter getAdapter() {
      return (RecommendAdapter) this.adapterLazy.getValue();
   }

   final class AdapterFactory extends Lambda<RecommendAdapter> implements Function0<RecommendAdapter> {
      AdapterFactory() {
         super(0);
      }

      @Override
      public final RecommendAdapter invoke() {
         // The series id falls back to null when activity, its resource data or the series is
         // missing.
         String anId;
         if (activity != null) {
            ResourceDetailBean.ResourceDetailData data = activity.resourceData;
            if (data != null) {
               ResourceDetailBean.ResourceSeries series = data.getSeries();
               if (series != null) {
                  anId = series.getMsId();
               } else
                  anId = null;
            } else
               anId = null;
         } else
            anId = null;
         // requireContext throws if the fragment has no context, so the first getAdapter call must
         // happen while the fragment is attached.
         return new RecommendAdapter(anId, ResourceRecommendFragment.this.requireContext());
      }
   }
}
