/*
 * Decodes an Aztec symbol in up to two passes over one detector: a normal pass, then a mirrored
 * pass only when the first produced no decoder result. When both fail, the first pass's exception
 * is thrown in preference to the second's, so callers see why the normal orientation failed. On
 * success the points from the winning pass go to an optional callback taken from the hints. A
 * Result is then built from the decoded text, raw bytes and points, plus metadata.
 */
package aztec;

import app.binarize.BitMatrix;
import app.binarize.DecoderResult;

import f9.oh_2;

import java.util.List;
import java.util.Map;

import yc.DecodeHintType;
import yc.FormatException;
import yc.NotFoundException;
import yc.Reader;
import yc.Result;
import yc.ResultMetadataType;
import yc.ResultPoint;
import yc.ResultPointCallback;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    /**
     * Locates and decodes an Aztec code in an image.
     *
     * @return the result holding the content encoded by the Aztec code
     * @throws NotFoundException if an Aztec code cannot be found
     * @throws FormatException if an Aztec code cannot be decoded
     */
    @Override
    public final Result decode(oh_2 image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, FormatException {

        BitMatrix matrix = image.a();

        DecoderResult decoderResult = null;
        ResultPoint[] points = null;

        bd.Detector detector = new bd.Detector(matrix);
        // Exceptions from the first pass are kept rather than thrown, so the mirrored pass can
        // still run.
        NotFoundException firstError = null;
        FormatException firstDecodeErr = null;

        try {
            AztecDetectorResult detectionResult = detector.detect(false);
            points = (ResultPoint[]) detectionResult.b;
            ad.Decoder decoder = new ad.Decoder();
            decoderResult = decoder.decode(detectionResult);

        } catch (NotFoundException e) {
            firstError = e;
        } catch (FormatException err) {
            firstDecodeErr = err;
        }

        // retry with a mirrored symbol
        if (decoderResult == null) {
            try {
                AztecDetectorResult detectionResult = detector.detect(true);
                points = (ResultPoint[]) detectionResult.b;
                ad.Decoder decoder = new ad.Decoder();
                decoderResult = decoder.decode(detectionResult);
            } catch (NotFoundException | FormatException e) {
                // Precedence is the first NotFoundException, then the first FormatException, then
                // the mirrored pass's own; for example, not found normally but a format error when
                // mirrored throws the not-found one.
                if (firstError != null) {
                    throw firstError;
                }
                if (firstDecodeErr != null) {
                    throw firstDecodeErr;
                }
                throw e;
            }
        }

        if (hints != null) {
            ResultPointCallback rpcb  = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (ResultPoint point : points) {
                    rpcb.a();
                }
            }
        }

        System.currentTimeMillis();
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points);

        List<byte[]> byteSegments = decoderResult.byteSegments;
        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // The identifier is "]z" plus the modifier, so modifier 0 gives "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.symbologyModifier);

        return result;
    }

}
