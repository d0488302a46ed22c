package app.slide;

import android.content.Context;

import app.ui.AttachedSubjectAdapter;

import jh.a_2;

import kh.j_2;
import kh.k_2;

/**
 * Creates a fresh AttachedSubjectAdapter on the owner's context on every call, with maxCount
 * raised to Integer.MAX_VALUE for this view.
 */
public final class UnlimitedViewFactory  extends k_2 implements a_2{
    public UnlimitedViewFactory(AttachedSubjectSlideView owner) {
        super(0);
        this.owner=owner;
    }

    public final AttachedSubjectSlideView owner;

    @Override
    public Object e() {
        Context context = owner.getContext();
        j_2.d(context, "context");
        AttachedSubjectAdapter adapter = new AttachedSubjectAdapter(context);
        adapter.maxCount= Integer.MAX_VALUE;
        return adapter;
    }
}
