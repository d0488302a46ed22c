/*
 * Receives the inner data requested by AttachedSubjectSlideView.loadData and puts its attached
 * subjects into the panel's adapter. On success, the list replaces the adapter's items, the
 * adapter is attached to the RecyclerView the first time, and a LOADING state becomes COMPLETE. On
 * error, a LOADING state becomes ERROR. onComplete calls finishLoadMore() on the refresh layout.
 */
package app.slide;

import com.renlefen.create.databinding.AttachedSubjectSlideViewBinding;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.AttachedSubjectAdapter;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.net.data.ResourceInnerData;
import com.renlefen.create.widget.MultipleStateLayout;

import java.util.ArrayList;
import java.util.List;

public final class AttachedSubjectCallback extends PofiNetCallback {
    public final AttachedSubjectSlideView slideView;

    public AttachedSubjectCallback(AttachedSubjectSlideView slideView) {
        super(ResourceInnerData.class);
        this.slideView = slideView;
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        ResourceInnerData mvpData = (ResourceInnerData) bean;
        ResourceInnerData.ResourceInner inner = mvpData.getData();
        ResourceInnerData.ResourceInnerTarget target;
        List<ResourceDetailBean.ResourceAttachedSubject> list;
        // A missing data or target, or a null list, ends as an empty ArrayList, so the adapter
        // never receives null.
        if (inner != null && (target = inner.getTarget()) != null) {
            list = target.getAttachedSubjects();
        } else {
            list = null;
        }

        List items = list == null ? new ArrayList<>() : list;
        AttachedSubjectAdapter adapter = slideView.getAdapter();
        // The returned list itself becomes the adapter's items; then the whole data set is
        // reported as changed.
        adapter.items = (ArrayList) items;
        slideView.getAdapter().notifyDataSetChanged();

        // The adapter is attached only once, so later loads just update the existing adapter's
        // items.
        if (((AttachedSubjectSlideViewBinding) this.slideView.getContentBinding()).recyclerView.getAdapter() == null) {
            ((AttachedSubjectSlideViewBinding) this.slideView.getContentBinding()).recyclerView.setAdapter(slideView.getAdapter());
        }
        if (((AttachedSubjectSlideViewBinding) slideView.getContentBinding()).multipleState.getCurrentState() == MultipleStateLayout.STATE.LOADING) {
            ((AttachedSubjectSlideViewBinding) slideView.getContentBinding()).multipleState.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
        }
    }

    @Override
    public final void onError(String string) {
        MultipleStateLayout.STATE state = ((AttachedSubjectSlideViewBinding) slideView.getContentBinding()).multipleState.getCurrentState();
        // Only a loading panel switches to ERROR; a list already shown stays visible when a later
        // request fails.
        if (state == MultipleStateLayout.STATE.LOADING) {
            ((AttachedSubjectSlideViewBinding) slideView.getContentBinding()).multipleState.setCurrentState(MultipleStateLayout.STATE.ERROR);
        }
    }

    @Override
    public final void onComplete() {
        ((AttachedSubjectSlideViewBinding) this.slideView.getContentBinding()).refreshLayout.finishLoadMore();
    }
}
