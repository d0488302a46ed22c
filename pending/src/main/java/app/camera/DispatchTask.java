/*
 * Runs one of five small UI or camera actions, picked by the id given to the constructor, with f$0
 * and f$1 as its two inputs. Each case casts them to the types it expects, and wrong types make
 * run() throw ClassCastException. Ids 0 to 3 select their own case, and every other id falls to
 * the default case.
 */
package app.camera;

import app.binding.DrawDetailBinding;
import app.binding.ExchangeCodeResultBinding;
import app.camera.core.ViewListener;
import app.common.ImageLoader;
import app.transform.Transform;
import app.ui.RegionAdapter;
import com.renlefen.create.net.data.PainterDetailsBean;
import com.renlefen.create.ui.DrawsDetailActivity;
import com.renlefen.create.widget.LoadingImageView;
import com.renlefen.create.widget.slideview.ExchangeCodeResultSlideView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DispatchTask(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 removes the listener from both the listener collection and the executor
                // map, undoing AddListenerTask.
                ArchiveSyncFragment archiveSyncFragment = (ArchiveSyncFragment) this.f$0;
                ViewListener viewListener = (ViewListener) this.f$1;
                ArchiveSyncFragment.ListenerRegistry listenerRegistry = archiveSyncFragment.registry;
                listenerRegistry.listeners.remove(viewListener);
                listenerRegistry.executors.remove(viewListener);
                return;
            case 1:
                Transform.Builder builder = (Transform.Builder) this.f$0;
                Objects.requireNonNull(builder);
                throw null;
            case 2:
                RegionAdapter regionAdapter = (RegionAdapter) this.f$0;
                // f$1 must hold at least two elements; the element at index 1 is passed on as a
                // String.
                List list = (List) this.f$1;
                Intrinsics.checkNotNullParameter(regionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$arg");
                RegionAdapter.RegionSelectListener regionSelectListener = regionAdapter.selectionListener;
                // With no selection listener set, the choice is dropped silently.
                if (regionSelectListener != null) {
                    regionSelectListener.onRegionChosen((String) list.get(1));
                    return;
                }
                return;
            case 3:
                DrawDetailBinding drawDetailBinding = (DrawDetailBinding) this.f$0;
                PainterDetailsBean.Data data = (PainterDetailsBean.Data) this.f$1;
                int i = DrawsDetailActivity.DEFAULT_VALUE;
                // checkNotNullParameter throws if either input is null.
                Intrinsics.checkNotNullParameter(drawDetailBinding, "$this_run");
                Intrinsics.checkNotNullParameter(data, "$this_run$1");
                LoadingImageView loadingImageView = drawDetailBinding.cover;
                Intrinsics.checkNotNullExpressionValue(loadingImageView, "ivCover");
                // Loads the cover from data into the binding's cover view.
                ImageLoader.loadImage(loadingImageView, data.getCover(), 0, 1, null, -1, -1, 0, -1, -1, null, false);
                return;
            default:
                ExchangeCodeResultSlideView exchangeCodeResultSlideView = (ExchangeCodeResultSlideView) this.f$0;
                ExchangeCodeResultBinding exchangeCodeResultBinding = (ExchangeCodeResultBinding) this.f$1;
                int i2 = ExchangeCodeResultSlideView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(exchangeCodeResultSlideView, "this$0");
                Intrinsics.checkNotNullParameter(exchangeCodeResultBinding, "$this_run");
                // Sets the slide view's top margin to the container's current top edge, in pixels
                // relative to its parent, so it reflects the last layout pass.
                exchangeCodeResultSlideView.setTopMargin(exchangeCodeResultBinding.container.getTop());
                return;
        }
    }
}
