/*
 * Routes a click on a category filter row to the slide view's static dismiss helpers according to
 * the row position captured at construction.
 */
package app.slide.listeners;

import android.view.View;

import com.renlefen.create.widget.slideview.IndexCategoryFilterSlideView;

public final class IndexFilterClickListener implements View.OnClickListener{
    public final int position;
    public final IndexCategoryFilterSlideView slideView;

    public IndexFilterClickListener(IndexCategoryFilterSlideView view, int position) {
        this.position=position;
        this.slideView = view;
    }

    @Override
    public void onClick(View view) {
        // Position 0 takes plain dismiss; every other position, negative ones included, takes
        // dismissWithTick, and the clicked view argument is never consulted.
        switch (position){
            case 0:
                IndexCategoryFilterSlideView.dismiss(slideView);
                break;
            default:
                IndexCategoryFilterSlideView.dismissWithTick(slideView);
                break;
        }
    }
}
