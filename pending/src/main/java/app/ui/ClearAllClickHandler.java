package app.ui;

/**
 * Click handler that marks the feedback adapter as having a cover, then asks its listener to add
 * an image.
 */
public final class ClearAllClickHandler extends kh.k_2 implements jh.l_2 {
    public final FeedbackImageAdapter owner;

    @Override
    public final Object d(Object p1) {
        FeedbackImageAdapter owner = this.owner;
        // Set before the listener call, so the listener already sees the new value.
        owner.hasCover = true;
        owner.listener.onAddImage();
        return yg.j_2.a;
    }

    public ClearAllClickHandler(FeedbackImageAdapter feedbackImageAdapter) {
        super(1);
        owner = feedbackImageAdapter;
    }
}
