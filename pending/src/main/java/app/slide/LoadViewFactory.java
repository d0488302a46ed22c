package app.slide;

import android.content.Context;

import app.common.LoadingDialog;

import jh.a_2;

import kh.j_2;
import kh.k_2;

/**
 * Creates a new LoadingDialog on the owning slide view's context every time e() is called; nothing
 * is cached here.
 */
public final class LoadViewFactory  extends k_2 implements a_2{

    public final MoveFolderSlideView2 owner;

    public LoadViewFactory(MoveFolderSlideView2 owner) {
        super(0);
        this.owner=owner;
    }

    @Override
    public Object e() {
        Context context = owner.getContext();
        j_2.d(context, "context");
        return new LoadingDialog(context, null, 6);
    }
}
