/*
 * Lazy initializer for PreviewItemFragment's player: invoke builds a new MediaPlayer from the
 * fragment's c0() value, and the Lazy calls it once, on the first getPlayer.
 */
package app.ui2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.media.MediaPlayer;

public final class PlayerFactory extends Lambda implements Function0 {
    public final PreviewItemFragment fragment;

    public PlayerFactory(PreviewItemFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new MediaPlayer.Builder(this.fragment.c0()).build();
    }
}
