package app.refresh;

/**
 * Told while a refresh layout is pulled: percent is the pull distance over the refresh trigger
 * distance (1.0 at the trigger point, above 1.0 past it), offset is the pull distance in pixels.
 */
public interface PullProgressListener {

    void onPullProgress(float percent, int offset);
}
