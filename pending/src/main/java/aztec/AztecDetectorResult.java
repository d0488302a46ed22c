/*
 * Bundles a detected Aztec symbol's bit matrix and points, which go to the superclass constructor,
 * with its compact flag, data-block count and layer count, all final and set once.
 */
package aztec;

import app.binarize.BitMatrix;

import w4.e0_2;

import yc.ResultPoint;

/**
 * <p>Extends {@link e0_2} with Aztec-specific information.
 */
public final class AztecDetectorResult extends e0_2 {

    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;


    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points,
                               boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
